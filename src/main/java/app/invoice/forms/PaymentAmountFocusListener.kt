/*
 * When the payment amount field loses focus, parses it with the given format, rewrites it in that
 * format and stores the value as the payment editor's amount.
 */
package app.invoice.forms

import android.view.View
import android.widget.EditText
import app.statement.payment.StatementPaymentEditor
import java.text.DecimalFormat
import java.text.ParseException

class PaymentAmountFocusListener(
    private val format: DecimalFormat,
    private val amountField: EditText,
    private val model: StatementPaymentEditor
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            try {
                // Parsing stops at trailing non-numeric text: "40abc" with a "0.00" format gives
                // 40.0 and the field shows 40.00.
                val amount = format.parse(amountField.text.toString()).toDouble()
                amountField.setText(format.format(amount))
                model.setAmount(amount)
            } catch (_: ParseException) {
                // Empty or unparseable input becomes formatted zero, which is parsed back so the
                // stored amount equals the visible text.
                amountField.setText(format.format(0))
                val amount = format.parse(amountField.text.toString()).toDouble()
                model.setAmount(amount)
            }
        }
    }
}
