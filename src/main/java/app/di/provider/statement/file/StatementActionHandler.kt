/*
 * Turns each action picked in the statement actions fragment into work on the detail activity.
 * Status changes, email templates, a PDF download and archiving go to the activity's view model,
 * while activity, comments, payments, duplication and conversion open other screens. The statement
 * type and the statement's hash, fixed at construction, identify which statement those screens act
 * on. Two branches launch their work in the view model's coroutine scope instead of calling it
 * directly. The checks are tried in order and the first match wins.
 */
package app.di.provider.statement.file

import androidx.lifecycle.viewModelScope
import app.di.provider.statement.share.EmailAction
import app.statement.actions.StatementAction
import app.statement.actions.StatementAction.ArchiveProfile
import app.statement.actions.StatementAction.ArchiveStatement
import app.statement.actions.StatementAction.ConvertEstimateToInvoice
import app.statement.actions.StatementAction.CopyStatement
import app.statement.actions.StatementAction.DeleteStatement
import app.statement.actions.StatementAction.DuplicateAsRecurring
import app.statement.actions.StatementAction.DuplicateStatement
import app.statement.actions.StatementAction.EditProfile
import app.statement.actions.StatementAction.EditStatement
import app.statement.actions.StatementAction.ExportPdf
import app.statement.actions.StatementAction.MarkStatementPaid
import app.statement.actions.StatementAction.PrintStatement
import app.statement.actions.StatementAction.RemindLater
import app.statement.actions.StatementAction.ResendStatement
import app.statement.actions.StatementAction.SendReminder
import app.statement.actions.StatementAction.SendStatement
import app.statement.actions.StatementAction.ShareStatement
import app.statement.actions.StatementAction.ShowHistory
import app.statement.actions.StatementAction.StatementActivity
import app.statement.actions.StatementAction.ViewPayments
import app.statement.actions.StatementActionsFragment
import app.statement.editor.StatementDto
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.ui.activity_payments_comments.ActivityPaymentsCommentsActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import kotlinx.coroutines.launch

class StatementActionHandler(
        activity: StatementDetailActivity,
        private val statementType: StatementType,
        private val statementRef: StatementDto) : StatementActionsFragment.ActionListener {
    /**
     * Held so each branch can reach the detail activity's view model and start screens from it.
     */
    private val activity: StatementDetailActivity

    init {
        this.activity = activity
    }

    /**
     * Actions compared with == are matched against single values, while those matched with is are
     * type checks, so any instance of that subtype takes the branch.
     */
    override fun onActionSelected(statementAction: StatementAction) {
        // Each status-change branch reads a success message from the view model's resources and
        // passes it with the target status to changeStatus.
        if (statementAction == ShareStatement) {
            val vm = activity.viewModel
            val message: String = vm.resources.getString(R.string.success_message_marked_as_payable)
            vm.changeStatus(StatementStatus.OPEN, message)
        } else if (statementAction == ArchiveStatement) {
            val vm = activity.viewModel
            val message: String = vm.resources.getString(R.string.success_message_marked_as_paid)
            vm.changeStatus(StatementStatus.PAID, message)
        } else if (statementAction == DeleteStatement) {
            val vm = activity.viewModel
            val message: String = vm.resources.getString(R.string.success_message_marked_as_unpaid)
            vm.changeStatus(StatementStatus.OPEN, message)
        } else if (statementAction == EditStatement) {
            val vm = activity.viewModel
            val message: String = vm.resources.getString(R.string.success_message_marked_as_draft)
            vm.changeStatus(StatementStatus.DRAFT, message)
        } else if (statementAction == MarkStatementPaid) {
            val vm = activity.viewModel
            val message: String = vm.resources.getString(R.string.success_message_marked_as_sent)
            // Marking as sent runs as a coroutine in viewModelScope, so it is cancelled if the
            // view model is cleared before it ends.
            vm.viewModelScope.launch {
                MarkAsSentCoroutine(vm, message).load()
            }
        } else if (statementAction is SendStatement) {
            // Send and resend differ only in the EmailAction passed to getEmailTemplate.
            activity.viewModel.getEmailTemplate(EmailAction.SEND_STATEMENT)
        } else if (statementAction is ResendStatement) {
            activity.viewModel.getEmailTemplate(EmailAction.RESEND_STATEMENT)
        } else if (statementAction is SendReminder) {
            val vm = activity.viewModel
            // currentAction is set before the loader starts, so it already names the reminder
            // while the template loads. The launched Job is kept in emailTemplateJob.
            vm.currentAction = EmailAction.SEND_REMINDER
            vm.emailTemplateJob = vm.viewModelScope.launch {
                ReminderTemplateLoader(vm).load()
            }
        } else if (statementAction == ViewPayments) {
            activity.viewModel.downloadPdf()
        } else if (statementAction is StatementActivity) {
            // These three branches open the same screen for this statement's hash and choose the
            // tab by the last string: tab_activity, tab_comments or tab_payments.
            activity.startActivity(ActivityPaymentsCommentsActivity
                    .createIntent(activity, statementType, statementRef.hash,
                            "tab_activity"))
        } else if (statementAction == ShowHistory) {
            activity.startActivity(ActivityPaymentsCommentsActivity
                    .createIntent(activity, statementType, statementRef.hash,
                            "tab_comments"))
        } else if (statementAction == ExportPdf) {
            activity.startActivity(ActivityPaymentsCommentsActivity
                    .createIntent(activity, statementType, statementRef.hash,
                            "tab_payments"))
        } else if (statementAction is DuplicateStatement) {
            // Duplicate, recurring duplicate and conversion go through StatementDetailActivity's
            // static helpers; conversion is the only one that passes no statement type.
            StatementDetailActivity.duplicateStatement(activity, statementType, statementRef.hash)
        } else if (statementAction is DuplicateAsRecurring) {
            StatementDetailActivity.duplicateAsRecurring(activity, statementType, statementRef.hash)
        } else if (statementAction == ConvertEstimateToInvoice) {
            StatementDetailActivity.convertEstimateToInvoice(activity, statementRef.hash)
        } else if (statementAction == CopyStatement) {
            val vm = activity.viewModel
            // The message is formatted with the label of the descriptor's statement type, so the
            // text names the kind of statement being changed.
            val msg: String = vm.resources.getString(R.string.success_message_item_cancelled,
                    vm.descriptor.type.toLabel(vm.resources))
            vm.changeStatus(StatementStatus.CANCELLED, msg)
        } else if (statementAction == RemindLater) {
            val vm = activity.viewModel
            val msg: String = vm.resources.getString(R.string.success_message_item_reopened,
                    vm.descriptor.type.toLabel(vm.resources))
            vm.changeStatus(StatementStatus.DRAFT, msg)
        } else if (statementAction == PrintStatement) {
            // Both archive branches call archive on the view model and differ only in the flag:
            // true here, false for ArchiveProfile.
            activity.viewModel.archive(true)
        } else if (statementAction == ArchiveProfile) {
            activity.viewModel.archive(false)
        } else if (statementAction == EditProfile) {
            val vm = activity.viewModel
            val msg: String = vm.resources.getString(R.string.success_message_item_deleted,
                    vm.descriptor.type.toLabel(vm.resources))
            vm.changeStatus(StatementStatus.TRASHED, msg)
        } else {
            // Any action without a branch throws, and the exception propagates out of
            // onActionSelected to its caller.
            throw IllegalArgumentException("Statement doesn't support $statementAction")
        }
    }
}
