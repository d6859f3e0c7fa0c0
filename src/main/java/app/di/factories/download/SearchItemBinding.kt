package app.di.factories.download

import app.ui.binding.ImageTextRowBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import e.d.a.a.d

internal class SearchItemBinding(val activity: SearchActivity) :
    (d<ImageTextRowBinding>) -> Unit {

    /**
     * Rows with no bound item get no listeners on their icons.
     */
    override fun invoke(holder: d<ImageTextRowBinding>) {
        val item = holder.u.item
        if (item != null) {
            holder.u.iconView1.setOnClickListener(ItemClickListener(item, this, holder.u))
            holder.u.iconView2.setOnClickListener(ItemLongClickListener(item, this, holder.u))
        }
    }

}
