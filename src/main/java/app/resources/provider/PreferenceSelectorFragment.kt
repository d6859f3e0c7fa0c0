/*
 * Bottom sheet that lets the user pick one value for a single GeneralPreferenceType. The
 * preference type and its current value come from the fragment arguments and are handed to the
 * view model, which builds the rows. Tapping a row only rebuilds the list with the new value
 * marked. Apply reports the view model's type and latest value to the listener and closes the
 * sheet. Cancel closes the sheet without reporting anything.
 */
package app.resources.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.LabelBaseBinding
import app.ui.binding.TwoTextBindingBase
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView

/**
 * Fragment responsible for presenting a bottomSheet for selecting [GeneralPreferenceType] values.
 */
class PreferenceSelectorFragment :
    BaseBottomSheetFragment<TwoTextBindingBase, PreferenceSelectorViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<PreferenceSelectorViewModel>
    override val viewModel: PreferenceSelectorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PreferenceSelectorViewModel::class.java)
    }

    /**
     * Must be assigned before the user taps Apply, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: SelectionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(R.layout.fragment_general_preference_selector, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If either argument is missing, setup stops here, leaving the list unbound and both
        // buttons without click handlers.
        val type =
            arguments?.getSerializable("invoicely.extras.general_preference_type") as GeneralPreferenceType?
                ?: return
        val selectedValue = arguments?.getString("invoicely.extras.selected_value") ?: return
        // selectedType is set before any row can be tapped because applySelection and the Apply
        // button read it back from the view model.
        viewModel.apply {
            selectedType = type
            selectedItem = selectedValue
            populateItems(selectedValue, type)
        }
        view.findViewById<RecyclerView>(R.id.generalPreferenceSelectorRecyclerView)?.apply {
            // With no item animator, the rows are not animated when the whole list is replaced
            // after each tap.
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // 6 is the data binding variable id used by the item layout
            LastAdapter(viewModel.items, 6)
                .map<PreferenceItem, LabelBaseBinding>(R.layout.item_preference_selector) {
                    // One handler instance is shared by every row and calls back into
                    // applySelection with the tapped row's item.
                    onClick(ItemSelectionHandler(this@PreferenceSelectorFragment))
                }
                .also { adapter = it }
        }
        view.findViewById<View>(R.id.generalPreferenceSelectorCancelButton).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.generalPreferenceSelectorApplyButton).setOnClickListener {
            // Both values come from the view model, so they reflect the last tapped row, or the
            // initial argument if nothing was tapped.
            listener.onSelected(viewModel.selectedType, viewModel.selectedItem)
            dismiss()
        }
    }

    /**
     * Rebuilds the rows for the current type with the tapped value marked, which also updates
     * selectedItem; the listener is not told until Apply.
     */
    fun applySelection(item: PreferenceItem) {
        viewModel.populateItems(item.value, viewModel.selectedType)
    }

    /**
     * Listener interface notifying the view's parent if there any user input.
     **/
    interface SelectionListener {
        /**
         * Called when user has manipulated the option values.
         * @param generalPreferenceType the general preference option that has been selected
         * @param selectedValue new value for the selected general preference option
         */
        fun onSelected(generalPreferenceType: GeneralPreferenceType, selectedValue: String)
    }
}
