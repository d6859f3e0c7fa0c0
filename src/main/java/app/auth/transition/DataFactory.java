/*
 * Creates an AuthViewModel from four providers held in final fields. Each request calls every
 * provider's get() once, so the view model receives whatever instances those providers return at
 * that moment.
 */
package app.auth.transition;

import app.auth.AuthFlow;
import app.auth.AuthStateHolder;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import javax.inject.Provider;

public final class DataFactory implements Provider {
    public final Provider<AuthStateHolder> session;
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<ItemProvider> ledger;

    public DataFactory(Provider<AuthStateHolder> session,
                       Provider<AuthFlow> account,
                       Provider<ItemListener> document,
                       Provider<ItemProvider> ledger) {
        this.session = session;
        this.account = account;
        this.document = document;
        this.ledger = ledger;
    }

    /**
     * A null provider passed to the constructor is not rejected there; it fails with a
     * NullPointerException here.
     */
    @Override
    public Object get() {
        return new AuthViewModel(session.get(),
                account.get(),
                document.get(),
                ledger.get());
    }

}
