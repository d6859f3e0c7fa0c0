/*
 * Shows the wait-confirmation layout with no behaviour of its own, using NoOpViewModel and an
 * empty cleanup.
 */
package app.ui.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.BaseFragment
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R

class WaitConfirmationFragment : BaseFragment<ViewDataBinding, NoOpViewModel>() {
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>
    /**
     * Built lazily from viewModelFactory, which has to be assigned before viewModel is first read.
     */
    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_wait_confirmation, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This fragment caches nothing, so there is nothing to release.
     */
    override fun onCleanup() {
    }
}
