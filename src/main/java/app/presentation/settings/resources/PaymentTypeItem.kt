/*
 * Describes one selectable payment type row; its stable id is the data-class hash, so a change to
 * selected also changes the id.
 */
package app.presentation.settings.resources

import com.galrodex.invoicely.android.data.model.PaymentType
import com.github.nitrico.lastadapter.StableId

data class PaymentTypeItem(val type: PaymentType, val title: String, val selected: Boolean) : StableId {
  override val stableId: Long get() = hashCode().toLong()
}
