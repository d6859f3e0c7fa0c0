/*
 * Opens a date picker for a tracker entry only while the editor is editing and not uploading. The
 * picked date goes into the editor's dirty info, the editor refreshes, and the label shows the new
 * formatted date.
 */
package app.invoice.forms

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import app.services.trackers.timer.TrackerEditor
import com.galrodex.invoicely.android.R
import org.threeten.bp.LocalDate

class LineItemDatePickerListener(
    val model: TrackerEditor,
    private val dateText: TextView
) : View.OnClickListener {

    override fun onClick(p0: View) {
        // Taps made while not editing, or during an upload, do nothing.
        if (model.edited && !model.isUploading) {
            dateText.rootView.requestFocus()
            val date = model.activeTracker.info.date
            val context = dateText.context

            // month is zero-based, so month + 1 turns a picked January (0) into LocalDate month 1.
            val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val dirty = model.dirty
                model.dirty = dirty.copy(
                    info = dirty.info.copy(
                        date = LocalDate.of(
                            year,
                            (month + 1),
                            dayOfMonth
                        )
                    )
                )
                // Refreshing before setting the label lets formattedDate reflect the new date.
                model.refresh()
                dateText.setText(model.formattedDate)
            }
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
}
