package app.di.statement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.base.ViewModelFactoryOwner

class ViewModelLazyInitializer(
    private val fragment: Fragment
) : () -> StatementPaymentListViewModel {

    /**
     * Throws ClassCastException if the fragment is not a ViewModelFactoryOwner. ViewModelProvider
     * keeps one instance per fragment, so configuration changes reuse it.
     */
    override fun invoke(): StatementPaymentListViewModel =
        ViewModelProvider(fragment, (fragment as ViewModelFactoryOwner<*>).viewModelFactory)
            .get(StatementPaymentListViewModel::class.java)
}
