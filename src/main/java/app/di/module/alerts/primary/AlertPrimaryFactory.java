package app.di.module.alerts.primary;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import o0.a.a;

/**
 * Builds a ResetPasswordViewModel per get() from three providers resolved at call time, not at
 * construction.
 */
public final class AlertPrimaryFactory
        implements a {
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<ErrorMessageFactory> errors;

    public AlertPrimaryFactory(a<AuthFlow> account,
                          a<ItemListener> document,
                          a<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    @Override
    public Object get() {
        // Same three inputs and order as the other password and sign-in factories.
        return new ResetPasswordViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
