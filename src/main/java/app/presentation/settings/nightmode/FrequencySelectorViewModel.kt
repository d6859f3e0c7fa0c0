/*
 * Holds the current frequency selection and rebuilds the list of rows shown for it. Each
 * selectFrequency call first resolves a count and type to a preset or a Custom option, then
 * replaces the rows with a fresh list whose selected flags reflect that choice. In FREQUENCY mode
 * the rows are the five presets plus a custom row, and in TYPE mode they are one row per
 * FrequencyType. The items are diffed against the previous list, so the bound adapter is notified
 * of changes.
 */
package app.presentation.settings.nightmode

import android.content.res.Resources
import androidx.recyclerview.widget.DiffUtil
import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.FrequencyType

class FrequencySelectorViewModel(
    private val resources: Resources
) : BaseViewModel() {
    /**
     * Replaced on every selectFrequency call, and read by the fragment when apply is tapped.
     */
    lateinit var selectedItem: FrequencyOption
    /**
     * Must be set before the first selectFrequency call, which branches on it.
     */
    lateinit var mode: FrequencySelectorFragment.SelectorMode
    private val items = ObservableDiffList(FrequencyDiffCallback, true)
    /**
     * Exposes the diffing list as a plain ObservableList, which the adapter observes for changes.
     */
    val itemList: androidx.databinding.ObservableList<FrequencyItem> = items
    fun selectFrequency(count: Int, type: FrequencyType) {
        // A pair matching a preset resolves to that singleton: (3, MONTHS) gives
        // QuarterlyFrequency. Any other pair becomes Custom, so (2, WEEKS) gives Custom(2, WEEKS).
        selectedItem = listOf(
            FrequencyOption.WeeklyFrequency,
            FrequencyOption.MonthlyFrequency,
            FrequencyOption.QuarterlyFrequency,
            FrequencyOption.SemiAnnualFrequency,
            FrequencyOption.YearlyFrequency
        ).firstOrNull { it.count == count && it.type == type }
            ?: FrequencyOption.Custom(count, type)
        when (mode) {
            FrequencySelectorFragment.SelectorMode.FREQUENCY -> {
                // The custom row always carries Custom(1, DAYS), but it is marked selected for any
                // Custom selection, whatever its count or type.
                items.setItems(
                    listOf(
                        FrequencyItem(
                            FrequencyOption.WeeklyFrequency,
                            resources.getString(R.string.weekly),
                            selectedItem == FrequencyOption.WeeklyFrequency
                        ),
                        FrequencyItem(
                            FrequencyOption.MonthlyFrequency,
                            resources.getString(R.string.monthly),
                            selectedItem == FrequencyOption.MonthlyFrequency
                        ),
                        FrequencyItem(
                            FrequencyOption.QuarterlyFrequency,
                            resources.getString(R.string.quarterly),
                            selectedItem == FrequencyOption.QuarterlyFrequency
                        ),
                        FrequencyItem(
                            FrequencyOption.SemiAnnualFrequency,
                            resources.getString(R.string.every_six_months),
                            selectedItem == FrequencyOption.SemiAnnualFrequency
                        ),
                        FrequencyItem(
                            FrequencyOption.YearlyFrequency,
                            resources.getString(R.string.yearly),
                            selectedItem == FrequencyOption.YearlyFrequency
                        ),
                        FrequencyItem(
                            FrequencyOption.Custom(1, FrequencyType.DAYS),
                            resources.getString(R.string.custom),
                            selectedItem is FrequencyOption.Custom
                        ),
                    )
                )
            }
            // A row is selected when its unit matches, regardless of count. A selection of
            // SemiAnnualFrequency (6, MONTHS) therefore marks the MONTHS row.
            FrequencySelectorFragment.SelectorMode.TYPE -> {
                items.setItems(
                    FrequencyType.values().map { type ->
                        FrequencyItem(
                            FrequencyOption.Custom(
                                1,
                                type
                            ),
                            type.value,
                            selectedItem.type == type
                        )
                    }
                )
            }
        }

    }

    /**
     * Items match only when every field is equal. Toggling a row's selected flag makes DiffUtil
     * see one row removed and another inserted, rather than one row changed.
     */
    private object FrequencyDiffCallback : DiffUtil.ItemCallback<FrequencyItem>() {
        override fun areItemsTheSame(
            oldItem: FrequencyItem,
            newItem: FrequencyItem
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * The stable id is the hash of all fields, so for items already judged the same this
         * comparison always holds.
         */
        override fun areContentsTheSame(
            oldItem: FrequencyItem,
            newItem: FrequencyItem
        ): Boolean {
            return oldItem.stableId == newItem.stableId
        }
    }
}
