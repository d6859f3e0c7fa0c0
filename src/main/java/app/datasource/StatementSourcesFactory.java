package app.datasource;

import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.model.Bill;
import com.galrodex.invoicely.android.data.model.Estimate;
import com.galrodex.invoicely.android.data.model.Invoice;

/**
 * Groups the invoice, bill and estimate statement sources into a StatementSources.
 */
public final class StatementSourcesFactory implements o0.a.a {
  public final o0.a.a<StatementLocalDataSource<Invoice>> invoiceSourceProvider;

  public final o0.a.a<StatementLocalDataSource<Bill>> billSourceProvider;

  public final o0.a.a<StatementLocalDataSource<Estimate>> estimateSourceProvider;

  public StatementSourcesFactory(o0.a.a<StatementLocalDataSource<Invoice>> invoiceSourceProvider,
      o0.a.a<StatementLocalDataSource<Bill>> billSourceProvider,
      o0.a.a<StatementLocalDataSource<Estimate>> estimateSourceProvider) {
    this.invoiceSourceProvider = invoiceSourceProvider;
    this.billSourceProvider = billSourceProvider;
    this.estimateSourceProvider = estimateSourceProvider;
  }

  @Override
  public Object get() {
    // The order is invoice, bill, estimate. All three are StatementLocalDataSource with different
    // type arguments, so keep this order in line with the StatementSources constructor.
    return new StatementSources(invoiceSourceProvider.get(), billSourceProvider.get(), estimateSourceProvider.get());
  }
}
