/*
 * Shows a bottom sheet for choosing a SelectorValue: either the automatic value or a custom number
 * typed into a text dialog. The starting value comes from the fragment arguments. The view model
 * builds its two rows around that value, and tapping the automatic row rebuilds them with that row
 * selected. The chosen value reaches the caller through listener, either when Apply is pressed or
 * right after a custom entry, and the sheet then closes.
 */
package app.numberselector

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.TextOnlyBinding
import app.ui.binding.TwoTextRecyclerBindingBase
import app.ui.dialog.textinput.TextInputDialog
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.toNumberValue
import com.github.nitrico.lastadapter.LastAdapter
import javax.inject.Inject

class NumberSelectorFragment :
    BaseBottomSheetFragment<TwoTextRecyclerBindingBase, NumberSelectorViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NumberSelectorViewModel>

    override val viewModel: NumberSelectorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NumberSelectorViewModel::class.java)
    }

    /**
     * Must be assigned before Apply is pressed or a custom number is entered. It is lateinit, so
     * reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var listener: SelectionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(R.layout.fragment_number_selector, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (arguments?.getSerializable("invoicely.extras.selected_value") as? SelectorValue)
            ?.let { selectorValue ->
                viewModel.populateItems(selectorValue)

                requireView().findViewById<RecyclerView>(ViewIds.numberSelectorRecyclerView)?.apply {
                    // With no item animator, the row changes made by populateItems appear at once
                    // instead of animating.
                    itemAnimator = null
                    addItemDecoration(
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    )

                    // 6 is the data binding variable id of the list item
                    adapter = LastAdapter(viewModel.items, 6)
                        .map<NumberSelectorListItem, TextOnlyBinding>(R.layout.item_number_selector) {
                            // A custom row opens the input dialog and leaves the selection
                            // unchanged; any other row repopulates the list with its own value
                            // marked as selected.
                            onClick { holder ->
                                holder.binding.item?.let { item ->
                                    when (val value = item.numberSelectorValue) {
                                        is SelectorValue.Custom -> {
                                            showNumberInputDialog()
                                        }
                                        else -> {
                                            selectValue(value)
                                        }
                                    }
                                }
                            }
                        }
                }

                requireView().findViewById<TextView>(ViewIds.numberSelectorCancelButton)
                    .setOnClickListener {
                        dismiss()
                    }

                requireView().findViewById<TextView>(ViewIds.numberSelectorApplyButton)
                    .setOnClickListener {
                        // Passes whatever populateItems last stored. For example, it passes
                        // AutomaticValue after that row is tapped, even if the sheet opened with
                        // Custom("12").
                        listener.onSelected(viewModel.selectedItem)

                        dismiss()
                    }
            }
    }

    private fun selectValue(value: SelectorValue) {
        viewModel.populateItems(value)
    }

    private fun showNumberInputDialog() {
        TextInputDialog()
            .apply {
                // Inside apply, a bare listener means the dialog's own field, so the fragment's
                // listener has to be reached through the labelled this.
                listener = object : TextInputDialog.InputListener {
                    override fun onTextEntered(value: String) {
                        // A custom entry bypasses Apply: the converted text goes straight to the
                        // caller and the sheet closes.
                        this@NumberSelectorFragment.listener.onSelected(value.toNumberValue())
                        this@NumberSelectorFragment.dismiss()
                    }
                }
                arguments = Bundle().apply {
                    putString("invoicely.extras.title", this@NumberSelectorFragment.getString(R.string.dialog_enter_number_title))
                    putString("invoicely.extras.hint", this@NumberSelectorFragment.getString(R.string.dialog_enter_number_hint))
                    putInt("invoicely.extras.input_type", InputType.TYPE_CLASS_TEXT)
                }
            }
            .show(parentFragmentManager, "invoicely.tags.number_input")
    }

    interface SelectionListener {

        fun onSelected(value: SelectorValue?)
    }
}
