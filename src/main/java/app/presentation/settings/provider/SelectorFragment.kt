/*
 * Shows a bottom sheet listing the items of one SelectorType and reports the chosen id through
 * SelectionListener. onViewCreated reads the type and the initial id from the arguments, loads
 * them into SelectorViewModel, binds its observable list to a RecyclerView and wires the two
 * buttons. A row click calls selectItem, which reloads the list with the clicked payload as the
 * selection. The apply button passes the view model's selectedId to the listener and dismisses the
 * sheet.
 */
package app.presentation.settings.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.ViewModelHost
import app.ui.binding.EmptyStateBinding
import app.ui.binding.SummaryBaseBinding2
import com.galrodex.invoicely.android.BR
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.DividerItemDecoration

class SelectorFragment :
	BaseBottomSheetFragment<EmptyStateBinding, SelectorViewModel>() {

	/**
	 * Must be assigned before the apply button is pressed, since reading it while unset throws.
	 */
	lateinit var listener: SelectionListener
	/**
	 * ViewModelLazyInit reads this through ViewModelHost before it checks the store, so it must be
	 * set before viewModel is first accessed, even if a model is already stored.
	 */
	override lateinit var viewModelFactory: ViewModelFactory<SelectorViewModel>
	override val viewModel by lazy {
		ViewModelLazyInit(this).invoke()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflateBinding(R.layout.fragment_selector, inflater, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		val targetType: SelectorType? =
			arguments?.get(ARG_SELECTOR_TYPE) as? SelectorType
		// Without a type argument nothing is loaded, and neither the list nor the buttons get
		// handlers.
		if (targetType != null) {
			// A missing or non-String id falls back to an empty string.
			val targetId: String =
				arguments?.get(ARG_SELECTED_ID) as? String ?: ""

			viewModel.loadItems(targetType, targetId)

			val listView: RecyclerView? =
				requireView().findViewById<RecyclerView>(R.id.selectorRecyclerView)

			if (listView != null) {
				// Each selection rebuilds the whole list, so item animations are turned off.
				listView.itemAnimator = null

				// 1 = vertical orientation
				listView.addItemDecoration(
					DividerItemDecoration(listView.context, 1)
				)

				// The adapter observes itemList and binds each SelectorItem to the layout variable
				// selectorItem, which SelectorItemClickHandler reads back on click.
				listView.adapter = LastAdapter(viewModel.itemList, BR.selectorItem).apply {
					map(SelectorItem::class.java, Type<SummaryBaseBinding2>(R.layout.item_selector, null).apply {
						onClick(SelectorItemClickHandler(this@SelectorFragment))
					})
				}
			}

			val resetButton: TextView = requireView().findViewById(R.id.selectorResetButton)
			val applyButton: TextView = requireView().findViewById(R.id.selectorApplyButton)

			// Action 0 only dismisses and never calls the listener.
			resetButton.setOnClickListener(
				ButtonClickListener(0, this))

			applyButton.setOnClickListener(
				ButtonClickListener(1, this))
		}
	}

	interface SelectionListener {
		fun onSelected(selectedId: String)
	}

	fun selectItem(item: SelectorItem) {

		// Keeps the current type and makes the clicked payload the new selectedId, so the rebuilt
		// list marks that row; the listener only learns of it on apply.
		viewModel.loadItems(viewModel.selectorType, item.payload)

	}

	// Takes the view model from the owner's store, creating it with the host's factory when absent.
	internal class ViewModelLazyInit(private val owner: BottomSheetDialogFragment) {

		operator fun invoke(): SelectorViewModel {
			// Throws ClassCastException if the owner is not a ViewModelHost.
			val factory = (owner as ViewModelHost<*>).viewModelFactory
			val store = owner.viewModelStore
			val canonicalName = SelectorViewModel::class.java.canonicalName
				?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
			// Follows the default-key format of androidx ViewModelProvider, so a model stored
			// under that key is found here too.
			val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
			var viewModel = store.get(key)
			// A new model is created only when the slot is empty or holds another type; otherwise
			// the stored instance is reused.
			if (!SelectorViewModel::class.java.isInstance(viewModel)) {
				viewModel = factory.create(SelectorViewModel::class.java)
				// The store clears the displaced value, if any.
				store.put(key, viewModel)
			}
			return viewModel as SelectorViewModel
		}
	}

	private class ButtonClickListener(
		private val action: Int,
		private val fragment: SelectorFragment
	) :
		View.OnClickListener {

		override fun onClick(view: View) {
			when(action) {
				0 -> {
					fragment.dismiss()
				}
				1 -> {
					// Sends the id from the last loadItems call, which selectItem updates on every
					// row click.
					fragment.listener.onSelected(fragment.viewModel.selectedId)
					fragment.dismiss()
				}
			}
		}
	}

	companion object {
		const val ARG_SELECTOR_TYPE = "invoicely.client.detail.selector.type"
		const val ARG_SELECTED_ID = "invoicely.client.detail.selector.selected_id"

	}
}
