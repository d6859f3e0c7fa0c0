package app.di.module.exports;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import o0.a.a;

/**
 * Builds a SignUpViewModel per get() from three providers, each resolved once per call.
 */
public final class ExportFactory  implements a {
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<ErrorMessageFactory> errors;

    public ExportFactory(a<AuthFlow> account,
                          a<ItemListener> document,
                          a<ErrorMessageFactory> errors){
        this.account = account;
        this.document = document;
        this.errors = errors;
    }

    @Override
    public Object get() {
        // Order is flow, listener, error factory, matching the constructor.
        return new SignUpViewModel(account.get(),
                document.get(),
                errors.get());
    }

}
