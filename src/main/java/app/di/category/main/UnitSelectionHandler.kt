/*
 * Applies the unit picked in the selector to the editor's dirty copy, then emits the editor's
 * state.
 */
package app.di.category.main

import app.presentation.settings.factory.UnitSelection
import app.presentation.settings.factory.UnitSelectorFragment
import java.util.Locale

class UnitSelectionHandler(
    private val fragment: CategoryDetailFragment
) : UnitSelectorFragment.Listener {

    override fun onUnitSelected(unit: UnitSelection) {
        fragment.viewModel.editor!!.run {
            // Unselected sets the unit to null, a predefined type is stored lower-cased using the
            // default locale, and a custom entry is stored exactly as typed.
            val newUnit = when (unit) {
                UnitSelection.Unselected -> {
                    null
                }
                is UnitSelection.Predefined -> {
                    // predefined units are stored by their lower-cased name
                    unit.type.toString().lowercase(Locale.getDefault())
                }
                is UnitSelection.Custom -> {
                    unit.value
                }
            }
            dirty = dirty!!.copy(unit = newUnit)


            emit()
        }
    }
}
