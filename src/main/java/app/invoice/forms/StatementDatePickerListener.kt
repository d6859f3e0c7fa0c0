/*
 * Opens a date picker preset to date. On a pick, it writes the new date into the editor's dirty
 * statement, recomputes payment terms from that date, notifies listeners and refreshes the label
 * from the editor's formatted date.
 */
package app.invoice.forms

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import app.statement.editor.StatementEditor
import com.galrodex.invoicely.android.R
import org.threeten.bp.LocalDate

class StatementDatePickerListener(
    private val dateText: TextView,
    private val date: LocalDate,
    val model: StatementEditor
) : View.OnClickListener {
    override fun onClick(p0: View) {
        val context = dateText.context

        // The dialog's month is zero-based, hence month + 1 for LocalDate.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

            val dirty = model.dirty
            model.dirty = dirty.copy(
                info = dirty.info.copy(
                    date = LocalDate.of(year, (month + 1), dayOfMonth)
                )
            )
            // Payment terms are recomputed from the new date before listeners are notified, so
            // they see a consistent pair.
            model.setPaymentTerms(model.dirty.info.dueDateValue)
            model.notifyChanged()
            dateText.setText(model.getFormattedDate())
        }

        // LocalDate months are 1-based while the dialog's are 0-based, so month.ordinal converts
        // them: March has ordinal 2. The preset is fixed at construction and is not read back from
        // the editor.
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
