package app.di.factories.download

import app.ui.binding.StatsBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import e.d.a.a.d

internal class SearchTagBinding(private val activity: SearchActivity) :
    (d<StatsBinding>) -> Unit {

    /**
     * Opens the tracker detail for the bound stats model.
     */
    override fun invoke(holder: d<StatsBinding>) {
        val item = holder.u.statsModel
        SearchActivity.openTrackerDetail(activity, item)
    }

}
