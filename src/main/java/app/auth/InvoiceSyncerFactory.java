/*
 * Wraps the BusinessStorage obtained from its provider in a new BusinessManager, building a fresh
 * one on every get() call.
 */
package app.auth;

import javax.inject.Provider;

public final class InvoiceSyncerFactory implements Provider {

    public final Provider<BusinessStorage> invoiceServiceProvider;

    public InvoiceSyncerFactory(Provider<BusinessStorage> invoiceService) {
        this.invoiceServiceProvider = invoiceService;
    }

    @Override
    public Object get() {
        return new BusinessManager(invoiceServiceProvider.get());
    }
}
