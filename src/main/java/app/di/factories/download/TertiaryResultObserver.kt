/*
 * Callback on a LastAdapter holder of SummaryBinding2: it passes the binding's summaryState and
 * the activity to SearchActivity.openStatementDetail.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.SummaryBinding2
import com.github.nitrico.lastadapter.Holder

class TertiaryResultObserver(
        private val activity: SearchActivity
) : Function1<Holder<SummaryBinding2>, Unit> {
    override fun invoke(vh: Holder<SummaryBinding2>) {
        SearchActivity.openStatementDetail(activity, vh.binding.summaryState)
    }
}
