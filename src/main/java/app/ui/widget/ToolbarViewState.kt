/*
 * Sealed set of toolbar appearances, so a `when` over it can be exhaustive. `ToolbarState`
 * describes the regular toolbar with resource ids and a business switcher flag. Search states
 * carry the search text, a hint flag, icons and a background.
 */
package app.ui.widget

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galrodex.invoicely.android.R

sealed class ToolbarViewState {

    /**
     * Fields hold resource ids, not resolved values, and `ElevationRunnable` reads `elevation`
     * from this class.
     */
    data class ToolbarState(
        @StringRes
        val title: Int,
        @ColorRes
        val textColor: Int,
        @ColorRes
        val backgroundColor: Int,
        @DimenRes
        val elevation: Int,
        val hasBusinessSwitcher: Boolean
    ) : ToolbarViewState()

    sealed class SearchState : ToolbarViewState() {

        /**
         * An icon value of 0 means no drawable id was supplied, and the background defaults to
         * white. Only the inactive state has a left icon.
         */
        data class InactiveSearch(
            val text: String,
            val hint: Boolean,
            @DrawableRes
            val leftIcon: Int = 0,
            @DrawableRes
            val rightIcon: Int = 0,

            @ColorRes
            val backgroundColor: Int = R.color.white
        ) : SearchState()

        data class ActiveSearch(
            val text: String,
            val hint: Boolean,
            @DrawableRes
            val rightIcon: Int = 0,

            @ColorRes
            val backgroundColor: Int = R.color.white
        ) : SearchState()
    }
}
