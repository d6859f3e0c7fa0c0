/*
 * When run, calls updateSearchBarWithCloseIcon on the search activity's view model and does
 * nothing else.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.search.SearchActivity

class ReloadRunnable(
        private val activity: SearchActivity
) : Runnable {
    override fun run() {
        activity.viewModel.updateSearchBarWithCloseIcon()
    }
}
