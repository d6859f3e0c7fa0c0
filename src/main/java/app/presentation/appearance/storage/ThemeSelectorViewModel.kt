/*
 * Holds the theme chooser's pending night mode and the three rows built from it. It starts from
 * the stored mode. Each applyNightMode call rebuilds the rows and hands them to the diffing list
 * that the screen observes.
 */
package app.presentation.appearance.storage

import android.content.res.Resources
import app.invoice.forms.ObservableDiffList
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.local.AppNightModeStorage

class ThemeSelectorViewModel(
    private val resources: Resources,
    val appNightModeStorage: AppNightModeStorage
) : BaseViewModel() {
    private val mutableThemeItems = ObservableDiffList(ThemeItemDiffCallback, true)
    val themeItems: ObservableList<ThemeItem> = mutableThemeItems
    /**
     * Pending choice, replaced in init by the stored mode.
     */
    var nightMode = 0

    init {
        applyNightMode(appNightModeStorage.getNightMode())
    }

    fun applyNightMode(nightMode: Int) {
        this.nightMode = nightMode
        // One row is selected when the mode matches one of the three. For example, MODE_NIGHT_YES
        // marks only the dark row, and any other value selects none.
        val themeItems = listOf(
            ThemeItem(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                resources.getString(R.string.theme_item_system),
                this.nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ),
            ThemeItem(
                AppCompatDelegate.MODE_NIGHT_NO,
                resources.getString(R.string.theme_item_light),
                this.nightMode == AppCompatDelegate.MODE_NIGHT_NO
            ),
            ThemeItem(
                AppCompatDelegate.MODE_NIGHT_YES,
                resources.getString(R.string.theme_item_dark),
                this.nightMode == AppCompatDelegate.MODE_NIGHT_YES
            )
        )
        mutableThemeItems.setItems(themeItems)
    }

    object ThemeItemDiffCallback : DiffUtil.ItemCallback<ThemeItem>() {
        /**
         * Rows match by mode, while contents compare all fields, so a flipped selected flag counts
         * as a change.
         */
        override fun areItemsTheSame(oldItem: ThemeItem, newItem: ThemeItem): Boolean =
            oldItem.theme == newItem.theme

        override fun areContentsTheSame(oldItem: ThemeItem, newItem: ThemeItem): Boolean =
            oldItem == newItem
    }
}
