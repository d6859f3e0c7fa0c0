/*
 * When invoked with a stats holder, opens the tracker detail screen on the search activity for the
 * holder's bound stats model.
 */
package app.di.factories.download

import app.ui.binding.StatsBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder

internal class SearchTagBinding(private val activity: SearchActivity) :
    (Holder<StatsBinding>) -> Unit {

    override fun invoke(holder: Holder<StatsBinding>) {
        val item = holder.binding.mStatsModel
        SearchActivity.openTrackerDetail(activity, item)
    }

}
