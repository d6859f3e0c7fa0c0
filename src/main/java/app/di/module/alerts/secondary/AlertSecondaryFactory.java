/*
 * Creates SetNewPasswordViewModel instances from an auth flow, an item listener and an error
 * message factory, querying each provider once whenever get() is called.
 */
package app.di.module.alerts.secondary;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import javax.inject.Provider;

public final class AlertSecondaryFactory
        implements Provider {
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<ErrorMessageFactory> errors;

    public AlertSecondaryFactory(Provider<AuthFlow> account,
                          Provider<ItemListener> document,
                          Provider<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    /**
     * Providers are read only here, so a null one passed to the constructor fails with a
     * NullPointerException at this point.
     */
    @Override
    public Object get() {
        return new SetNewPasswordViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
