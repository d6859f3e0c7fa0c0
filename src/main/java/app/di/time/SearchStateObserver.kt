package app.di.time

import app.databinding.ViewIds
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import app.ui.widget.ToolbarViewState
import l0.o.q

/**
 * Values must be ToolbarViewState; the app bar must exist, since findViewById is not null-checked.
 */
class SearchStateObserver<T>(private val activity: MainActivity) : q<T> {
    override fun d(t: T) {
        val toolbarViewState = t as ToolbarViewState
        activity.findViewById<SearchAppBarLayout>(
            ViewIds.mainAppBar
        ).state = toolbarViewState
    }
}
