/*
 * Turns a choice from the statement actions sheet into work on the recurring profile detail
 * screen. Five actions call the view model's changeStatus with a target status and a success
 * message that embeds the profile type label from the descriptor. Two actions open another screen
 * through the activity's starters, passing the type and local id held here. Any other action
 * throws.
 */
package app.di.factories.detail

import app.statement.actions.StatementAction
import app.statement.actions.StatementActionsFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity

/**
 * Holds the activity itself rather than its view model, so each tap reads activity.viewModel as it
 * is at that moment.
 */
class RecurringProfileActionListener(
    val activity: RecurringProfileDetailActivity,
    val type: RecurringProfileType,
    val localId: String
) : StatementActionsFragment.ActionListener {
    /**
     * The mapping is fixed. PauseProfile sets ACTIVE with the started message. CancelProfile and
     * RemindLater both set PAUSED, one with the paused message and one with the reopened message.
     * CopyStatement sets CANCELLED, and EditProfile sets TRASHED with the deleted message.
     */
    override fun onActionSelected(action: StatementAction) {
        when (action) {
            StatementAction.PauseProfile -> {
                activity.viewModel.changeStatus(
                    RecurringProfileStatus.ACTIVE,
                    activity.viewModel.resources.getString(
                        R.string.success_message_item_started,
                        activity.viewModel.descriptor.type.toLabel(activity.viewModel.resources)
                    )
                )
            }
            StatementAction.CancelProfile -> {
                activity.viewModel.changeStatus(
                    RecurringProfileStatus.PAUSED,
                    activity.viewModel.resources.getString(
                        R.string.success_message_item_paused,
                        activity.viewModel.descriptor.type.toLabel(activity.viewModel.resources)
                    )
                )
            }
            is StatementAction.ViewStatements -> {
                // ViewStatements and DuplicateProfile are matched with is, so any instance of
                // those types lands here. The profile is identified by this listener's own type
                // and localId, not by the view model's descriptor.
                RecurringProfileDetailActivity.startViewStatements(activity, type, localId)
            }
            is StatementAction.DuplicateProfile -> {
                RecurringProfileDetailActivity.startDuplicate(activity, type, localId)
            }
            StatementAction.CopyStatement -> {
                activity.viewModel.changeStatus(
                    RecurringProfileStatus.CANCELLED,
                    activity.viewModel.resources.getString(
                        R.string.success_message_item_cancelled,
                        activity.viewModel.descriptor.type.toLabel(activity.viewModel.resources)
                    )
                )
            }
            StatementAction.RemindLater -> {
                activity.viewModel.changeStatus(
                    RecurringProfileStatus.PAUSED,
                    activity.viewModel.resources.getString(
                        R.string.success_message_item_reopened,
                        activity.viewModel.descriptor.type.toLabel(activity.viewModel.resources)
                    )
                )
            }
            StatementAction.EditProfile -> {
                activity.viewModel.changeStatus(
                    RecurringProfileStatus.TRASHED,
                    activity.viewModel.resources.getString(
                        R.string.success_message_item_deleted,
                        activity.viewModel.descriptor.type.toLabel(activity.viewModel.resources)
                    )
                )
            }
            else -> throw IllegalArgumentException("Recurring profile doesn't support $action")
        }
    }
}
