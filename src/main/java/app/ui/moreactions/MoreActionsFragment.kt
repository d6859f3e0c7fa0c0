/*
 * Shows a bottom sheet of extra actions as a RecyclerView filled through LastAdapter. Tapping a
 * row passes its MoreAction to listener and then dismisses the sheet, while the cancel button only
 * dismisses it. The archived argument decides whether the list has an Archive row or an Unarchive
 * row.
 */
package app.ui.moreactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.presentation.home.provideViewModel
import app.ui.binding.ImagePreviewBinding
import app.ui.binding.MoreActionBinding2
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.BaseType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView

class MoreActionsFragment : BaseBottomSheetFragment<MoreActionBinding2, NoOpViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    /**
     * Created on first access, not when the fragment is constructed.
     */
    override val viewModel: NoOpViewModel by lazy {
        provideViewModel<NoOpViewModel>()
    }

    /**
     * The host must assign this before any row is clicked; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ActionListener

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        return inflateBinding(R.layout.fragment_more_actions, inflater, parent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        // A missing arguments bundle and a missing key both give false, which shows the Archive
        // row.
        val archived = arguments?.getBoolean("invoicely.extras.archived") ?: false
        view.findViewById<View>(R.id.moreActionCancelButton).setOnClickListener {
            dismiss()
        }
        // If the layout lacks this view, the safe call skips all list setup.
        view.findViewById<RecyclerView>(R.id.moreActionRecyclerView)?.also { recyclerView ->
            recyclerView.apply {
                itemAnimator = null
                addItemDecoration(DividerItemDecoration(context, 1))
                // List order is display order; exactly one of Unarchive or Archive is included, so
                // there are always nine rows.
                val actions = listOf(
                    MoreAction.NewEstimate(getString(R.string.more_actions_new_estimate)),
                    MoreAction.RecurringInvoice(getString(R.string.more_actions_recurring_invoice)),
                    MoreAction.RecurringBill(getString(R.string.more_actions_recurring_bill)),
                    MoreAction.ViewInvoices(getString(R.string.more_actions_view_invoices)),
                    MoreAction.ViewBills(getString(R.string.more_actions_view_bills)),
                    MoreAction.ViewEstimates(getString(R.string.more_actions_view_estimates)),
                    MoreAction.ManageContacts(getString(R.string.more_actions_manage_contacts)),
                    if (archived) {
                        MoreAction.UnarchiveAction(getString(R.string.more_actions_unarchive))
                    } else MoreAction.ArchiveAction(getString(R.string.more_actions_archive)),
                    MoreAction.DeleteAction(getString(R.string.more_actions_delete))
                )
                val actionsAdapter = LastAdapter(actions, 6)
                actionsAdapter.handler(object : TypeHandler {
                    // Every item here is a MoreAction, so the throwing branch is not reached with
                    // this list; a new Type is built on each call.
                    override fun getItemType(item: Any, position: Int): BaseType? {
                        when (item) {
                            is MoreAction -> {
                                val type = Type<ImagePreviewBinding>(R.layout.item_more_action)
                                // If the row's bound model is null, the click does nothing and the
                                // sheet stays open.
                                type.onClick { holder ->
                                    holder.binding.model?.also {
                                        // The listener is told about the action before dismiss is
                                        // called.
                                        listener.onActionSelected(it)
                                        dismiss()
                                    }
                                }
                                return type
                            }
                            else -> throw IllegalArgumentException(
                                "Unknown type = $item"
                            )
                        }
                    }
                })
                // Attaches the adapter to this RecyclerView so the rows are displayed.
                actionsAdapter.into(this)
            }
        }
    }

    /**
     * The host implements this to receive the chosen action and can tell which action it is by
     * checking its subclass.
     */
    interface ActionListener {
        fun onActionSelected(action: MoreAction)
    }
}
