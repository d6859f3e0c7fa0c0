/*
 * Sets the layout's elevation to the state's `elevation` number as a float when run, so the change
 * can be handed to anything that takes a Runnable.
 */
package app.ui.widget

import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout

class ElevationRunnable(val layout: SearchAppBarLayout, val state: ToolbarViewState.ToolbarState) : Runnable {
    override fun run() {
        layout.elevation = state.elevation.toFloat()
    }
}
