/*
 * Bottom sheet for picking one payment type. It seeds the view model with the type passed in its
 * arguments and binds the view model's observable row list to a RecyclerView through LastAdapter.
 * Tapping a row re-selects that type in the view model, which rebuilds the rows so the highlight
 * moves. Apply reports the current selection to listener and closes the sheet, while reset closes
 * it without reporting anything.
 */
package app.presentation.settings.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.SelectorBaseBinding
import app.ui.binding.TextLabelBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.PaymentType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

class PaymentTypeSelectorFragment : BaseBottomSheetFragment<SelectorBaseBinding, PaymentTypeSelectorViewModel>() {

  override lateinit var viewModelFactory: ViewModelFactory<PaymentTypeSelectorViewModel>

  override val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(PaymentTypeSelectorViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflateBinding(R.layout.fragment_payment_type_selector, inflater, container)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A missing or wrongly typed argument fails immediately with IllegalStateException instead of
    // showing a selector with nothing chosen.
    val paymentType = arguments?.get("invoicely.extra.selected_type") as? PaymentType
      ?: throw IllegalStateException("No selected payment type passed")
    viewModel.selectType(paymentType)
    view.findViewById<RecyclerView>(ViewIds.selectorRecyclerView)?.apply {
      // With no item animator, the rows that the diff updates redraw at once.
      itemAnimator = null
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      val itemAdapter = LastAdapter(viewModel.itemsView, 6)
      val itemType = Type<TextLabelBinding>(R.layout.item_payment_type_selector, null).apply {
        // selectorItem is the row bound to the tapped holder; if it is null, the tap is ignored.
        onClick { holder -> holder.binding.selectorItem?.let { selectPaymentType(it) } }
      }
      itemAdapter.map(PaymentTypeItem::class.java, itemType)
      adapter = itemAdapter
    }
    view.findViewById<TextView>(ViewIds.selectorResetButton).setOnClickListener {
      dismiss()
    }
    view.findViewById<TextView>(ViewIds.selectorApplyButton).setOnClickListener {
      listener.onPaymentTypeSelected(viewModel.selectedType)
      dismiss()
    }
  }

  private fun selectPaymentType(item: PaymentTypeItem) {
    viewModel.selectType(item.type)
  }

  /**
   * Read only when Apply is tapped; if it is still unset at that point, the lateinit access
   * throws.
   */
  lateinit var listener: PaymentTypeSelectedListener

  interface PaymentTypeSelectedListener {
    fun onPaymentTypeSelected(paymentType: PaymentType)
  }
}
