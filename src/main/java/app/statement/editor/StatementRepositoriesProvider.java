/*
 * Builds a StatementListUpdater from BusinessStorage plus the Invoice, Bill and Estimate
 * repositories. StatementListUpdater is also one of the three input types JobRepositoryFactory
 * uses to build RefreshSearchableDataUseCase.
 */
package app.statement.editor;

import com.galrodex.invoicely.android.data.repository.BillRepository;
import com.galrodex.invoicely.android.data.repository.EstimateRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceRepository;

import app.auth.BusinessStorage;

public final class StatementRepositoriesProvider implements javax.inject.Provider {
  /**
   * Named dependenciesProvider, this field yields the BusinessStorage that get() passes first.
   */
  public final javax.inject.Provider<BusinessStorage> dependenciesProvider;

  public final javax.inject.Provider<InvoiceRepository> invoiceRepositoryProvider;

  public final javax.inject.Provider<BillRepository> billRepositoryProvider;

  public final javax.inject.Provider<EstimateRepository> estimateRepositoryProvider;

  public StatementRepositoriesProvider(javax.inject.Provider<BusinessStorage> dependenciesProvider,
      javax.inject.Provider<InvoiceRepository> invoiceRepositoryProvider,
      javax.inject.Provider<BillRepository> billRepositoryProvider,
      javax.inject.Provider<EstimateRepository> estimateRepositoryProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.estimateRepositoryProvider = estimateRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call asks all four providers once, storage first, then the invoice, bill and estimate
    // repositories, and returns a new updater.
    return new StatementListUpdater(dependenciesProvider.get(), invoiceRepositoryProvider.get(), billRepositoryProvider.get(), estimateRepositoryProvider.get());
  }
}
