/*
 * Creates a new AuthStateHandler on each get() from an auth state holder, business storage and a
 * scheduler provider. Each is resolved from its own provider at call time and passed in that
 * order.
 */
package app.auth;

import javax.inject.Provider;

import app.core.schedulers.SchedulerProvider;

public final class InvoiceExporterFactory implements Provider {

    public final Provider<AuthStateHolder> sessionManagerProvider;
    public final Provider<BusinessStorage> invoiceServiceProvider;
    public final Provider<SchedulerProvider> currencyFormatterProvider;

    public InvoiceExporterFactory(
            Provider<AuthStateHolder> sessionManager,
            Provider<BusinessStorage> invoiceService,
            Provider<SchedulerProvider> currencyFormatter
    ) {
        this.sessionManagerProvider = sessionManager;
        this.invoiceServiceProvider = invoiceService;
        this.currencyFormatterProvider = currencyFormatter;
    }

    /**
     * Nothing is cached, so two calls yield two handlers, and they share a dependency only if its
     * provider returns the same instance.
     */
    @Override
    public Object get() {
        return new AuthStateHandler(
                sessionManagerProvider.get(),
                invoiceServiceProvider.get(),
                currencyFormatterProvider.get()
        );
    }
}
