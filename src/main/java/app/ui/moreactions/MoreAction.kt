/*
 * A closed set of actions for the more-actions sheet, each pairing a label from the caller with a
 * fixed drawable; the subclass of an instance identifies the action.
 */
package app.ui.moreactions

import androidx.annotation.DrawableRes
import com.galrodex.invoicely.android.R

/**
 * Subclasses are plain classes, so two instances with the same label are not equal; compare them
 * by type.
 */
sealed class MoreAction(
    val label: String,
    @DrawableRes val iconRes: Int
) {
    class NewEstimate(label: String) : MoreAction(label, R.drawable.ic_new_estimate_20dp)
    class RecurringInvoice(label: String) : MoreAction(label, R.drawable.ic_new_recurring_statement_20dp)
    /**
     * Shares its icon with RecurringInvoice, so iconRes cannot tell the two apart.
     */
    class RecurringBill(label: String) : MoreAction(label, R.drawable.ic_new_recurring_statement_20dp)
    class ViewInvoices(label: String) : MoreAction(label, R.drawable.ic_view_invoices_20dp)
    class ViewBills(label: String) : MoreAction(label, R.drawable.ic_view_invoices_20dp)
    class ViewEstimates(label: String) : MoreAction(label, R.drawable.ic_view_invoices_20dp)
    class ManageContacts(label: String) : MoreAction(label, R.drawable.ic_manage_contacts_20dp)
    class ArchiveAction(label: String) : MoreAction(label, R.drawable.ic_statement_action_archive_20dp)
    class UnarchiveAction(label: String) : MoreAction(label, R.drawable.ic_statement_action_unarchive_20dp)
    class DeleteAction(label: String) : MoreAction(label, R.drawable.ic_statement_action_delete_20dp)
}
