/*
 * Produces SignInViewModel instances from an AuthFlow, an ItemListener and an ErrorMessageFactory,
 * each taken from its provider when get() runs.
 */
package app.di.module.reports;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import javax.inject.Provider;

public final class ReportFactory  implements Provider {
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<ErrorMessageFactory> errors;

    public ReportFactory(Provider<AuthFlow> account,
                         Provider<ItemListener> document,
                         Provider<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    /**
     * Lookups happen per call, so the view model gets whatever those providers return at that
     * moment; nothing is kept in the factory.
     */
    @Override
    public Object get() {
        return new SignInViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
