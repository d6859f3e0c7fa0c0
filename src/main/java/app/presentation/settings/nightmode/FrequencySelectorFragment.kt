/*
 * Shows a bottom sheet of frequency choices, either preset intervals or bare unit types, depending
 * on the mode passed in the arguments. Setup reads the arguments, gives the mode and the starting
 * selection to the view model, then binds the view model's observable item list to a RecyclerView.
 * Tapping a row only changes the view model's selection. Apply sends that selection to the
 * listener and dismisses the sheet, while cancel dismisses without any callback.
 */
package app.presentation.settings.nightmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding
import app.ui.binding.TextBinding
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.FrequencyType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

class FrequencySelectorFragment :
    BaseBottomSheetFragment<RecyclerListBinding, FrequencySelectorViewModel>() {
    enum class SelectorMode {
        FREQUENCY,
        TYPE,
    }

    override val viewModel: FrequencySelectorViewModel by lazy {
        provideViewModel<FrequencySelectorViewModel>()
    }
    /**
     * Must be assigned before the apply button is tapped, or reading this lateinit property
     * throws.
     */
    lateinit var listener: SelectorListener
    override lateinit var viewModelFactory: ViewModelFactory<FrequencySelectorViewModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(
            R.layout.fragment_frequency_selector,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a frequency type argument, the method returns before the list and buttons are
        // set up.
        val frequencyType = arguments?.getSerializable(
            "invoicely.extras.frequency_type"
        ) as FrequencyType? ?: return
        val frequencyCount = arguments?.getInt("invoicely.extras.frequency_count", 0) ?: 0
        val mode = arguments?.getSerializable("invoicely.extras.mode") as? SelectorMode
                ?: SelectorMode.FREQUENCY
        // The mode has to be set first, because selectFrequency reads the view model's lateinit
        // mode to choose which rows to build.
        viewModel.mode = mode
        viewModel.selectFrequency(frequencyCount, frequencyType)

        requireView().findViewById<RecyclerView>(R.id.frequencySelectorRecyclerView)?.apply {
            // With no animator, rows are not animated when a tap rebuilds the list with a new
            // selected flag.
            itemAnimator = null
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // 6 is the data binding variable id the items are bound to
            val itemAdapter = LastAdapter(viewModel.itemList, 6)
            itemAdapter.map(
                FrequencyItem::class.java,
                Type<TextBinding>(R.layout.item_frequency_selector, null).apply {
                    // A tap recomputes the selection from the row's option. For example, the
                    // custom row carries Custom(1, DAYS), and no preset has that pair, so the
                    // selection becomes Custom(1, DAYS).
                    onClick { holder ->
                        holder.binding.selectorItem?.selectItem()
                    }
                }
            )
            itemAdapter.into(this)
        }

        requireView().findViewById<TextView>(R.id.frequencySelectorCancelButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.frequencySelectorApplyButton).setOnClickListener {
            // The branch uses the mode captured in setup. In TYPE mode only the unit is reported,
            // so a selection of QuarterlyFrequency reports MONTHS and drops the count of 3.
            when (mode) {
                SelectorMode.FREQUENCY -> {
                    listener.onFrequencySelected(viewModel.selectedItem)
                }
                SelectorMode.TYPE -> {
                    listener.onFrequencyTypeSelected(viewModel.selectedItem.type)
                }
            }
            dismiss()
        }
    }

    private fun FrequencyItem.selectItem() {
        viewModel.selectFrequency(frequency.count, frequency.type)
    }

    /**
     * Only one of these fires per apply, depending on the sheet's mode.
     */
    interface SelectorListener {
        fun onFrequencyTypeSelected(type: FrequencyType)
        fun onFrequencySelected(option: FrequencyOption)
    }
}
