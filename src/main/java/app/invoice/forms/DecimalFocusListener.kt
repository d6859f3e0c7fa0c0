/*
 * Normalizes a decimal field when it loses focus. The text is parsed with the DecimalFormat,
 * written back in that format, and passed to the editor's setRate as a string.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.category.editor.CategoryEditor
import java.text.DecimalFormat
import java.text.ParseException

class DecimalFocusListener(
    private val format: DecimalFormat,
    private val field: EditText,
    private val editor: CategoryEditor
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            try {
                // DecimalFormat parses only the leading number, so "12.5x" gives 12.5. Only text
                // with no leading number, such as an empty field, throws.
                val value = format.parse(field.text.toString()).toDouble()
                field.setText(format.format(value))
                editor.setRate(value.toString())
            }
            catch (e: ParseException) {
                field.setText(format.format(0L))
                val value = format.parse(field.text.toString()).toDouble()
                editor.setRate(value.toString())
            }
        }
    }
}
