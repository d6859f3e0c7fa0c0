/*
 * Normalizes a price field when it loses focus. The text is parsed with the DecimalFormat,
 * rewritten in that format, and the resulting Double is passed to the tracker editor's setAmount.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.services.trackers.timer.TrackerEditor
import java.text.DecimalFormat
import java.text.ParseException

class PriceFocusListener(
    private val format: DecimalFormat,
    private val field: EditText,
    private val editor: TrackerEditor
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            try {
                val value = format.parse(field.text.toString()).toDouble()
                field.setText(format.format(value))
                editor.setAmount(value)
            } catch (e: ParseException) {
                // Text with no leading number falls back to a formatted zero, so the amount set is
                // 0.0.
                field.setText(format.format(0L))
                val value = format.parse(field.text.toString()).toDouble()
                editor.setAmount(value)
            }
        }
    }
}
