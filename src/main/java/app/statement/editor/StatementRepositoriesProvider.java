package app.statement.editor;

import com.galrodex.invoicely.android.data.repository.BillRepository;
import com.galrodex.invoicely.android.data.repository.EstimateRepository;
import com.galrodex.invoicely.android.data.repository.InvoiceRepository;

import app.auth.BusinessStorage;

/**
 * Builds StatementListUpdater from BusinessStorage and the invoice, bill and estimate
 * repositories.
 */
public final class StatementRepositoriesProvider implements o0.a.a {
  public final o0.a.a<BusinessStorage> dependenciesProvider;

  public final o0.a.a<InvoiceRepository> invoiceRepositoryProvider;

  public final o0.a.a<BillRepository> billRepositoryProvider;

  public final o0.a.a<EstimateRepository> estimateRepositoryProvider;

  public StatementRepositoriesProvider(o0.a.a<BusinessStorage> dependenciesProvider,
      o0.a.a<InvoiceRepository> invoiceRepositoryProvider,
      o0.a.a<BillRepository> billRepositoryProvider,
      o0.a.a<EstimateRepository> estimateRepositoryProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.estimateRepositoryProvider = estimateRepositoryProvider;
  }

  @Override
  public Object get() {
    // BusinessStorage comes first, followed by the invoice, bill and estimate repositories in that
    // order, matching the StatementListUpdater constructor. Each call creates a new updater.
    return new StatementListUpdater(dependenciesProvider.get(), invoiceRepositoryProvider.get(), billRepositoryProvider.get(), estimateRepositoryProvider.get());
  }
}
