package app.auth.transition;

import app.auth.AuthFlow;
import app.auth.AuthStateHolder;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import javax.inject.Provider;

/**
 * Builds a new AuthViewModel per get(); each of the four providers is resolved afresh on every
 * call, never cached here.
 */
public final class DataFactory implements a {
    public final a<AuthStateHolder> session;
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<ItemProvider> ledger;

    public DataFactory(a<AuthStateHolder> session,
                       a<AuthFlow> account,
                       a<ItemListener> document,
                       a<ItemProvider> ledger) {
        this.session = session;
        this.account = account;
        this.document = document;
        this.ledger = ledger;
    }

    @Override
    public Object get() {
        // Argument order must match the AuthViewModel constructor: session, flow, listener,
        // provider.
        return new AuthViewModel(session.get(),
                account.get(),
                document.get(),
                ledger.get());
    }

}
