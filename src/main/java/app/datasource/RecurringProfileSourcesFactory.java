/*
 * Pairs the recurring-profile local data sources for invoices and for bills in one
 * RecurringProfileSources object. Both providers are stored at construction and are asked only
 * when get() runs, invoice first. The invoice source is therefore the first constructor argument
 * and the bill source the second.
 */
package app.datasource;

import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource;
import com.galrodex.invoicely.android.data.model.RecurringBillProfile;
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile;

public final class RecurringProfileSourcesFactory implements javax.inject.Provider {
  public final javax.inject.Provider<RecurringProfileLocalDataSource<RecurringInvoiceProfile>> invoiceProfileSourceProvider;

  public final javax.inject.Provider<RecurringProfileLocalDataSource<RecurringBillProfile>> billProfileSourceProvider;

  public RecurringProfileSourcesFactory(
      javax.inject.Provider<RecurringProfileLocalDataSource<RecurringInvoiceProfile>> invoiceProfileSourceProvider,
      javax.inject.Provider<RecurringProfileLocalDataSource<RecurringBillProfile>> billProfileSourceProvider) {
    this.invoiceProfileSourceProvider = invoiceProfileSourceProvider;
    this.billProfileSourceProvider = billProfileSourceProvider;
  }

  @Override
  public Object get() {
    // A new RecurringProfileSources is built on every call.
    return new RecurringProfileSources(invoiceProfileSourceProvider.get(), billProfileSourceProvider.get());
  }
}
