package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.SummaryBinding2
import e.d.a.a.d

class TertiaryResultObserver(
        private val activity: SearchActivity
) : Function1<d<SummaryBinding2>, Unit> {
    override fun invoke(vh: d<SummaryBinding2>) {
        // Opens the statement detail for the tapped row's statement state.
        activity.openStatementDetail(vh.u.statementState)
    }
}
