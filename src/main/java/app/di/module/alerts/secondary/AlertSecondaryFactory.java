package app.di.module.alerts.secondary;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import o0.a.a;

/**
 * Builds a SetNewPasswordViewModel per get(); each call yields a separate instance with freshly
 * resolved inputs.
 */
public final class AlertSecondaryFactory
        implements a {
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<ErrorMessageFactory> errors;

    public AlertSecondaryFactory(a<AuthFlow> account,
                          a<ItemListener> document,
                          a<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    @Override
    public Object get() {
        // Order is flow, listener, error factory, matching the constructor.
        return new SetNewPasswordViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
