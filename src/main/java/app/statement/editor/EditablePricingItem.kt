/*
 * Holds one editable pricing entry, with its amount kept as text.
 */
package app.statement.editor

import com.galrodex.invoicely.android.data.model.PricingItemType

data class EditablePricingItem(
    val id: Long,
    val type: PricingItemType,
    var name: String?,
    var amount: String,
)
