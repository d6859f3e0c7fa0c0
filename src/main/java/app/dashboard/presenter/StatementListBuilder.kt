package app.dashboard.presenter

import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Invoice
import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import io.reactivex.functions.Function5

/**
 * Combines five item lists into one mixed list for display, marking each item checked or not
 * through the injected provider by its hash.
 */
class StatementListBuilder(
    private val hashProvider: TrashListViewModel
) : Function5<List<Invoice>, List<Bill>, List<Estimate>, List<RecurringInvoiceProfile>, List<RecurringBillProfile>, List<StatementItem>> {
    override fun apply(
        invoices: List<Invoice>,
        bills: List<Bill>,
        estimates: List<Estimate>,
        invoiceProfiles: List<RecurringInvoiceProfile>,
        billProfiles: List<RecurringBillProfile>
    ): List<StatementItem> {
        val mutableList = mutableListOf<StatementItem>()

        // Each source keeps its own type tag so later code can tell invoices, bills and estimates
        // apart after they are merged.
        mutableList.addAll(invoices.map { it.toStatementItem(StatementType.INVOICE, hashProvider.isItemChecked(it.hash)) })
        mutableList.addAll(bills.map { it.toStatementItem(StatementType.BILL, hashProvider.isItemChecked(it.hash)) })
        mutableList.addAll(estimates.map { it.toStatementItem(StatementType.ESTIMATE, hashProvider.isItemChecked(it.hash)) })
        mutableList.addAll(invoiceProfiles.map { it.toRecurringProfileItem(RecurringProfileType.INVOICE, hashProvider.isItemChecked(it.hash)) })
        mutableList.addAll(billProfiles.map { it.toRecurringProfileItem(RecurringProfileType.BILL, hashProvider.isItemChecked(it.hash)) })

        // Lists of zero or one item are already ordered, so sorting is skipped; otherwise
        // TrashItemDateComparator sets the final order regardless of source.
        if (mutableList.size > 1) {
            mutableList.sortWith(TrashItemDateComparator())
        }

        return mutableList

    }
}
