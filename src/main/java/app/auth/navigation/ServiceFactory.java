package app.auth.navigation;

import app.core.schedulers.SchedulerProvider;
import app.auth.AuthStateHolder;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import javax.inject.Provider;

/**
 * Builds an AuthNavigationViewModel per get(), resolving each provider, including the scheduler
 * provider, on every call.
 */
public final class ServiceFactory implements a {
    public final a<ItemListener> document;
    public final a<AuthStateHolder> session;
    public final a<ItemProvider> ledger;
    public final a<SchedulerProvider> client;


    public ServiceFactory(a<ItemListener> document,
                          a<AuthStateHolder> session,
                          a<ItemProvider> ledger,
                          a<SchedulerProvider> client
    ) {
        this.document = document;
        this.session = session;
        this.ledger = ledger;
        this.client = client;
    }

    @Override
    public Object get() {
        // Listener comes first here, unlike DataFactory where the state holder leads; keep each in
        // its own constructor's order.
        return new AuthNavigationViewModel(document.get(),
                session.get(),
                ledger.get(),
                client.get()
        );
    }

}
