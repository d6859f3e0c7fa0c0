/*
 * Callback on a LastAdapter holder of ContactItemBinding2: it passes the binding's itemState and
 * the search activity to SearchActivity.openTrackerDetail.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.ContactItemBinding2
import com.github.nitrico.lastadapter.Holder

class PrimaryResultObserver(
        private val activity: SearchActivity
) : Function1<Holder<ContactItemBinding2>, Unit> {
    override fun invoke(vh: Holder<ContactItemBinding2>) {
        SearchActivity.openTrackerDetail(activity, vh.binding.itemState)
    }
}
