/*
 * Shows a bottom sheet of due-date choices for one statement type and reports the pick to a
 * Listener. The arguments supply the current value and type, and the view model turns them into an
 * observable list that LastAdapter binds. Tapping a row rebuilds the list around that value and
 * stores it as selectedItem. Apply then hands selectedItem to the listener and dismisses.
 */
package app.invoice.duedate.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.ui.binding.DueDateChooserBaseBinding
import app.ui.binding.ItemBinding2
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import androidx.recyclerview.widget.DividerItemDecoration

class DueDateChooserFragment : BaseBottomSheetFragment<DueDateChooserBaseBinding, DueDateChooserViewModel>() {

	interface Listener {
		fun onValueSelected(value: DueDateValue)
		fun onCancelled()
	}

	/**
	 * Must be assigned before Apply or the custom row is tapped, because reading an unset lateinit
	 * property throws.
	 */
	lateinit var listener: Listener

	override lateinit var viewModelFactory: ViewModelFactory<DueDateChooserViewModel>
	private val viewModelLazy: DueDateChooserViewModel by lazy { provideViewModel<DueDateChooserViewModel>() }

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		return inflateBinding(R.layout.fragment_due_date_chooser, inflater, container)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// If either argument is missing or has another type, the method returns before wiring the
		// list or any button.
		val value = arguments?.getSerializable("invoicely.extras.selected_value") as? DueDateValue
		val type = arguments?.getSerializable("invoicely.extras.type") as? StatementType
		if (value == null || type == null)
			return
		// Runs before the adapter is built, so rows exist and the type is stored for
		// applySelection.
		viewModel.populateItems(value, type)

		requireView().findViewById<RecyclerView>(ViewIds.dueDateChooserRecyclerView)?.run {
			// disable animations
			itemAnimator = null
			addItemDecoration(DividerItemDecoration(this.context, 1))
			adapter = LastAdapter(viewModel.itemsLiveData).apply {
				// register the item layout for the list items
				map(DueDateListItem::class.java, Type<ItemBinding2>(R.layout.item_due_date_chooser, null).apply {
					onClick { holder: Holder<ItemBinding2> ->
						val binder = holder.binding
						val itemViewModel = binder.viewModel
						if (itemViewModel != null) {
							applySelection(this@DueDateChooserFragment, itemViewModel.dueDateValue)
						}
					}
				})
			}
		}

		requireView().findViewById<TextView>(ViewIds.dueDateChooserCancelButton).run {
			setOnClickListener {
				// Closes without notifying the listener.
				dismiss()
			}
		}

		requireView().findViewById<TextView>(ViewIds.dueDateChooserApplyButton).run {
			setOnClickListener {
				// This is the last tapped value, or the argument value if no row was tapped.
				listener.onValueSelected(viewModel.selectedItem)
				dismiss()
			}
		}

		requireView().findViewById<LinearLayout>(ViewIds.dueDateChooserAddCustom).run {
			setOnClickListener {
				// The custom row reports onCancelled, not a value, before closing.
				listener.onCancelled()
				dismiss()
			}
		}
	}

	override val viewModel: DueDateChooserViewModel
		get() = viewModelLazy

	companion object {

		/**
		 * Rebuilds the rows with value selected, reusing the type stored by the first
		 * populateItems call.
		 */
		fun applySelection(fragment: DueDateChooserFragment, value: DueDateValue) {
			val viewModel = fragment.viewModel
			viewModel.populateItems(value, viewModel.type)
		}
	}
}
