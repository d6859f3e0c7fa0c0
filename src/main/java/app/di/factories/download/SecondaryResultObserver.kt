/*
 * Callback on a LastAdapter holder of AmountRowBinding: it passes the binding's mViewModel and the
 * activity to SearchActivity.openRecurringProfileDetail.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity
import app.ui.binding.AmountRowBinding
import com.github.nitrico.lastadapter.Holder

class SecondaryResultObserver(
        private val activity: SearchActivity
) : Function1<Holder<AmountRowBinding>, Unit> {
    override fun invoke(vh: Holder<AmountRowBinding>) {
        SearchActivity.openRecurringProfileDetail(activity, vh.binding.mViewModel)
    }
}
