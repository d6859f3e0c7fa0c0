package app.statement.factory;

import com.galrodex.invoicely.android.data.local.StatementLocalDataSource;
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource;
import com.galrodex.invoicely.android.data.model.Invoice;

import app.category.editor.CategoryDataSources;
import app.subscription.SubscriptionStorage;

/**
 * Four local sources are resolved together per get(), so the controller sees one snapshot of each
 * provider.
 */
public final class StatementSourceFactory
    implements o0.a.a<LimitedItemsController> {

  public final o0.a.a<SubscriptionStorage> statementStore;
  public final o0.a.a<CategoryDataSources> contactStore;
  public final o0.a.a<StatementLocalDataSource<Invoice>> statementLocalSource;
  public final o0.a.a<ObjectBoxClientsLocalDataSource> clientsLocalSource;

  public StatementSourceFactory(
      o0.a.a<SubscriptionStorage> statementStore,
      o0.a.a<CategoryDataSources> contactStore,
      o0.a.a<StatementLocalDataSource<Invoice>> statementLocalSource,
      o0.a.a<ObjectBoxClientsLocalDataSource> clientsLocalSource) {
    this.statementStore = statementStore;
    this.contactStore = contactStore;
    this.statementLocalSource = statementLocalSource;
    this.clientsLocalSource = clientsLocalSource;
  }

  @Override
  public LimitedItemsController get() {
    // Order is subscription storage, category sources, the invoice statement source, then the
    // clients source; reordering same-typed providers would not compile, but these differ, so the
    // order must match the constructor exactly.
    return new LimitedItemsController(statementStore.get(),
        contactStore.get(), statementLocalSource.get(), clientsLocalSource.get());
  }
}
