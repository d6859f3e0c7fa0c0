/*
 * Computes statement totals from line items and pricing items (discounts, taxes and shipping),
 * whose amounts are strings holding either a fixed value or a percentage. calculatePayment uses
 * one source of pricing items. If any line item has its own, only per-line items are applied and
 * the statement-level list is ignored; otherwise the statement-level list is applied to the
 * subtotal. Percentages are resolved against a base amount through parseAmount, and the result
 * bundles each total with the flag that shows which source was used.
 */
package app.invoice.forms

import app.statement.editor.EditableLineItem
import app.statement.editor.EditablePricingItem
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.model.PricingItemType
import com.galrodex.invoicely.android.data.toPricingItem

object PricingCalculator {
    data class PaymentInfo(
        val lineItemsHavePricingItems: Boolean,
        val subTotal: Double,
        val taxTotal: Double,
        val discountTotal: Double,
        val shippingTotal: Double,
        val total: Double
    )

    fun discountAmount(amount: Double, discount: String) =
        parseAmount(amount, discount)

    fun totalDiscount(amount: Double, pricingItems: List<PricingItem>): Double =
        pricingItems
            .filter { it.type == PricingItemType.DISCOUNT }
            .sumOf { discountAmount(amount, it.amount) }

    fun totalShipping(pricingItems: List<PricingItem>): Double =
        pricingItems
            .filter { it.type == PricingItemType.SHIPPING }
            .sumOf { it.amount.toDouble() }

    fun totalTax(amount: Double, pricingItems: List<PricingItem>): Double =
        pricingItems
            .filter { it.type == PricingItemType.TAX }
            .sumOf { parseAmount(amount, it.amount) }

    /**
     * A '%' anywhere in the string makes it a percentage, not only a trailing one.
     */
    fun isPercentage(value: String) =
        value.contains('%')

    fun parseAmount(amount: Double, value: String) =
        if (isPercentage(value))
            value.replace("%", "").toDouble() / 100 * amount
        else
            value.toDouble()

    fun calculatePayment(
        lineItems: List<EditableLineItem>,
        pricingItemList: List<EditablePricingItem>
    ): PaymentInfo {
        // One line item with any pricing item is enough to switch the whole statement to per-line
        // mode.
        val lineItemsHavePricingItems = lineItems.any { it.pricingItems.isNotEmpty() }

        val subTotal = lineItems.sumOf { it.total }

        var discountTotal = 0.0
        var shippingTotal = 0.0
        var taxTotal = 0.0

        // Pricing items on the line items take precedence over the statement-level ones
        if (lineItemsHavePricingItems) {
            // Each line's discounts are resolved against that line's total, while its taxes below
            // use the line's netAmount.
            discountTotal =
                lineItems.sumOf { lineItem ->
                    lineItem.pricingItems
                        .filter { it.type == PricingItemType.DISCOUNT }
                        .sumOf { discountAmount(lineItem.total, it.amount) }
                }
            taxTotal =
                lineItems.sumOf { lineItem ->
                    lineItem.pricingItems
                        .filter { it.type == PricingItemType.TAX }
                        .sumOf { parseAmount(lineItem.netAmount, it.amount) }
                }
            shippingTotal =
                lineItems.sumOf { lineItem ->
                    lineItem.pricingItems
                        .filter { it.type == PricingItemType.SHIPPING }
                        .sumOf { it.amount.toDouble() }
                }
        } else {
            // Statement-level tax is taken on the discounted subtotal. For example, a subtotal of
            // 200 with a 10% discount gives 20 off, and 5% tax on 180 gives 9.
            discountTotal = totalDiscount(subTotal, pricingItemList.map { it.toPricingItem() })
            val netSubTotal = subTotal - discountTotal
            taxTotal = totalTax(netSubTotal, pricingItemList.map { it.toPricingItem() })
            shippingTotal = totalShipping(pricingItemList.map { it.toPricingItem() })
        }

        // With the numbers above plus 15 shipping, the total is 200 + 9 - 20 + 15 = 204.
        val total = subTotal + taxTotal - discountTotal + shippingTotal

        return PaymentInfo(
            lineItemsHavePricingItems,
            subTotal,
            taxTotal,
            discountTotal,
            shippingTotal,
            total
        )
    }
}
