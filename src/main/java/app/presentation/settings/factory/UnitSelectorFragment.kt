/*
 * Shows the predefined units as a bottom-sheet list and reports the chosen unit through Listener.
 * The incoming unit string is parsed into a UnitSelection and pushed into the view model, whose
 * item list drives the adapter. Row taps only change the view model's selection, and Apply hands
 * that selection to the listener. Entering a custom unit skips Apply and reports straight away.
 */
package app.presentation.settings.factory

import android.text.InputType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.ui.binding.SearchListBinding
import app.ui.binding.TextItemBinding
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.dialog.textinput.TextInputDialog
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter

class UnitSelectorFragment : BaseBottomSheetFragment<SearchListBinding, UnitSelectorViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<UnitSelectorViewModel>

    override val viewModel: UnitSelectorViewModel by lazy(ViewModelInitializer(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflateBinding(R.layout.fragment_unit_selector, inflater, container)
        return root
    }

    /**
     * Must be set before Apply or custom entry is used, or the lateinit access throws.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onUnitSelected(unitSelection: UnitSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty value means no unit; otherwise a predefined unit is matched by its lower-cased name,
        // and anything else is kept as a custom unit.
        val unitString = arguments?.getString("invoicely.extras.selected_unit")
        // The raw string is compared with each lower-cased name, so "lb." gives Predefined(LB)
        // while "PC" stays Custom("PC").
        val selection = if (unitString.isNullOrEmpty()) UnitSelection.Unselected
        else UnitType.values().firstOrNull { it.toString().lowercase() == unitString }
            ?.let { UnitSelection.Predefined(it) }
            ?: UnitSelection.Custom(unitString)
        // Runs before any click handler can read selectedItem, which is lateinit in the view
        // model.
        viewModel.updateSelection(selection)

        view.findViewById<RecyclerView>(ViewIds.unitSelectorRecyclerView)?.apply {
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = LastAdapter(viewModel.itemList, 6)
                .map<UnitItem, TextItemBinding>(R.layout.item_unit_selector) {
                    // A tap only updates the view model, which rebuilds the list with this row
                    // marked; nothing is reported until Apply.
                    onClick { holder ->
                        holder.binding.viewModel?.unitType?.let {
                            selectUnit(UnitSelection.Predefined(it))
                        }
                    }
                }
        }

        view.findViewById<TextView>(ViewIds.unitSelectorCancelButton).setOnClickListener { dismiss() }
        view.findViewById<TextView>(ViewIds.unitSelectorApplyButton).setOnClickListener {
            // May pass a Custom or Unselected value taken from the arguments, since row taps only
            // produce Predefined.
            listener.onUnitSelected(viewModel.selectedItem)
            dismiss()
        }

        view.findViewById<LinearLayout>(ViewIds.unitSelectorAddCustom).setOnClickListener {
            TextInputDialog.newInstance(
                getString(R.string.category_detail_create_new_unit_title),
                getString(R.string.category_detail_enter_unit_hint),
                inputType = InputType.TYPE_CLASS_TEXT,
                listener = object : TextInputDialog.InputListener {
                    override fun onTextEntered(text: String) {
                        // Parsed like the incoming argument, so typing "ft" yields Predefined(FT)
                        // and empty text yields Unselected.
                        val unitSelection = if (text.isEmpty()) UnitSelection.Unselected
                        else UnitType.values().firstOrNull { it.toString().lowercase() == text }
                            ?.let { UnitSelection.Predefined(it) }
                            ?: UnitSelection.Custom(text)
                        listener.onUnitSelected(unitSelection)
                        dismiss()
                    }
                }
            )
                .show(childFragmentManager, "invoicely.tags.input")
        }
    }

    private fun selectUnit(unitSelection: UnitSelection) {
        viewModel.updateSelection(unitSelection)
    }
}
