/*
 * When the field loses focus, it parses the text as a duration in minutes with the formatter,
 * rewrites the field in the formatter's form and passes the minutes to the tracker editor's
 * setRate.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.services.trackers.timer.TrackerEditor

class QuantityFocusListener(
    private val formatter: DurationFormatter,
    private val amountField: EditText,
    private val model: TrackerEditor
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val minutes: Int = formatter.parseMinutes(amountField.text.toString())
            amountField.setText(formatter.formatMinutes(minutes))
            model.setRate(minutes.toDouble())
        }
    }
}
