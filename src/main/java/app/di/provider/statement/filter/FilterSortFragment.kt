/*
 * Shows a bottom sheet listing header, filter, sort and order rows from the view model's items for
 * the FilterSortType passed in the arguments. Tapping a filter, sort or order row forwards that
 * row's value to the matching view model update call. Reset and apply each call the view model and
 * then dismiss the sheet. All setup happens in onViewCreated, which wires the list and buttons
 * before initializing the view model with the type.
 */
package app.di.provider.statement.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.ControllerBindingBase
import app.ui.binding.EmptyBinding
import app.ui.binding.ItemBinding
import app.ui.binding.StatementsFilterBaseBinding
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import javax.inject.Inject

class FilterSortFragment : BaseBottomSheetFragment<StatementsFilterBaseBinding, FilterSortViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<FilterSortViewModel>

    /**
     * Created on first access, so the injected factory must already be set by then; the provider
     * scopes the view model to this fragment.
     */
    override val viewModel: FilterSortViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FilterSortViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(R.layout.fragment_filter_sort, inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument, or one that is not a FilterSortType, returns here, so no list,
        // button or view model setup happens.
        val type = arguments?.get(EXTRA_TYPE) as? FilterSortType ?: return
        requireView().findViewById<RecyclerView>(R.id.statementsFilterRecyclerView)?.let { recyclerView ->
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
            val adapterItems = viewModel.items
            val adapter = LastAdapter(adapterItems, 6)

            // Headers get no click handler, so only the other three row kinds respond to taps.
            adapter.map<FilterSortItem.HeaderItem>(R.layout.item_filter_statements_header)
            // Each handler reads the row's item from its own binding variable, and a tap is
            // ignored if that variable is null.
            adapter.map<FilterSortItem.FilterItem, ItemBinding>(R.layout.item_filter_filter) {
                onClick { holder -> holder.binding.itemModel?.let { onFilterSelected(it) } }
            }
            adapter.map<FilterSortItem.SortItem, EmptyBinding>(R.layout.item_filter_sort) {
                onClick { holder -> holder.binding.viewModel?.let { onSortSelected(it) } }
            }
            adapter.map<FilterSortItem.OrderTypeItem, ControllerBindingBase>(R.layout.item_filter_order) {
                onClick { holder -> holder.binding.controller?.let { onOrderSelected(it) } }
            }
            recyclerView.adapter = adapter
        }
        // Both buttons close the sheet right after their view model call.
        requireView().findViewById<TextView>(R.id.statementsFilterResetButton).setOnClickListener {
            viewModel.reset()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.statementsFilterApplyButton).setOnClickListener {
            viewModel.apply()
            dismiss()
        }
        // Loads the stored config for this type as the editable working copy
        viewModel.init(type)
    }

    private fun onFilterSelected(item: FilterSortItem.FilterItem) {
        viewModel.updateFilter(item.filter)
    }

    private fun onSortSelected(item: FilterSortItem.SortItem) {
        viewModel.updateSort(item.sort)
    }

    private fun onOrderSelected(item: FilterSortItem.OrderTypeItem) {
        viewModel.updateOrderType(item.type)
    }

    companion object {

        /**
         * Callers must put a FilterSortType under this key in the arguments, or onViewCreated
         * returns early.
         */
        private const val EXTRA_TYPE = "invoicely.filtersort.type"
    }
}
