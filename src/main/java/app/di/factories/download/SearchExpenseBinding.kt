package app.di.factories.download

import app.extensions.hasStoragePermission
import app.extensions.requestStoragePermission
import app.ui.binding.ProgressContentBinding
import com.galrodex.invoicely.android.ui.search.SearchActivity
import com.github.nitrico.lastadapter.Holder

internal class SearchExpenseBinding(private val activity: SearchActivity) : (Holder<ProgressContentBinding>) -> Unit {

    override fun invoke(holder: Holder<ProgressContentBinding>) {
        // Does nothing while the state is loading or absent.
        if (holder.binding.loadingState?.loading != true) {
            val item = holder.binding.loadingState
            if (item != null) {
                // Without the storage permission, the item is saved on the activity and the
                // permission is requested with 400, so the download can be retried later.
                if (activity.hasStoragePermission()) {
                    SearchActivity.retryDownload(activity, item)
                } else {
                    // Remember the item, then start request 400
                    activity.pendingDownloadItem = item
                    activity.requestStoragePermission(400)
                }
            }
        }
    }

}
