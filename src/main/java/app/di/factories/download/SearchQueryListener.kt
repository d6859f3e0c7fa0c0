/*
 * On each query change, stores the text as the view model's searchTerm, switches the bar to the
 * close icon, then emits the text on searchTermSubject.
 */
package app.di.factories.download

import com.galrodex.invoicely.android.ui.custom.SearchView
import com.galrodex.invoicely.android.ui.search.SearchActivity

class SearchQueryListener(
        private val activity: SearchActivity
) : SearchView.Listener {
    override fun onQueryChanged(query: String) {
        activity.viewModel.searchTerm = query
        activity.viewModel.updateSearchBarWithCloseIcon()
        activity.viewModel.searchTermSubject.onNext(query)
    }
}
