/*
 * Models the rows of the statement detail list as one sealed type, each with a Long itemId. Line
 * and pricing rows take their id from the wrapped editable item. The detail header, header and
 * footer rows default to the fixed ids 100, 102 and 104 unless one is passed. Four of the five row
 * kinds carry the StatementEditor, and three carry a CurrencyFormatter.
 */
package app.di.provider.statement.file

import app.statement.editor.EditableLineItem
import app.statement.editor.EditablePricingItem
import app.statement.editor.StatementEditor
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.PricingCalculator.PaymentInfo
import com.galrodex.invoicely.android.data.model.StatementType

sealed class StatementDetailItem(open val itemId: Long) {

    data class LineItem(
        val item: EditableLineItem,
        val editor: StatementEditor,
        val amount: Double,
        val formatter: CurrencyFormatter
    ) : StatementDetailItem(item.id)

    data class PricingItem(
        val editor: StatementEditor,
        val pricingItem: EditablePricingItem,
        val formatter: CurrencyFormatter
    ) : StatementDetailItem(pricingItem.id)

    data class DetailHeader(
        override val itemId: Long = 100,
        val editor: StatementEditor,
        val statementType: StatementType
    ) : StatementDetailItem(itemId)

    data class DetailFooter(
        override val itemId: Long = 104,
        val editor: StatementEditor,
        val formatter: CurrencyFormatter,
        val paymentInfo: PaymentInfo?
    ) : StatementDetailItem(itemId)

    data class Header(
        override val itemId: Long = 102,
        val title: String?
    ) : StatementDetailItem(itemId)
}
