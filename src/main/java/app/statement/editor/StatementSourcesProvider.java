/*
 * Builds a LocalDataSources bundle, the type StatementDependenciesProvider passes to
 * StatementEditor, from the StatementLocalDataSource for Invoice, Bill and Estimate plus
 * BusinessStorage. It takes the same three data source types as StatementSourcesFactory in
 * app.datasource, but it adds BusinessStorage and produces a different class.
 */
package app.statement.editor;

import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.model.Bill;
import com.galrodex.invoicely.android.data.model.Estimate;
import com.galrodex.invoicely.android.data.model.Invoice;

import app.auth.BusinessStorage;

public final class StatementSourcesProvider implements javax.inject.Provider {
  public final javax.inject.Provider<StatementLocalDataSource<Invoice>> invoiceSourceProvider;

  public final javax.inject.Provider<StatementLocalDataSource<Bill>> billSourceProvider;

  public final javax.inject.Provider<StatementLocalDataSource<Estimate>> estimateSourceProvider;

  /**
   * statementDependenciesProvider yields BusinessStorage, which get() passes as the fourth and
   * last argument.
   */
  public final javax.inject.Provider<BusinessStorage> statementDependenciesProvider;

  public StatementSourcesProvider(javax.inject.Provider<StatementLocalDataSource<Invoice>> invoiceSourceProvider,
      javax.inject.Provider<StatementLocalDataSource<Bill>> billSourceProvider,
      javax.inject.Provider<StatementLocalDataSource<Estimate>> estimateSourceProvider,
      javax.inject.Provider<BusinessStorage> statementDependenciesProvider) {
    this.invoiceSourceProvider = invoiceSourceProvider;
    this.billSourceProvider = billSourceProvider;
    this.estimateSourceProvider = estimateSourceProvider;
    this.statementDependenciesProvider = statementDependenciesProvider;
  }

  @Override
  public Object get() {
    return new LocalDataSources(invoiceSourceProvider.get(), billSourceProvider.get(), estimateSourceProvider.get(), statementDependenciesProvider.get());
  }
}
