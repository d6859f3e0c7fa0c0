package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.SummaryRowBinding
import e.d.a.a.d

class QuaternaryResultObserver(
        private val activity: SearchActivity
) : Function1<d<SummaryRowBinding>, Unit> {
    override fun invoke(vh: d<SummaryRowBinding>) {
        // This row type also routes to the tracker detail, passing its detail row rather than a
        // tracker state.
        activity.openTrackerDetail(vh.u.detailRow)
    }
}
