package app.auth.createbusiness;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import javax.inject.Provider;

/**
 * Builds a CreateBusinessViewModel per get() from the flow, listener and error message providers,
 * resolved lazily.
 */
public final class ErrorAwareFactory
        implements a {
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<ErrorMessageFactory> errors;

    public ErrorAwareFactory(a<AuthFlow> account,
                             a<ItemListener> document,
                             a<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    @Override
    public Object get() {
        // Order is flow, listener, error factory, matching the constructor.
        return new CreateBusinessViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
