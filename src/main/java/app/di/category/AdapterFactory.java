package app.di.category;

import android.content.res.Resources;

import app.invoice.forms.CurrencyFormatter;
import o0.a.a;

/**
 * Builds a new CategoryItemRateFormatter per get() from a currency formatter and Resources.
 */
public final class AdapterFactory
        implements a {
    public final a<CurrencyFormatter> config;
    public final a<Resources> resources;

    public AdapterFactory(a<CurrencyFormatter> config,
                               a<Resources> resources
    ) {
        this.config = config;
        this.resources = resources;
    }

    @Override
    public Object get() {
        return new CategoryItemRateFormatter(config.get(),
                resources.get()
                );
    }

}
