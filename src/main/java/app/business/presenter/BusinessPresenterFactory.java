/*
 * Builds a BusinessSettingsViewModel on demand from six injected providers. The constructor only
 * stores the providers, so none of the dependencies is resolved until get() runs. Each get() then
 * asks every provider for an instance and hands all six to the view model's constructor, returning
 * a new view model per call.
 */
package app.business.presenter;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.BusinessRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;
import app.auth.CurrentBusinessProvider;
import app.business.management.DeleteBusinessUseCase;

import javax.inject.Provider;

public final class BusinessPresenterFactory implements Provider<BusinessSettingsViewModel> {

    /**
     * Each provider field is public and final, assigned once in the constructor and read only by
     * get().
     */
    public final Provider<BusinessStorage> dashboardProvider;

    public final Provider<BusinessRepository> businessRepositoryProvider;

    public final Provider<DeleteBusinessUseCase> businessRouterProvider;

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    public final Provider<SchedulerProvider> routerProvider;

    public final Provider<CurrentBusinessProvider> validatorProvider;

    public BusinessPresenterFactory(
            Provider<BusinessStorage> dashboardProvider,
            Provider<BusinessRepository> businessRepositoryProvider,
            Provider<DeleteBusinessUseCase> businessRouterProvider,
            Provider<ErrorMessageFactory> errorMessageFactory,
            Provider<SchedulerProvider> routerProvider,
            Provider<CurrentBusinessProvider> validatorProvider) {
        this.dashboardProvider = dashboardProvider;
        this.businessRepositoryProvider = businessRepositoryProvider;
        this.businessRouterProvider = businessRouterProvider;
        this.errorMessageFactory = errorMessageFactory;
        this.routerProvider = routerProvider;
        this.validatorProvider = validatorProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in field order, from
     * dashboardProvider to validatorProvider; the argument order has to match the view model
     * constructor's parameter order.
     */
    @Override
    public BusinessSettingsViewModel get() {
        return new BusinessSettingsViewModel(
                this.dashboardProvider.get(),
                this.businessRepositoryProvider.get(),
                this.businessRouterProvider.get(),
                this.errorMessageFactory.get(),
                this.routerProvider.get(),
                this.validatorProvider.get()
        );
    }
}
