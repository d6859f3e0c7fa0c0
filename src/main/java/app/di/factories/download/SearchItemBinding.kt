/*
 * When invoked with an image-text row holder, wires the row's first icon to email the bound client
 * and its second icon to call them.
 */
package app.di.factories.download

import app.ui.binding.ImageTextRowBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder

internal class SearchItemBinding(val activity: SearchActivity) :
    (Holder<ImageTextRowBinding>) -> Unit {

    override fun invoke(holder: Holder<ImageTextRowBinding>) {
        val item = holder.binding.item
        // Rows without a bound item keep any listeners that were set on their icons earlier.
        if (item != null) {
            holder.binding.iconView1.setOnClickListener(ItemClickListener(item, this, holder.binding))
            holder.binding.iconView2.setOnClickListener(ItemLongClickListener(item, this, holder.binding))
        }
    }

}
