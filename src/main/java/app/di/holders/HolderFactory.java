/*
 * Creates a BusinessSwitcherViewModel from a business storage, a business switcher and an item
 * listener, each pulled from its provider when get() runs rather than when the factory is built.
 */
package app.di.holders;

import app.auth.BusinessStorage;
import app.auth.BusinessSwitcher;
import app.auth.ItemListener;
import javax.inject.Provider;

public final class HolderFactory
        implements Provider {
    public final Provider<BusinessStorage> options;
    public final Provider<BusinessSwitcher> settings;
    public final Provider<ItemListener> document;

    public HolderFactory(Provider<BusinessStorage> options,
                         Provider<BusinessSwitcher> settings,
                         Provider<ItemListener> document
    ) {
        this.options = options;
        this.settings = settings;
        this.document = document;
    }

    /**
     * No instance is retained, so each call yields a separate view model.
     */
    @Override
    public Object get() {
        return new BusinessSwitcherViewModel(options.get(),
                settings.get(),
                document.get()
                );
    }

}
