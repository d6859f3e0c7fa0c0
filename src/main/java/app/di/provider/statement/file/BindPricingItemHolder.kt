/*
 * Wires a pricing item row to its fragment's view model each time the row is bound. Loading
 * changes rebind one boolean variable, editable changes invalidate the whole binding, and the
 * remove button gets a click listener.
 */
package app.di.provider.statement.file

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.Holder

class BindPricingItemHolder(val fragment: BaseLineItemListFragment<*, *>) : Function1<Holder<out ViewDataBinding>, Unit> {
    override fun invoke(holder: Holder<out ViewDataBinding>) {
        // Both observers are tied to the fragment's view lifecycle. Each bind adds new ones.
        this.fragment.viewModel().loading
            .observe(this.fragment.viewLifecycleOwner, BooleanBindingObserver(holder))
        this.fragment.viewModel().editable
            .observe(this.fragment.viewLifecycleOwner, RefreshObserver(holder))
        holder.binding.root.findViewById<ImageView>(R.id.pricingItemRemoveButton)
            .setOnClickListener(RemovePricingItemClickListener(this, holder))
    }
}
