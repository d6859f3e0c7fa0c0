package app.di.module.errors.item;

import app.core.schedulers.SchedulerProvider;
import app.auth.ItemListener;
import app.auth.ItemProvider;
import o0.a.a;

/**
 * Builds an AuthTransitionViewModel per get(); no provider value is held between calls.
 */
public final class ItemFactory
        implements a {
    public final a<ItemListener> document;
    public final a<ItemProvider> ledger;
    public final a<SchedulerProvider> client;

    public ItemFactory(a<ItemListener> document,
                       a<ItemProvider> ledger,
                       a<SchedulerProvider> client
    ) {
        this.document = document;
        this.ledger = ledger;
        this.client = client;
    }

    @Override
    public Object get() {
        // Order is listener, item provider, scheduler provider, matching the constructor.
        return new AuthTransitionViewModel(document.get(),
                ledger.get(),
                client.get()
        );
    }

}
