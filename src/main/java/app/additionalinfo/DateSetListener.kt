/*
 * Turns the day picked in the dialog into a LocalDate for the owner's listener, then closes the
 * sheet.
 */
package app.additionalinfo

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.threeten.bp.LocalDate

class DateSetListener(private val owner: AdditionalInfoFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?,
                           year: Int,
                           month: Int,
                           dayOfMonth: Int) {
        // The dialog's month is zero based: 2 becomes March.
        owner.listener.onDateSelected(
                LocalDate.of(year, month + 1, dayOfMonth))
        owner.dismiss()
    }
}
