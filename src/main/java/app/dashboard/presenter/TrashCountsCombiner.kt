package app.dashboard.presenter

import com.galrodex.invoicely.android.data.model.RecurringProfile
import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.functions.Function5
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The trash list: every trashed invoice, bill, estimate and profile as one row, newest first.
 */
class SelectableTrashItems(items: List<TrashItem>) : List<TrashItem> by items

/**
 * Joins the five trashed streams into one list; a row keeps the selection it has in viewModel's
 * current list, so a refresh does not clear what the user ticked.
 */
class TrashCountsCombiner(private val viewModel: TrashListViewModel) :
    Function5<List<Statement>, List<Statement>, List<Statement>, List<RecurringProfile>, List<RecurringProfile>, SelectableTrashItems> {

    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    override fun apply(
        invoices: List<Statement>,
        bills: List<Statement>,
        estimates: List<Statement>,
        invoiceProfiles: List<RecurringProfile>,
        billProfiles: List<RecurringProfile>
    ): SelectableTrashItems {
        val items = invoices.map { it.toTrashItem(TrashItemType.INVOICE) } +
                bills.map { it.toTrashItem(TrashItemType.BILL) } +
                estimates.map { it.toTrashItem(TrashItemType.ESTIMATE) } +
                invoiceProfiles.map { it.toTrashItem(TrashItemType.INVOICE_PROFILE) } +
                billProfiles.map { it.toTrashItem(TrashItemType.BILL_PROFILE) }
        return SelectableTrashItems(items.sortedWith(TrashItemDateComparator()))
    }

    private fun Statement.toTrashItem(type: TrashItemType) = TrashItem(
        id, hash, type, number, createdAt, dateFormatter.format(createdAt),
        TrashListViewModel.isItemChecked(viewModel, hash)
    )

    // A profile has no number, so its title stands in the number column.
    private fun RecurringProfile.toTrashItem(type: TrashItemType) = TrashItem(
        id, hash, type, title, createdAt, dateFormatter.format(createdAt),
        TrashListViewModel.isItemChecked(viewModel, hash)
    )
}
