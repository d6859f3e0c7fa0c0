/*
 * Holds the selector's rows and the current choice, and rebuilds both rows on every populateItems
 * call. The rows live in an ObservableDiffList given ItemDiffCallback, which compares old rows
 * against new ones.
 */
package app.numberselector

import android.content.res.Resources
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.R

class NumberSelectorViewModel(private val resources: Resources) : BaseViewModel() {

    private val mutableItems = ObservableDiffList<NumberSelectorListItem>(ItemDiffCallback, true)
    val items: ObservableList<NumberSelectorListItem> = mutableItems
    /**
     * Set only by populateItems; it is lateinit, so reading it before the first call throws.
     */
    lateinit var selectedItem: SelectorValue

    /**
     * Exactly one row comes out selected. For example, Custom("7") gives Automatic=false and
     * Custom=true, but the custom row still holds Custom(""), so the typed number survives only in
     * selectedItem.
     */
    fun populateItems(selectedValue: SelectorValue) {
        this.selectedItem = selectedValue

        mutableItems.setItems(
            mutableListOf<NumberSelectorListItem>().apply {
                addAll(
                    listOf(
                        NumberSelectorListItem(
                            SelectorValue.AutomaticValue,
                            resources.getString(R.string.number_selector_item_automatic),
                            selectedValue is SelectorValue.AutomaticValue
                        ),
                        NumberSelectorListItem(
                            SelectorValue.Custom(""),
                            resources.getString(R.string.number_selector_item_custom),
                            selectedValue is SelectorValue.Custom
                        )
                    )
                )
            }
        )
    }

    private object ItemDiffCallback : DiffUtil.ItemCallback<NumberSelectorListItem>() {
        /**
         * stableId is the data-class hashCode, which includes selected, so a row whose selected
         * flag flips usually counts as a different item rather than as changed contents.
         */
        override fun areItemsTheSame(
            oldItem: NumberSelectorListItem,
            newItem: NumberSelectorListItem
        ): Boolean = oldItem.stableId == newItem.stableId

        override fun areContentsTheSame(
            oldItem: NumberSelectorListItem,
            newItem: NumberSelectorListItem
        ): Boolean = oldItem == newItem
    }
}
