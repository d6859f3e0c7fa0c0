/*
 * Builds the four payment type rows shown by the selector and keeps the chosen type. Each
 * selectType call records the type and pushes a newly built list into an ObservableDiffList, whose
 * diff tells bound views which rows changed. itemsView exposes that same list under the
 * ObservableList type.
 */
package app.presentation.settings.resources

import android.content.res.Resources
import androidx.recyclerview.widget.DiffUtil
import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import com.galrodex.invoicely.android.data.model.PaymentType
import com.galrodex.invoicely.android.data.model.toLabel
import androidx.databinding.ObservableList

class PaymentTypeSelectorViewModel constructor(private val resources: Resources) : BaseViewModel() {

  val itemsView: ObservableList<PaymentTypeItem>

  private val items: ObservableDiffList<PaymentTypeItem> = ObservableDiffList(PaymentTypeDiffCallback, true)
  /**
   * Set only by selectType, so reading it before the first call throws.
   */
  lateinit var selectedType: PaymentType

  init {
    itemsView = items
  }

  fun selectType(paymentType: PaymentType) {
    selectedType = paymentType
    items.setItems(
      listOf(
        PaymentTypeItem(PaymentType.CASH, PaymentType.CASH.toLabel(resources), PaymentType.CASH == selectedType),
        PaymentTypeItem(PaymentType.CHECK, PaymentType.CHECK.toLabel(resources), PaymentType.CHECK == selectedType),
        PaymentTypeItem(PaymentType.BANK_TRANSFER, PaymentType.BANK_TRANSFER.toLabel(resources), PaymentType.BANK_TRANSFER == selectedType),
        PaymentTypeItem(PaymentType.OTHER, PaymentType.OTHER.toLabel(resources),
          PaymentType.OTHER == selectedType || PaymentType.MARKED_AS_PAID == selectedType)
      )
    )
  }

  object PaymentTypeDiffCallback : DiffUtil.ItemCallback<PaymentTypeItem>() {
    override fun areItemsTheSame(oldItem: PaymentTypeItem, newItem: PaymentTypeItem): Boolean {
      // stableId hashes selected as well, so a row whose selection flips counts as a different
      // item. For example, moving the selection from CASH to CHECK removes and reinserts both
      // rows, while BANK_TRANSFER and OTHER stay matched.
      return oldItem.stableId == newItem.stableId
    }

    override fun areContentsTheSame(oldItem: PaymentTypeItem, newItem: PaymentTypeItem): Boolean {
      return oldItem == newItem
    }
  }
}
