/*
 * Produces a TrashListViewModel wired to business storage, the repositories for invoices, bills
 * and estimates, the repositories for recurring invoice and bill profiles, a scheduler provider
 * and an error message factory. Nothing is resolved at construction. Each get() pulls one instance
 * from each of the eight providers and passes them to a new view model, so every call yields a
 * separate view model.
 */
package app.dashboard.presenter;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.BillRepository;
import com.galrodex.invoicely.android.data.repository.EstimateRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceRepository;
import com.galrodex.invoicely.android.data.repository.RecurringBillProfileRepository;
import com.galrodex.invoicely.android.data.repository.RecurringInvoiceProfileRepository;

import app.core.schedulers.SchedulerProvider;
import app.auth.BusinessStorage;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements Provider<TrashListViewModel> {

    public final Provider<BusinessStorage> dashboardProvider;

    /**
     * The five repository providers are grouped together, one-off documents first and recurring
     * profiles after, and are passed to the view model in that same order.
     */
    public final Provider<InvoiceRepository> invoiceRepositoryProvider;

    public final Provider<BillRepository> billRepositoryProvider;

    public final Provider<EstimateRepository> estimateRepositoryProvider;

    public final Provider<RecurringInvoiceProfileRepository> recurringInvoiceRepositoryProvider;

    public final Provider<RecurringBillProfileRepository> recurringBillRepositoryProvider;

    /**
     * routerProvider supplies the SchedulerProvider, and errorMessageFactory is a provider of
     * ErrorMessageFactory rather than the factory itself.
     */
    public final Provider<SchedulerProvider> routerProvider;

    public final Provider<ErrorMessageFactory> errorMessageFactory;

    public DashboardPresenterFactory(
            Provider<BusinessStorage> dashboardProvider,
            Provider<InvoiceRepository> invoiceRepositoryProvider,
            Provider<BillRepository> billRepositoryProvider,
            Provider<EstimateRepository> estimateRepositoryProvider,
            Provider<RecurringInvoiceProfileRepository> recurringInvoiceRepositoryProvider,
            Provider<RecurringBillProfileRepository> recurringBillRepositoryProvider,
            Provider<SchedulerProvider> routerProvider,
            Provider<ErrorMessageFactory> errorMessageFactory) {
        this.dashboardProvider = dashboardProvider;
        this.invoiceRepositoryProvider = invoiceRepositoryProvider;
        this.billRepositoryProvider = billRepositoryProvider;
        this.estimateRepositoryProvider = estimateRepositoryProvider;
        this.recurringInvoiceRepositoryProvider = recurringInvoiceRepositoryProvider;
        this.recurringBillRepositoryProvider = recurringBillRepositoryProvider;
        this.routerProvider = routerProvider;
        this.errorMessageFactory = errorMessageFactory;
    }

    /**
     * Arguments are evaluated left to right, so dashboardProvider is queried first and
     * errorMessageFactory last; the eight positions must line up with the TrashListViewModel
     * constructor.
     */
    @Override
    public TrashListViewModel get() {
        return new TrashListViewModel(
                this.dashboardProvider.get(),
                this.invoiceRepositoryProvider.get(),
                this.billRepositoryProvider.get(),
                this.estimateRepositoryProvider.get(),
                this.recurringInvoiceRepositoryProvider.get(),
                this.recurringBillRepositoryProvider.get(),
                this.routerProvider.get(),
                this.errorMessageFactory.get()
        );
    }
}
