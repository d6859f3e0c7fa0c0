/*
 * Supplies CreateBusinessViewModel instances by pulling an AuthFlow, an ItemListener and an
 * ErrorMessageFactory from their providers each time get() runs.
 */
package app.auth.createbusiness;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import javax.inject.Provider;

public final class ErrorAwareFactory
        implements Provider {
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<ErrorMessageFactory> errors;

    public ErrorAwareFactory(Provider<AuthFlow> account,
                             Provider<ItemListener> document,
                             Provider<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    /**
     * Returns Object because the class implements raw Provider, so callers cast the result;
     * nothing is cached, so every call builds a new view model.
     */
    @Override
    public Object get() {
        return new CreateBusinessViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
