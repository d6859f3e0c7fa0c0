package app.di.holders;

import app.auth.BusinessStorage;
import app.auth.BusinessSwitcher;
import app.auth.ItemListener;
import o0.a.a;

/**
 * Builds a BusinessSwitcherViewModel per get() from storage, switcher and listener providers
 * resolved lazily.
 */
public final class HolderFactory
        implements a {
    public final a<BusinessStorage> options;
    public final a<BusinessSwitcher> settings;
    public final a<ItemListener> document;

    public HolderFactory(a<BusinessStorage> options,
                         a<BusinessSwitcher> settings,
                         a<ItemListener> document
    ) {
        this.options = options;
        this.settings = settings;
        this.document = document;
    }

    @Override
    public Object get() {
        // Order is storage, switcher, listener, matching the constructor.
        return new BusinessSwitcherViewModel(options.get(),
                settings.get(),
                document.get()
                );
    }

}
