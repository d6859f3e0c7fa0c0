/*
 * When the field loses focus, the formatter turns its text into whole minutes and writes them back
 * in its own form. The minutes are stored on the line item as hours, and the statement editor is
 * then notified.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditableLineItem

class DurationFocusListener(
    private val formatter: DurationFormatter,
    private val field: EditText,
    private val item: EditableLineItem,
    private val editor: BaseStatementEditor,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val totalMinutes = formatter.parseMinutes(field.text.toString())
            field.setText(formatter.formatMinutes(totalMinutes))
            // Quantity is kept in hours, so 90 minutes becomes 1.5.
            item.quantity = totalMinutes.toDouble() / 60.0
            field.post {
                editor.notifyChanged()
            }
        }
    }
}
