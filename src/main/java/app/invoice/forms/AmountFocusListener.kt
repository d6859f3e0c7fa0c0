/*
 * Normalises an amount field when it loses focus. Text containing a percent sign is stored on the
 * pricing item as typed. Any other text is parsed and reformatted through CurrencyFormatter, and
 * the parsed number is stored; unparseable text is replaced by a formatted zero. On every path the
 * chip editor is notified by a runnable posted to the field, which runs after the focus callback
 * has returned.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditablePricingItem
import java.text.ParseException

internal class AmountFocusListener : View.OnFocusChangeListener {
    private val amountField: EditText
    private val chipCallback: BaseStatementEditor
    private val formatter: CurrencyFormatter
    private val pricingCallback: EditablePricingItem

    constructor(amountField: EditText, pricingCallback: EditablePricingItem, chipCallback: BaseStatementEditor, formatter: CurrencyFormatter) {
        this.amountField = amountField
        this.pricingCallback = pricingCallback
        this.chipCallback = chipCallback
        this.formatter = formatter
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // A '%' anywhere in the text, e.g. "10%" or "5%x", skips parsing entirely.
            if (amountField.text.toString().contains('%')) {
                // Percentages are passed on as typed
                pricingCallback.amount = amountField.text.toString()
                amountField.post { chipCallback.notifyChanged() }
            } else {
                try {
                    try {
                        val amount = formatter.parseAmount(amountField.text.toString())
                        // The normalised text is written back into the field; e.g. with a
                        // two-decimal formatter "12.5" becomes "12.50".
                        amountField.setText(formatter.formatAmount(amount))
                        pricingCallback.amount = amount.toString()
                    } catch (e: ParseException) {
                        // Unparseable input is reset to zero
                        amountField.setText(formatter.formatAmount(0.0))
                        // The formatted zero is parsed back rather than stored as 0.0 directly, so
                        // the stored value goes through the same formatter round trip as valid
                        // input.
                        val amount = formatter.parseAmount(amountField.text.toString())
                        pricingCallback.amount = amount.toString()
                    }
                } finally {
                    // Because this is in finally, the notification is posted even if parsing the
                    // formatted zero throws; that exception then still propagates.
                    amountField.post { chipCallback.notifyChanged() }
                }
            }
        }
    }
}
