/*
 * Handles the due-date chooser by passing a chosen value to the view model. On cancel, it opens a
 * platform date picker seeded with the view model's selected date and stores the picked day as a
 * custom date.
 */
package app.di.provider.statement.file

import android.app.DatePickerDialog
import android.content.Context
import app.invoice.duedate.chooser.DueDateChooserFragment
import app.invoice.duedate.chooser.DueDateValue
import com.galrodex.invoicely.android.R
import org.threeten.bp.LocalDate

class DueDatePickerListener(val fragment: BaseLineItemListFragment<*, *>) : DueDateChooserFragment.Listener {
    override fun onValueSelected(dueDateValue: DueDateValue) {
        this.fragment.viewModel().setDueDate(dueDateValue)
    }

    override fun onCancelled() {
        // A fragment with no context makes the cancel do nothing.
        val ctx: Context = this.fragment.context ?: return
        val selectedDate: LocalDate = this.fragment.viewModel().getSelectedDate()
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            // The picker's months are zero-based
            val date: LocalDate = LocalDate.of(year, month + 1, dayOfMonth)
            val vm: BaseStatementDetailListViewModel = this.fragment.viewModel()
            vm.setDueDate(DueDateValue.CustomDate(date))
        }
        // threeten months are one-based, but their ordinal is zero-based like the picker's. March
        // is passed as 2, and month + 1 turns it back into 3.
        val dialog: DatePickerDialog =
            DatePickerDialog(
                ctx,
                R.style.InvoicelyDatePickerDialogTheme,
                listener,
                selectedDate.year,
                selectedDate.month.ordinal,
                selectedDate.dayOfMonth
            )
        dialog.show()
    }
}
