package app.presentation.settings.resources

import com.galrodex.invoicely.android.data.model.PaymentType
import e.d.a.a.l

data class PaymentTypeItem(val type: PaymentType, val title: String, val selected: Boolean) : l {
  /**
   * The id is the hash of all three fields, so toggling selected gives a row a new id.
   */
  override fun a(): Long = hashCode().toLong()
}
