/*
 * Fragment whose view model is built from the injected factory on first access. Its options menu
 * is rebuilt whenever the view model reports a new enabled value. The layout is inflated through
 * the base class binding helper.
 */
package app.di.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.FormBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

class PaymentIntegrationsFragment : BaseFragment<FormBinding, PaymentIntegrationsLockViewModel>() {
    @Inject override lateinit var viewModelFactory: ViewModelFactory<PaymentIntegrationsLockViewModel>
    /**
     * Because this is lazy, viewModelFactory must be injected before the view model is first read.
     */
    override val viewModel: PaymentIntegrationsLockViewModel by lazy(FragmentViewModelInitializer(this))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; every
        // value, true or false, triggers invalidateOptionsMenu.
        viewModel.enabled.observe(viewLifecycleOwner) { _ -> activity?.invalidateOptionsMenu() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_dranebex, inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() {
    }
}
