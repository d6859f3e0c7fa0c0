/*
 * Holds the recurring-profile local data sources for invoices and bills, each a
 * RecurringProfileLocalDataSource typed by its own profile model.
 */
package app.datasource

import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource
import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile

class RecurringProfileSources(
    val invoiceLocalDataSource: RecurringProfileLocalDataSource<RecurringInvoiceProfile>,
    val billLocalDataSource: RecurringProfileLocalDataSource<RecurringBillProfile>
)
