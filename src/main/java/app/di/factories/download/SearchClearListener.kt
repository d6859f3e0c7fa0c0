/*
 * Submit listener for the custom SearchView: when a query is submitted, it asks the activity's
 * view model to show the back icon.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.custom.SearchView
import com.galrodex.invoicely.android.ui.search.SearchActivity

class SearchClearListener(
        private val activity: SearchActivity
) : SearchView.QuerySubmitListener {
    override fun onQuerySubmitted() {
        activity.viewModel.updateSearchBarWithBackIcon()
    }
}
