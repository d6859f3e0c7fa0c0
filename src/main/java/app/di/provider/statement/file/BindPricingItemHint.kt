/*
 * Sets the hint of a pricing item row's name field. The row's type is read from the fragment's
 * view model at the holder's adapter position, and that type picks a string resource.
 */
package app.di.provider.statement.file

import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.PricingItemType
import com.github.nitrico.lastadapter.Holder

class BindPricingItemHint(private val fragment: BaseLineItemListFragment<*, *>) : Function1<Holder<out ViewDataBinding>, Unit> {
    override fun invoke(holder: Holder<out ViewDataBinding>) {
        // The holder's adapter position is used directly as the row index for getRowViewModel.
        val type: PricingItemType = this@BindPricingItemHint.fragment.viewModel()
            .getRowViewModel(holder.adapterPosition)
            .type
        val hint: EditText = holder.binding.root.findViewById(R.id.pricingItemName)
        // The hint follows the order of the item types: discount, tax, shipping
        val hintText: String = when (type.ordinal) {
            0 -> this@BindPricingItemHint.fragment.getString(R.string.statement_detail_discount_name)
            1 -> this@BindPricingItemHint.fragment.getString(R.string.statement_detail_tax_name)
            2 -> this@BindPricingItemHint.fragment.getString(R.string.statement_detail_shipping_name)
            else -> throw IllegalArgumentException("Unknown pricing item type = " + type)
        }
        hint.setHint(hintText)
    }
}
