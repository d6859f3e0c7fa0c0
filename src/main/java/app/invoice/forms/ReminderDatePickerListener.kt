/*
 * Opens a themed date picker at the date passed in. When a day is picked, it stores that day as
 * the payment editor's date, refreshes the editor and shows the formatted date in the label.
 */
package app.invoice.forms

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import app.statement.payment.StatementPaymentEditor
import com.galrodex.invoicely.android.R
import org.threeten.bp.LocalDate

class ReminderDatePickerListener(
    private val dateText: TextView,
    private val date: LocalDate,
    val model: StatementPaymentEditor
) : View.OnClickListener {
    override fun onClick(p0: View) {
        val context = dateText.context

        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

            val dirty = model.dirty
            // Dialog months run 0 to 11, so month + 1 gives LocalDate's month; a December pick
            // arrives as 11 and is stored as 12.
            model.dirty = dirty.copy(
                date = LocalDate.of(year, (month + 1), dayOfMonth)
            )
            // Refresh runs before the label is set so formattedDate uses the new date.
            model.refresh()
            dateText.setText(model.formattedDate)
        }

        // ordinal turns the 1-based month back into the dialog's zero-based month.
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
