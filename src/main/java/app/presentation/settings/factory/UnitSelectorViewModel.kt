/*
 * Holds the current unit selection and rebuilds the observable row list from it, with one row per
 * UnitType and only the matching predefined unit marked.
 */
package app.presentation.settings.factory

import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class UnitSelectorViewModel : BaseViewModel() {

    private val items = ObservableDiffList(UnitItemDiffCallback, detectMoves = true)
    val itemList: ObservableList<UnitItem> = items

    lateinit var selectedItem: UnitSelection

    fun updateSelection(selection : UnitSelection) {
        selectedItem = selection

        // A Custom or Unselected selection marks no row; for example, Predefined(HRS) marks only
        // the "hrs" row.
        items.setItems(UnitType.values().map {
            UnitItem(it, it.toString().lowercase(), (selectedItem as? UnitSelection.Predefined)?.type == it)
        })
    }

    object UnitItemDiffCallback : ItemCallback<UnitItem>() {
        /**
         * Row content counts as unchanged when the labels match; rows count as the same item only
         * when every field matches.
         */
        override fun areContentsTheSame(oldItem: UnitItem, newItem: UnitItem): Boolean {
            return oldItem.textValue == newItem.textValue
        }
        override fun areItemsTheSame(oldItem: UnitItem, newItem: UnitItem): Boolean {
            // Since selected is part of equality, a row whose mark flips is treated as a different
            // item.
            return oldItem == newItem
        }
    }
}
