/*
 * Callback on a LastAdapter holder of SummaryRowBinding: it passes the binding's detailRow and the
 * search activity to SearchActivity.openTrackerDetail.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.SummaryRowBinding
import com.github.nitrico.lastadapter.Holder

class QuaternaryResultObserver(
        private val activity: SearchActivity
) : Function1<Holder<SummaryRowBinding>, Unit> {
    override fun invoke(vh: Holder<SummaryRowBinding>) {
        SearchActivity.openTrackerDetail(activity, vh.binding.detailRow)
    }
}
