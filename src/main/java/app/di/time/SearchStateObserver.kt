/*
 * LiveData observer that casts each value to ToolbarViewState and assigns it as the state of the
 * main app bar; any other type throws ClassCastException.
 */
package app.di.time

import androidx.lifecycle.Observer
import app.databinding.ViewIds
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.ui.main.MainActivity

class SearchStateObserver<T>(private val activity: MainActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val toolbarViewState = t as ToolbarViewState
        activity.findViewById<SearchAppBarLayout>(
            ViewIds.mainAppBar
        ).state = toolbarViewState
    }
}
