/*
 * Creates ResetPasswordViewModel instances from an AuthFlow, an ItemListener and an
 * ErrorMessageFactory, taking one value from each stored provider per get() call.
 */
package app.di.module.alerts.primary;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import javax.inject.Provider;

public final class AlertPrimaryFactory
        implements Provider {
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<ErrorMessageFactory> errors;

    public AlertPrimaryFactory(Provider<AuthFlow> account,
                          Provider<ItemListener> document,
                          Provider<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    /**
     * The raw Provider signature returns Object, so callers cast to ResetPasswordViewModel, and a
     * wrong cast fails there with ClassCastException.
     */
    @Override
    public Object get() {
        return new ResetPasswordViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
