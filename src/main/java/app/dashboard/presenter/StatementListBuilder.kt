/*
 * Turns five lists of documents and recurring profiles into one list of trash rows and sorts them
 * with TrashItemDateComparator. Each row's checked flag comes from
 * TrashListViewModel.isItemChecked for its hash. As an RxJava Function5, apply receives all five
 * lists in one call and returns a new list each time. Statements use their number as the row label
 * and profiles use their title, and both show createdAt through one shared localized formatter.
 */
package app.dashboard.presenter

import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.Invoice
import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile
import com.galrodex.invoicely.android.data.model.RecurringProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementType
import io.reactivex.functions.Function5
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class StatementListBuilder(
    private val hashProvider: TrashListViewModel
) : Function5<List<Invoice>, List<Bill>, List<Estimate>, List<RecurringInvoiceProfile>, List<RecurringBillProfile>, List<TrashItem>> {
    override fun apply(
        invoices: List<Invoice>,
        bills: List<Bill>,
        estimates: List<Estimate>,
        invoiceProfiles: List<RecurringInvoiceProfile>,
        billProfiles: List<RecurringBillProfile>
    ): List<TrashItem> {
        // Rows are added in a fixed group order: invoices, bills, estimates, invoice profiles,
        // then bill profiles. The sort below decides the final order.
        val mutableList = mutableListOf<TrashItem>()

        mutableList.addAll(invoices.map { it.toStatementItem(StatementType.INVOICE, TrashListViewModel.isItemChecked(hashProvider, it.hash)) })
        mutableList.addAll(bills.map { it.toStatementItem(StatementType.BILL, TrashListViewModel.isItemChecked(hashProvider, it.hash)) })
        mutableList.addAll(estimates.map { it.toStatementItem(StatementType.ESTIMATE, TrashListViewModel.isItemChecked(hashProvider, it.hash)) })
        mutableList.addAll(invoiceProfiles.map { it.toRecurringProfileItem(RecurringProfileType.INVOICE, TrashListViewModel.isItemChecked(hashProvider, it.hash)) })
        mutableList.addAll(billProfiles.map { it.toRecurringProfileItem(RecurringProfileType.BILL, TrashListViewModel.isItemChecked(hashProvider, it.hash)) })

        // With zero or one row there is nothing to order, so the comparator is skipped.
        if (mutableList.size > 1) {
            mutableList.sortWith(TrashItemDateComparator())
        }

        return mutableList

    }

    /**
     * Medium localized style, shared by both mapping helpers, so every row shows its date the same
     * way.
     */
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    private fun Statement.toStatementItem(type: StatementType, selected: Boolean) = TrashItem(
        id, hash, type.toTrashItemType(), number, createdAt, dateFormatter.format(createdAt), selected
    )

    // A profile has no number, so its title stands in the number column.
    private fun RecurringProfile.toRecurringProfileItem(type: RecurringProfileType, selected: Boolean) = TrashItem(
        id, hash, type.toTrashItemType(), title, createdAt, dateFormatter.format(createdAt), selected
    )

    /**
     * This when has no else branch, so adding a StatementType constant fails to compile until it
     * is mapped here.
     */
    private fun StatementType.toTrashItemType() = when (this) {
        StatementType.INVOICE -> TrashItemType.INVOICE
        StatementType.BILL -> TrashItemType.BILL
        StatementType.ESTIMATE -> TrashItemType.ESTIMATE
    }

    /**
     * Profiles get their own *_PROFILE types, so an invoice and an invoice profile stay distinct
     * in the trash list.
     */
    private fun RecurringProfileType.toTrashItemType() = when (this) {
        RecurringProfileType.INVOICE -> TrashItemType.INVOICE_PROFILE
        RecurringProfileType.BILL -> TrashItemType.BILL_PROFILE
    }
}
