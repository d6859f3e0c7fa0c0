package app.di.statement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.ViewModelHost

class ViewModelLazyInitializer(
    private val fragment: Fragment
) : () -> StatementPaymentListViewModel {

    /**
     * Throws ClassCastException if the fragment is not a ViewModelHost. ViewModelProvider
     * keeps one instance per fragment, so configuration changes reuse it.
     */
    override fun invoke(): StatementPaymentListViewModel =
        ViewModelProvider(fragment, (fragment as ViewModelHost<*>).viewModelFactory)
            .get(StatementPaymentListViewModel::class.java)
}
