/*
 * Defines the closed set of entries the add-new-item sheet can show. Each entry carries a display
 * label and a drawable resource, and its subclass alone decides which feature the fragment checks.
 */
package app.di.dashboard.item

import androidx.annotation.DrawableRes

/**
 * Subclasses are plain classes with no equals override, so two entries are equal only when they
 * are the same instance.
 */
sealed class AddNewItemAction(val label: String,
                              @param:DrawableRes val iconRes: Int) {
    class InvoiceAction(label: String,
                        @DrawableRes iconRes: Int)
        : AddNewItemAction(label, iconRes)

    class BillAction(label: String,
                     @DrawableRes iconRes: Int)
        : AddNewItemAction(label, iconRes)

    class EstimateAction(label: String,
                         @DrawableRes iconRes: Int)
        : AddNewItemAction(label, iconRes)

    class RecurringInvoiceAction(label: String,
                                 @DrawableRes iconRes: Int)
        : AddNewItemAction(label, iconRes)

    class RecurringBillAction(label: String,
                              @DrawableRes iconRes: Int)
        : AddNewItemAction(label, iconRes)

    class ClientAction(label: String,
                       @DrawableRes iconRes: Int)
        : AddNewItemAction(label, iconRes)
}
