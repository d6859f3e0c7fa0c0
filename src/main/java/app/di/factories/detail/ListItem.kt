/*
 * Defines a sealed set of list row models for a recurring profile, where each row's itemId is
 * either a fixed default or copied from the line or pricing item it wraps.
 */
package app.di.factories.detail

import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.PricingCalculator
import app.recurring.RecurringProfileEditor
import app.statement.editor.EditableLineItem
import app.statement.editor.EditablePricingItem
import com.galrodex.invoicely.android.data.model.RecurringProfileType

/**
 * List presentation model. Each variant carries a stable item id.
 */
sealed class ListItem(open val itemId: Long) {
    /**
     * Header has no default id, so the caller must choose one, and its title may be null.
     */
    data class Header(override val itemId: Long, val title: String?) : ListItem(itemId)

    /**
     * Schedule, Profile and Total default to the fixed ids 100, 102 and 104, so one of each per
     * list keeps their ids apart.
     */
    data class Schedule(
        override val itemId: Long = 100L,
        val editor: RecurringProfileEditor,
        val type: RecurringProfileType,
    ) : ListItem(itemId)
    data class Profile(
        override val itemId: Long = 102L,
        val editor: RecurringProfileEditor,
        val type: RecurringProfileType,
    ) : ListItem(itemId)

    /**
     * LineItem and PricingItem pass the wrapped item's id to the base constructor instead of
     * overriding itemId.
     */
    data class LineItem(
        val item: EditableLineItem,
        val editor: RecurringProfileEditor,
        val amount: Double,
        val formatter: CurrencyFormatter,
    ) : ListItem(item.id)

    data class PricingItem(
        val editor: RecurringProfileEditor,
        val pricingItem: EditablePricingItem,
        val formatter: CurrencyFormatter,
    ) : ListItem(pricingItem.id)

    data class Total(
        override val itemId: Long = 104L,
        val editor: RecurringProfileEditor,
        val formatter: CurrencyFormatter,
        val paymentInfo: PricingCalculator.PaymentInfo?,
    ) : ListItem(itemId)
}
