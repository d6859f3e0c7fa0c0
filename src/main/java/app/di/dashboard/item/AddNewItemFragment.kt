/*
 * Shows a bottom sheet listing the view model's add-new-item actions and reports the chosen one to
 * a listener. Tapping a row maps its action to a Feature and asks the view model's access checker.
 * If access is allowed, the action goes to the listener and the sheet closes. If it is denied, an
 * error is posted to the view model's error event, which this fragment observes and shows as a
 * toast.
 */
package app.di.dashboard.item

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.extensions.showToast
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.statement.factory.FeatureResult
import app.ui.binding.ImageBinding
import app.ui.binding.TextRecyclerBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Feature
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import javax.inject.Inject

class AddNewItemFragment : BaseBottomSheetFragment<TextRecyclerBinding, AddNewItemViewModel>() {
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<AddNewItemViewModel>

    override val viewModel: AddNewItemViewModel by lazy { provideViewModel<AddNewItemViewModel>() }

    /**
     * Must be assigned before any row is tapped, because an allowed selection reads it and an
     * unset lateinit throws.
     */
    lateinit var listener: AddNewItemListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_add_new_item, inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.addNewItemCancelButton).setOnClickListener {
            dismiss()
        }

        view.findViewById<RecyclerView>(R.id.addNewItemRecyclerView)?.apply {
            // With no item animator, list updates appear without change animations.
            itemAnimator = null

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            LastAdapter(viewModel.actions, 6)
                    .handler(object : TypeHandler {
                        // Every AddNewItemAction uses the same row layout. Any other item type in
                        // the list throws, so actions must hold only these entries.
                        override fun getItemType(item: Any, position: Int) =
                            when (item) {
                                is AddNewItemAction -> Type<ImageBinding>(
                                        R.layout.item_add_new_item).onClick { viewHolder ->
                                    viewHolder.binding.viewModel?.let {
                                        onActionSelected(it)
                                    }
                                }
                                else -> throw IllegalArgumentException("Unknown type = $item")
                            }
                    })
                    .into(this)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. TOP or
        // CENTER_HORIZONTAL combines the gravity flags, so the toast appears at the top centre.
        viewModel.errors.observe(viewLifecycleOwner) {
            context?.showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    private fun onActionSelected(action: AddNewItemAction) {
        // The when is exhaustive over the sealed class, so a new subclass will not compile until
        // it is given a Feature here.
        val feature = when (action) {
            is AddNewItemAction.InvoiceAction -> Feature.INVOICES
            is AddNewItemAction.BillAction -> Feature.BILLS
            is AddNewItemAction.EstimateAction -> Feature.ESTIMATES
            is AddNewItemAction.RecurringInvoiceAction -> Feature.RECURRING_INVOICES
            is AddNewItemAction.RecurringBillAction -> Feature.RECURRING_BILLS
            is AddNewItemAction.ClientAction -> Feature.CLIENTS
        }

        when (val result = viewModel.addNewItemUseCase.checkAccess(feature)) {
            FeatureResult.Allowed -> {
                listener.onAction(action)
                dismiss()
            }
            is FeatureResult.Denied -> {
                // A denial with a null exception posts nothing and leaves the sheet open with no
                // feedback. Otherwise the factory turns the exception into an ErrorMessage.
                result.exception?.let { viewModel.mutableErrors.value = viewModel.errorMessageFactory.create(it) }
            }
        }
    }

    interface AddNewItemListener {
        fun onAction(action: AddNewItemAction)
    }
}
