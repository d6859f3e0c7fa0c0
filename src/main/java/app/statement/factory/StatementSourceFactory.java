/*
 * Builds a LimitedItemsController from subscription storage, CategoryDataSources, an Invoice-typed
 * StatementLocalDataSource and the ObjectBox clients local data source, all fetched on each get()
 * call. This controller type is the first of the two inputs StatementViewFactory combines into a
 * FeatureAccessChecker.
 */
package app.statement.factory;

import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource;
import com.galrodex.invoicely.android.data.model.Invoice;

import app.category.editor.CategoryDataSources;
import app.subscription.SubscriptionStorage;

public final class StatementSourceFactory
    implements javax.inject.Provider<LimitedItemsController> {

  public final javax.inject.Provider<SubscriptionStorage> statementStore;
  public final javax.inject.Provider<CategoryDataSources> contactStore;
  /**
   * The type argument fixes this source to Invoice; a StatementLocalDataSource for another model
   * type cannot be supplied through this provider.
   */
  public final javax.inject.Provider<StatementLocalDataSource<Invoice>> statementLocalSource;
  public final javax.inject.Provider<ObjectBoxClientsLocalDataSource> clientsLocalSource;

  public StatementSourceFactory(
      javax.inject.Provider<SubscriptionStorage> statementStore,
      javax.inject.Provider<CategoryDataSources> contactStore,
      javax.inject.Provider<StatementLocalDataSource<Invoice>> statementLocalSource,
      javax.inject.Provider<ObjectBoxClientsLocalDataSource> clientsLocalSource) {
    this.statementStore = statementStore;
    this.contactStore = contactStore;
    this.statementLocalSource = statementLocalSource;
    this.clientsLocalSource = clientsLocalSource;
  }

  @Override
  public LimitedItemsController get() {
    // Four positional arguments in constructor order; any provider that throws aborts the build
    // and the exception propagates out of get().
    return new LimitedItemsController(statementStore.get(),
        contactStore.get(), statementLocalSource.get(), clientsLocalSource.get());
  }
}
