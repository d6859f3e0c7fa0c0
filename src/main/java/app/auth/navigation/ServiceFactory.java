/*
 * Builds an AuthNavigationViewModel from four providers: item listener, auth state holder, item
 * provider and scheduler provider. The providers are stored at construction and queried only
 * inside get(), so lookup waits until a view model is needed.
 */
package app.auth.navigation;

import app.core.schedulers.SchedulerProvider;
import app.auth.AuthStateHolder;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Provider<ItemListener> document;
    public final Provider<AuthStateHolder> session;
    public final Provider<ItemProvider> ledger;
    public final Provider<SchedulerProvider> client;


    public ServiceFactory(Provider<ItemListener> document,
                          Provider<AuthStateHolder> session,
                          Provider<ItemProvider> ledger,
                          Provider<SchedulerProvider> client
    ) {
        this.document = document;
        this.session = session;
        this.ledger = ledger;
        this.client = client;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in constructor order,
     * once each per call.
     */
    @Override
    public Object get() {
        return new AuthNavigationViewModel(document.get(),
                session.get(),
                ledger.get(),
                client.get()
        );
    }

}
