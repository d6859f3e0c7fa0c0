/*
 * Builds CategoryItemRateFormatter objects from a CurrencyFormatter and Android Resources,
 * resolving both providers each time get() is invoked.
 */
package app.di.category;

import android.content.res.Resources;

import app.invoice.forms.CurrencyFormatter;
import javax.inject.Provider;

public final class AdapterFactory
        implements Provider {
    public final Provider<CurrencyFormatter> config;
    public final Provider<Resources> resources;

    public AdapterFactory(Provider<CurrencyFormatter> config,
                               Provider<Resources> resources
    ) {
        this.config = config;
        this.resources = resources;
    }

    /**
     * Returned as Object under the raw Provider type, so the caller casts it to
     * CategoryItemRateFormatter.
     */
    @Override
    public Object get() {
        return new CategoryItemRateFormatter(config.get(),
                resources.get()
                );
    }

}
