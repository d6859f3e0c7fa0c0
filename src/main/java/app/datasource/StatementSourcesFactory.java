/*
 * Gathers the StatementLocalDataSource for each of the three statement kinds, Invoice, Bill and
 * Estimate, into a StatementSources object built inside get(). Until get() is called only the
 * providers are held, so building this factory resolves no data source.
 */
package app.datasource;

import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.model.Bill;
import com.galrodex.invoicely.android.data.model.Estimate;
import com.galrodex.invoicely.android.data.model.Invoice;

public final class StatementSourcesFactory implements javax.inject.Provider {
  public final javax.inject.Provider<StatementLocalDataSource<Invoice>> invoiceSourceProvider;

  public final javax.inject.Provider<StatementLocalDataSource<Bill>> billSourceProvider;

  public final javax.inject.Provider<StatementLocalDataSource<Estimate>> estimateSourceProvider;

  public StatementSourcesFactory(javax.inject.Provider<StatementLocalDataSource<Invoice>> invoiceSourceProvider,
      javax.inject.Provider<StatementLocalDataSource<Bill>> billSourceProvider,
      javax.inject.Provider<StatementLocalDataSource<Estimate>> estimateSourceProvider) {
    this.invoiceSourceProvider = invoiceSourceProvider;
    this.billSourceProvider = billSourceProvider;
    this.estimateSourceProvider = estimateSourceProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the order invoice, bill, estimate, the same order as the fields.
    return new StatementSources(invoiceSourceProvider.get(), billSourceProvider.get(), estimateSourceProvider.get());
  }
}
