/*
 * When the amount field loses focus, parses its text with the given format, rewrites the field in
 * that format and passes the value to the tracker editor as the rate.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.services.trackers.timer.TrackerEditor
import java.text.DecimalFormat
import java.text.ParseException

class LineItemAmountFocusListener(
    private val format: DecimalFormat,
    private val amountField: EditText,
    private val model: TrackerEditor
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            try {
                // parse reads a leading number and stops at trailing text, so "12.5abc" with a
                // "0.00" format yields 12.5 and shows 12.50.
                val amount = format.parse(amountField.text.toString()).toDouble()
                amountField.setText(format.format(amount))
                model.setRate(amount)
            } catch (exception: ParseException) {
                // Empty or unparseable text resets the field to formatted zero and parses that
                // back, so the rate matches the shown text.
                amountField.setText(format.format(0))
                val amount = format.parse(amountField.text.toString()).toDouble()
                model.setRate(amount)
            }
        }
    }
}
