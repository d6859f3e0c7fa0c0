package app.presentation.settings.factory

import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import l0.k.m
import l0.q.e.m.d

class UnitSelectorViewModel : BaseViewModel() {

    /**
     * The diff is computed in the background, so items already in the list are replaced with a
     * delay.
     */
    private val items = ObservableDiffList(UnitItemDiffCallback, enableBackgroundComputing = true)
    val itemList: m<UnitItem> = items

    lateinit var selectedItem: UnitSelection

    fun updateSelection(selection : UnitSelection) {
        selectedItem = selection

        items.setItems(UnitType.values().map {
            // Only a Predefined selection marks a row; Custom and Unselected leave every row
            // unmarked.
            UnitItem(it, it.toString().toLowerCase(), (selectedItem as? UnitSelection.Predefined)?.type == it)
        })
    }

    object UnitItemDiffCallback : d<UnitItem>() {
        /**
         * Rows count as the same item when their labels match; b compares every field to decide
         * whether the row content changed.
         */
        override fun a(oldItem: UnitItem, newItem: UnitItem): Boolean {
            return oldItem.textValue == newItem.textValue
        }
        override fun b(oldItem: UnitItem, newItem: UnitItem): Boolean {
            return oldItem == newItem
        }
    }
}
