/*
 * Opens a UnitSelectorFragment preselected with the editor's current unit and routes the choice
 * back through UnitSelectionHandler.
 */
package app.di.category.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.databinding.ViewIds
import app.presentation.settings.factory.UnitSelectorFragment

class OnUnitClickListener(
    private val fragment: CategoryDetailFragment,

    ) : View.OnClickListener {

    override fun onClick(v: View) {
        // Focus moves to the unit label first, taking it away from any field being edited.
        fragment.requireView().findViewById<TextView>(ViewIds.itemDetailUnitLabel).requestFocus()


        // This reads the dirty copy, so an unsaved unit choice is the one shown.
        val unit = fragment.viewModel.editor!!.dirty!!.unit


        UnitSelectorFragment().apply {
            listener = UnitSelectionHandler(fragment)
            arguments = Bundle().apply {
                putString("invoicely.extras.selected_unit", unit)
            }
        }.show(
            fragment.parentFragmentManager,
            null
        )

    }
}
