/*
 * Shows a bottom sheet listing the actions for one statement or recurring profile and reports the
 * tapped action to its host. Setup reads the item kind, type, status and flags from the arguments,
 * wraps them in an ActionState, and passes that to StatementActionsViewModel. The view model's
 * actions list feeds the RecyclerView through LastAdapter. A tap runs a feature check for gated
 * actions, then calls listener.onActionSelected and dismisses the sheet, while error messages from
 * the view model appear as toasts.
 */
package app.statement.actions

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.BaseBottomSheetFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.ItemStatementActionBinding
import app.ui.binding.TextRecyclerBaseBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.toFeature
import com.galrodex.invoicely.android.data.toRecurringProfileType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.extensions.showToast

class StatementActionsFragment : BaseBottomSheetFragment<TextRecyclerBaseBinding, StatementActionsViewModel>() {
    /**
     * Created lazily on first use and scoped to this fragment, so viewModelFactory must already be
     * assigned when onViewCreated first touches it.
     */
    override val viewModel: StatementActionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementActionsViewModel::class.java)
    }

    /**
     * Read from the arguments to choose which extra arguments to expect and which ActionState to
     * build.
     */
    enum class ActionType {
        STATEMENT,
        RECURRING_PROFILE
    }

    /**
     * Implemented by the host to receive the chosen action, once per accepted tap.
     */
    interface ActionListener {
        fun onActionSelected(action: StatementAction)
    }

    override lateinit var viewModelFactory: ViewModelFactory<StatementActionsViewModel>

    /**
     * Must be assigned before any row is tapped, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(R.layout.fragment_statement_actions, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments, or a missing or mistyped action type, end setup here, leaving the
        // sheet with no list and no error observer.
        val actionType = arguments?.getSerializable("invoicely.client.actions.type") as? ActionType ?: return
        when (actionType) {
            ActionType.STATEMENT -> {
                val statementType = arguments?.getSerializable("invoicely.client.actions.statement.type") as? StatementType
                val statementStatus = arguments?.getSerializable("invoicely.client.actions.statement.status") as? StatementStatus
                val isSentStatement = arguments?.getBoolean("invoicely.client.actions.statement.sent", false)
                val isArchivedStatement = arguments?.getBoolean("invoicely.client.actions.statement.archived", false)
                // Throws IllegalStateException when the statement type or status argument is
                // absent, and lets both be used as non-null below.
                check(!(statementType == null || statementStatus == null))
                viewModel.updateActions(
                    StatementActionsViewModel.ActionState.Statement(statementType, statementStatus, isSentStatement ?: false, isArchivedStatement ?: false)
                )
            }
            ActionType.RECURRING_PROFILE -> {
                val profileType = arguments?.getSerializable("invoicely.client.actions.profile.type") as? RecurringProfileType
                val profileStatus = arguments?.getSerializable("invoicely.client.actions.profile.status") as? RecurringProfileStatus
                // Recurring profiles follow the same requirement: type and status must both be
                // present.
                check(!(profileType == null || profileStatus == null))
                viewModel.updateActions(StatementActionsViewModel.ActionState.RecurringProfile(profileType, profileStatus))
            }
        }
        // Runs after updateActions, so the view model has already received the state the list is
        // built from.
        view.findViewById<RecyclerView>(R.id.statementActionsRecyclerView)?.let { recyclerView ->
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, 1))
            val adapter = LastAdapter(viewModel.actions, 6)
            val actionItemType = Type<ItemStatementActionBinding>(R.layout.item_statement_action, null)
            // Gated actions ask the view model first; a refused action leaves the sheet open and
            // the listener uncalled, while all other actions pass straight through.
            actionItemType.onClick { holder ->
                (holder.binding.viewModel?.action)?.let { action ->
                    val canUse = when (action) {
                        is StatementAction.SendReminder -> {
                            viewModel.canUseFeature(Feature.EMAIL_REMINDERS)
                        }
                        StatementAction.ConvertEstimateToInvoice -> {
                            viewModel.canUseFeature(Feature.CONVERT_ESTIMATE_TO_INVOICE)
                        }
                        is StatementAction.DuplicateStatement -> {
                            viewModel.canUseFeature(action.type.toFeature())
                        }
                        is StatementAction.DuplicateAsRecurring -> {
                            // The statement type is mapped to its recurring profile type before
                            // the feature lookup, so the check uses the recurring variant's
                            // feature.
                            viewModel.canUseFeature(action.type.toRecurringProfileType().toFeature())
                        }
                        is StatementAction.DuplicateProfile -> {
                            viewModel.canUseFeature(action.type.toFeature())
                        }
                        else -> true
                    }
                    if (canUse) {
                        listener.onActionSelected(action)
                        dismiss()
                    }
                }
            }
            // Only ActionMenuItem rows are mapped, each rendered with item_statement_action and
            // the click handler above.
            adapter.map(ActionMenuItem::class.java, actionItemType)
            adapter.into(recyclerView)
        }
        // Tied to viewLifecycleOwner, so toasts stop once the view is destroyed; messages appear
        // at the top centre of the screen.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer<ErrorMessage> { message ->
            context?.showToast(message.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        })
    }
}
