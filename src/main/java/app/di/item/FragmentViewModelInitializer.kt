/*
 * Lazy initializer that resolves PaymentIntegrationsLockViewModel through the host fragment's
 * factory and ViewModelStore, so repeated calls on the same store return the same instance. The
 * fragment must implement ViewModelHost, or the cast throws.
 */
package app.di.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.ViewModelHost

class FragmentViewModelInitializer(private val fragment: Fragment) : () -> PaymentIntegrationsLockViewModel {
    override fun invoke(): PaymentIntegrationsLockViewModel {
        val (factory, viewModelStore) = fragment.let {
            (it as ViewModelHost<PaymentIntegrationsLockViewModel>).viewModelFactory to it.viewModelStore
        }

        return ViewModelProvider(viewModelStore, factory).get(PaymentIntegrationsLockViewModel::class.java)
    }
}
