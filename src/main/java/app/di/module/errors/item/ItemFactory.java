/*
 * Builds an AuthTransitionViewModel from an item listener, an item provider and a scheduler
 * provider, resolving the three providers each time get() is called.
 */
package app.di.module.errors.item;

import app.core.schedulers.SchedulerProvider;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import javax.inject.Provider;

public final class ItemFactory
        implements Provider {
    public final Provider<ItemListener> document;
    public final Provider<ItemProvider> ledger;
    public final Provider<SchedulerProvider> client;

    public ItemFactory(Provider<ItemListener> document,
                       Provider<ItemProvider> ledger,
                       Provider<SchedulerProvider> client
    ) {
        this.document = document;
        this.ledger = ledger;
        this.client = client;
    }

    /**
     * Arguments are evaluated left to right, so document, ledger and client are queried in that
     * order.
     */
    @Override
    public Object get() {
        return new AuthTransitionViewModel(document.get(),
                ledger.get(),
                client.get()
        );
    }

}
