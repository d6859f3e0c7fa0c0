/*
 * When invoked with an image-text row holder, opens the client detail screen on the search
 * activity for the item bound to that row.
 */
package app.di.factories.download

import app.ui.binding.ImageTextRowBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder

internal class SearchCategoryBinding(private val activity: SearchActivity) :
    (Holder<ImageTextRowBinding>) -> Unit {

    override fun invoke(holder: Holder<ImageTextRowBinding>) {
        val item = holder.binding.item
        SearchActivity.openClientDetail(activity, item)
    }
}
