/*
 * Models a line item being edited, with mutable text and amount fields, and derives its total and
 * its net amount after discounts from those fields.
 */
package app.statement.editor

import app.tracker.model.Link
import com.galrodex.invoicely.android.data.model.LineItemType
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.model.PricingItemType
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import app.invoice.forms.PricingCalculator
import org.threeten.bp.LocalDate

data class EditableLineItem(
  val id: Long,
  val type: LineItemType,
  var description: String,
  var quantity: Double,
  var unit: String?,
  var rate: Double?,
  var date: LocalDate?,
  val tags: List<String>,
  val pricingItems: List<PricingItem>,
  val links: List<Link>,
  val files: List<ShortFileInfo>,
) {
  val total: Double
    get() = (rate ?: 1.0) * quantity

  /**
   * Each discount is worked out on the full total and the discounts are added together, not
   * applied one after another. For example, two discounts of 10 on a total of 100 take 20 in all.
   */
  val netAmount: Double
    get() {
      var discount = 0.0
      pricingItems
          .filter { it.type == PricingItemType.DISCOUNT }
          .forEach {
            discount += PricingCalculator.discountAmount(total, it.amount)
          }
      return total - discount
    }
}
