/*
 * Opens a themed date picker at the date given at construction. When a day is picked, it writes
 * that day into the recurring profile's start date, recomputes the recurrence, notifies the
 * model's listeners and relabels the date text.
 */
package app.invoice.forms

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import app.recurring.RecurringProfileEditor
import com.galrodex.invoicely.android.R
import org.threeten.bp.LocalDate

class ExpenseDatePickerListener(
    private val dateText: TextView,
    private val date: LocalDate,
    val model: RecurringProfileEditor
) : View.OnClickListener {
    override fun onClick(p0: View) {
        val context = dateText.context

        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

            val dirty = model.dirty
            // The dialog's months are zero-based, so the +1 gives LocalDate's 1 to 12 range; a
            // March pick arrives as 2 and is stored as 3.
            model.dirty = dirty.copy(
                schedule = dirty.schedule.copy(
                    recurringStartDate = LocalDate.of(year, (month + 1), dayOfMonth)
                )
            )
            // Runs only after the new start date is in dirty, and reuses the existing due-after
            // value.
            model.updateRecurrence(model.dirty.schedule.recurringDueAfterValue)
            model.notifyChanged()
            dateText.setText(model.getFormattedStartDate())
        }

        // month.ordinal turns the 1-based LocalDate month back into the dialog's zero-based month.
        DatePickerDialog(
            context,
            R.style.InvoicelyDatePickerDialogTheme,
            listener,
            date.year,
            date.month.ordinal,
            date.dayOfMonth
        ).show()
    }
}
