/*
 * LiveData observer that forwards each ToolbarViewState to the activity's SearchView, looked up by
 * id on every change. If no such view is found, the state is skipped.
 */
package app.di.factories.download

import androidx.lifecycle.Observer
import app.ui.widget.ToolbarViewState
import app.databinding.ViewIds
import com.galrodex.invoicely.android.ui.custom.SearchView
import com.galrodex.invoicely.android.ui.search.SearchActivity

class SearchStateObserver(
        private val activity: SearchActivity
) : Observer<ToolbarViewState> {
    override fun onChanged(state: ToolbarViewState) {
        activity.findViewById<SearchView>(ViewIds.searchSearchView)?.setState(state)
    }
}
