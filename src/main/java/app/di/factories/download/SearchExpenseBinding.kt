package app.di.factories.download

import app.ui.binding.ProgressContentBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder
import l0.b.k.k.i

internal class SearchExpenseBinding(private val activity: SearchActivity) : (Holder<ProgressContentBinding>) -> Unit {

    override fun invoke(holder: Holder<ProgressContentBinding>) {
        // Does nothing while the state is loading or absent.
        if (holder.binding.loadingState?.loading != true) {
            val item = holder.binding.loadingState
            if (item != null) {
                // When i.x0 fails, the item is saved on the activity and i.d1 is called with 400,
                // so the download can be retried later.
                if (i.x0(activity)) {
                    SearchActivity.retryDownload(activity, item)
                } else {
                    // Remember the item, then start request 400
                    activity.pendingDownloadItem = item
                    i.d1(activity, 400)
                }
            }
        }
    }

}
