/*
 * Shows the reset-password form. The layout is inflated through the base class, a button tap calls
 * the view model's recoveryPassword, and each error the view model emits becomes a toast. The view
 * model is built lazily from the injected factory, so injection must be done before its first use.
 */
package app.di.module.alerts.primary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.hideKeyboard
import app.ui.binding.InputFormBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment<InputFormBinding, ResetPasswordViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ResetPasswordViewModel>

    /**
     * Scoped to this fragment's viewModelStore, so the same instance is returned while that store
     * lives. The first access throws if viewModelFactory is not yet injected.
     */
    override val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_reset_password, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.resetPasswordButton).setOnClickListener {
            it.hideKeyboard()
            with(viewModel) { recoveryPassword(resetToken) }
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again when the view is recreated.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showErrorToast(it.message)
        })
    }
}
