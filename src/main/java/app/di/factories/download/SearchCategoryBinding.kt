package app.di.factories.download

import app.ui.binding.ImageTextRowBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import e.d.a.a.d

internal class SearchCategoryBinding(private val activity: SearchActivity) :
    (d<ImageTextRowBinding>) -> Unit {

    /**
     * Opens the client detail for the bound item, which may be null.
     */
    override fun invoke(holder: d<ImageTextRowBinding>) {
        val item = holder.u.item
        SearchActivity.openClientDetail(activity, item)
    }
}
