package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.AmountRowBinding
import e.d.a.a.d

class SecondaryResultObserver(
        private val activity: SearchActivity
) : Function1<d<AmountRowBinding>, Unit> {
    override fun invoke(vh: d<AmountRowBinding>) {
        // Opens the recurring profile detail for the tapped row's recurring profile state.
        activity.openRecurringProfileDetail(vh.u.recurringProfileState)
    }
}
