/*
 * Supplies DeleteBusinessUseCase instances, each built on get() from a business repository,
 * business storage, a business switcher and an auth state holder. The constructor only keeps the
 * four providers. They are resolved in the listed order on every get().
 */
package app.business.management;

import com.galrodex.invoicely.android.data.repository.BusinessRepository;

import javax.inject.Provider;

import app.auth.AuthStateHolder;
import app.auth.BusinessStorage;
import app.auth.BusinessSwitcher;

public final class BusinessHandlerFactory implements Provider {

    public final Provider<BusinessRepository> businessRepositoryProvider;
    public final Provider<BusinessStorage> invoiceServiceProvider;
    public final Provider<BusinessSwitcher> businessStoreProvider;
    public final Provider<AuthStateHolder> sessionManagerProvider;

    public BusinessHandlerFactory(
            Provider<BusinessRepository> businessRepository,
            Provider<BusinessStorage> invoiceService,
            Provider<BusinessSwitcher> businessStore,
            Provider<AuthStateHolder> sessionManager
    ) {
        this.businessRepositoryProvider = businessRepository;
        this.invoiceServiceProvider = invoiceService;
        this.businessStoreProvider = businessStore;
        this.sessionManagerProvider = sessionManager;
    }

    /**
     * Returns a new use case on each call; a provider that throws ends the call before the use
     * case is created.
     */
    @Override
    public Object get() {
        return new DeleteBusinessUseCase(
                businessRepositoryProvider.get(),
                invoiceServiceProvider.get(),
                businessStoreProvider.get(),
                sessionManagerProvider.get()
        );
    }
}
