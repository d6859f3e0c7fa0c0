/*
 * Builds the action menu shown for a statement or a recurring profile and gates features behind an
 * access check. `updateActions` turns an `ActionState` into an ordered list of `StatementAction`s,
 * then gives each one a localized title and an icon, and replaces the contents of `mutableActions`
 * with the result. `ActionDiffCallback` tells the list how old and new menu items compare.
 * `canUseFeature` is independent of the menu: it asks `FeatureAccessChecker` and, on denial,
 * pushes a message through `errorEvent`. The menu stays empty until `updateActions` is first
 * called, and each call replaces the whole menu.
 */
package app.statement.actions

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.actions.StatementAction.*
import app.statement.factory.FeatureAccessChecker
import app.statement.factory.FeatureResult
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil.ItemCallback

/**
 * Exposes two outputs for the view: the bindable `actions` list and the `errorMessages` stream.
 * `resources` is used only to resolve menu titles.
 */
class StatementActionsViewModel(
    private val addNewItemUseCase: FeatureAccessChecker,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Written only by `updateActions` through `setItems`; it is given `ActionDiffCallback` to
     * compare old and new items.
     */
    private val mutableActions = ObservableDiffList<ActionMenuItem>(ActionDiffCallback, true)
    /**
     * Published under the `ObservableList` type so a view can bind to it and receive change
     * callbacks.
     */
    val actions: ObservableList<ActionMenuItem> = mutableActions

    /**
     * Input to `updateActions`. Because it is sealed, the `when` over it there needs no `else`
     * branch.
     */
    sealed class ActionState {
        /**
         * `sent` chooses between the Resend/Reminder group and the MarkPaid/Send group. `archived`
         * chooses `ArchiveProfile` over `PrintStatement`.
         */
        data class Statement(
            val statementType: StatementType,
            val statementStatus: StatementStatus,
            val sent: Boolean,
            val archived: Boolean
        ) : ActionState()

        /**
         * `type` only feeds the `ViewStatements` and `DuplicateProfile` payloads. `status` drives
         * every conditional choice for profiles.
         */
        data class RecurringProfile(
            val type: RecurringProfileType,
            val status: RecurringProfileStatus
        ) : ActionState()
    }

    /**
     * Only `canUseFeature` posts to this, and only when access is denied.
     */
    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errorMessages: LiveData<ErrorMessage> = errorEvent

    /**
     * The `when` is used as an expression, so these branches must cover every `FeatureResult`.
     * Callers use the boolean to decide whether to proceed; the error is reported as a side
     * effect.
     */
    fun canUseFeature(feature: Feature): Boolean {
        return when (val featureResult = addNewItemUseCase.checkAccess(feature)) {
            is FeatureResult.Denied -> {
                // `postValue` may be called off the main thread, and the value reaches observers
                // on the main thread. If several posts happen before delivery, only the last one
                // may be seen.
                errorEvent.postValue(errorMessageFactory.create(featureResult.exception))
                false
            }
            FeatureResult.Allowed -> true
        }
    }

    /**
     * The order of the appends below is the order of the menu. Example: an unsent, unarchived
     * DRAFT INVOICE yields `ArchiveStatement`, `MarkStatementPaid`, `SendStatement`,
     * `ViewPayments`, `StatementActivity`, `ShowHistory`, `ExportPdf`, `DuplicateStatement`,
     * `DuplicateAsRecurring`, `CopyStatement`, `PrintStatement`, `EditProfile`.
     */
    fun updateActions(state: ActionState) {
        // Inside this method, `actions` refers to this local list, which shadows the public
        // `actions` property.
        val actions = mutableListOf<StatementAction>()

        when (state) {
            is ActionState.Statement -> {
                val statementStatus = state.statementStatus
                val statementType = state.statementType

                // Only draft bills get `ShareStatement`.
                if (statementStatus == StatementStatus.DRAFT && statementType == StatementType.BILL) {
                    actions += ShareStatement
                }
                // Only paid invoices or bills get `DeleteStatement`; estimates never do.
                if (statementType != StatementType.ESTIMATE && statementStatus == StatementStatus.PAID) {
                    actions += DeleteStatement
                }
                // Estimates never get `ArchiveStatement`; other types get it only while DRAFT,
                // OPEN, DUE or PARTIAL.
                if (statementType != StatementType.ESTIMATE
                    && (statementStatus == StatementStatus.DRAFT ||
                    statementStatus == StatementStatus.OPEN ||
                    statementStatus == StatementStatus.DUE ||
                    statementStatus == StatementStatus.PARTIAL)
                ) {
                    actions += ArchiveStatement
                }
                // This applies to every type. An OPEN invoice gets `EditStatement`, while a DRAFT,
                // PAID or INVOICED statement does not.
                if (statementStatus != StatementStatus.DRAFT &&
                    statementStatus != StatementStatus.PAID &&
                    statementStatus != StatementStatus.INVOICED
                ) {
                    actions += EditStatement
                }
                // Bills skip the whole send group. Example: a sent DUE invoice gets
                // `ResendStatement` and `SendReminder`, while an unsent OPEN estimate gets
                // `MarkStatementPaid` then `SendStatement`.
                if (statementType != StatementType.BILL) {
                    if (state.sent) {
                        actions += ResendStatement(statementType)
                        // Reminders are added only for sent statements that are still OPEN, DUE or
                        // PARTIAL.
                        if (statementType != StatementType.BILL && (
                                statementStatus == StatementStatus.OPEN ||
                                    statementStatus == StatementStatus.DUE ||
                                    statementStatus == StatementStatus.PARTIAL)
                        ) {
                            actions += SendReminder(statementType)
                        }
                    } else {
                        // In this branch `sent` is false, so the PAID check alone decides. An
                        // unsent PAID statement still gets `SendStatement` but not
                        // `MarkStatementPaid`.
                        if (state.sent.not() && statementStatus != StatementStatus.PAID) {
                            actions += MarkStatementPaid
                        }
                        actions += SendStatement(statementType)
                    }
                }
                // These three actions are added for every statement, whatever its type or status.
                actions += ViewPayments
                actions += StatementActivity(statementType)
                actions += ShowHistory
                // Estimates get neither `ExportPdf` nor, further down, `DuplicateAsRecurring`.
                if (statementType != StatementType.ESTIMATE) {
                    actions += ExportPdf
                }
                // Conversion is offered only for estimates that are not already INVOICED.
                if (statementType == StatementType.ESTIMATE && statementStatus != StatementStatus
                    .INVOICED
                ) {
                    actions += ConvertEstimateToInvoice
                }
                // `DuplicateStatement` is added for every type, including estimates.
                actions += DuplicateStatement(statementType)
                if (statementType != StatementType.ESTIMATE) {
                    actions += DuplicateAsRecurring(statementType)
                }
                // Exactly one of `RemindLater` and `CopyStatement` is added, decided by whether
                // the status is CANCELLED.
                if (statementStatus == StatementStatus.CANCELLED) {
                    actions += RemindLater
                } else {
                    actions += CopyStatement
                }
                when {
                    // Exactly one of `ArchiveProfile` and `PrintStatement` is added, decided by
                    // the `archived` flag.
                    state.archived -> actions += ArchiveProfile
                    else -> actions += PrintStatement
                }
                // `EditProfile` always ends the menu, for statements and for profiles.
                actions += EditProfile
            }
            is ActionState.RecurringProfile -> {
                // An ACTIVE profile gets only `CancelProfile`, a PAUSED profile gets only
                // `PauseProfile`, and any other status gets both.
                if (state.status != RecurringProfileStatus.ACTIVE) {
                    actions += PauseProfile
                }
                if (state.status != RecurringProfileStatus.PAUSED) {
                    actions += CancelProfile
                }
                // These two are added for every profile, carrying its type.
                actions += ViewStatements(state.type)
                actions += DuplicateProfile(state.type)
                // This is the same either/or choice as for statements, keyed on the profile's
                // CANCELLED status.
                when (state.status) {
                    RecurringProfileStatus.CANCELLED -> actions += RemindLater
                    else -> actions += CopyStatement
                }
                actions += EditProfile
            }
        }
        // Both the title `when` and the icon `when` are expressions over the sealed
        // `StatementAction` with no `else`. A new action therefore will not compile until it has a
        // branch in each.
        val statementActions = actions.map { ActionMenuItem(
                action = it,
                title = resources.getString(
                    when (it) {
                        is ViewStatements -> when (it.type) {
                            // These branches must cover every `RecurringProfileType`, because
                            // there is no `else`.
                            RecurringProfileType.INVOICE -> R.string.recurring_profile_action_view_invoices
                            RecurringProfileType.BILL -> R.string.recurring_profile_action_view_bills
                        }
                        is SendStatement -> when (it.type) {
                            // Typed actions pick their wording from their `StatementType`. All
                            // three types must be listed here, and likewise in the
                            // `DuplicateStatement`, `ResendStatement` and `StatementActivity`
                            // branches.
                            StatementType.INVOICE -> R.string.statement_action_send_invoice
                            StatementType.BILL -> R.string.statement_action_send_bill
                            StatementType.ESTIMATE -> R.string.statement_action_send_estimate
                        }
                        is DuplicateStatement -> when (it.type) {
                            StatementType.INVOICE -> R.string.statement_action_duplicate_invoice
                            StatementType.BILL -> R.string.statement_action_duplicate_bill
                            StatementType.ESTIMATE -> R.string.statement_action_duplicate_estimate
                        }
                        is ResendStatement -> when (it.type) {
                            StatementType.INVOICE -> R.string.statement_action_resend_invoice
                            StatementType.BILL -> R.string.statement_action_resend_bill
                            StatementType.ESTIMATE -> R.string.statement_action_resend_estimate
                        }
                        is DuplicateAsRecurring -> R.string.statement_action_duplicate_as_recurring
                        is SendReminder -> R.string.statement_action_send_reminder
                        is StatementActivity -> when (it.type) {
                            StatementType.INVOICE -> R.string.statement_action_invoice_activity
                            StatementType.BILL -> R.string.statement_action_bill_activity
                            StatementType.ESTIMATE -> R.string.statement_action_estimate_activity
                        }
                        // Object actions are matched by equality, without `is`. Data-class actions
                        // carrying a type use `is`.
                        ArchiveProfile -> R.string.statement_action_unarchive
                        StatementAction.ArchiveStatement -> R.string.statement_action_mark_as_paid
                        CancelProfile -> R.string.recurring_profile_action_pause_profile
                        StatementAction.ConvertEstimateToInvoice -> R.string.statement_action_convert_to_invoice
                        StatementAction.CopyStatement -> R.string.statement_action_cancel
                        is DuplicateProfile -> R.string.recurring_profile_action_duplicate_profile
                        StatementAction.DeleteStatement -> R.string.statement_action_mark_as_unpaid
                        StatementAction.EditProfile -> R.string.statement_action_delete
                        StatementAction.EditStatement -> R.string.statement_action_mark_as_draft
                        StatementAction.ExportPdf -> R.string.statement_action_manage_payments
                        StatementAction.MarkStatementPaid -> R.string.statement_action_mark_as_sent
                        StatementAction.PauseProfile -> R.string.recurring_profile_action_start_profile
                        StatementAction.PrintStatement -> R.string.statement_action_archive
                        StatementAction.RemindLater -> R.string.statement_action_reopen
                        StatementAction.ShareStatement -> R.string.statement_action_mark_as_payable
                        StatementAction.ShowHistory -> R.string.statement_action_post_comment
                        StatementAction.ViewPayments -> R.string.statement_action_download_pdf
                    }
                ),
                iconResId = when (it) {
                    is ViewStatements -> R.drawable.ic_recurring_profile_action_view_invoices_20dp
                    is SendStatement -> R.drawable.ic_statement_action_send_resend_20dp
                    is ResendStatement -> R.drawable.ic_statement_action_send_resend_20dp
                    is SendReminder -> R.drawable.ic_statement_action_send_reminder_20dp
                    is StatementActivity -> R.drawable.ic_statement_action_activity_20dp
                    // The icon ignores the type payload. `SendStatement` and `ResendStatement`
                    // share one drawable, and all three duplicate actions share another.
                    StatementAction.ArchiveProfile -> R.drawable.ic_statement_action_unarchive_20dp
                    StatementAction.ArchiveStatement -> R.drawable.ic_statement_action_generic_checkbox_ticked_20dp
                    StatementAction.CancelProfile -> R.drawable.ic_recurring_profile_action_pause_20dp
                    StatementAction.ConvertEstimateToInvoice -> R.drawable.ic_statement_action_convert_to_invoice_20dp
                    StatementAction.CopyStatement -> R.drawable.ic_statement_action_cancel_20dp
                    is DuplicateProfile -> R.drawable.ic_statement_action_duplicate_20dp
                    is DuplicateStatement -> R.drawable.ic_statement_action_duplicate_20dp
                    is DuplicateAsRecurring -> R.drawable.ic_statement_action_duplicate_20dp
                    StatementAction.DeleteStatement -> R.drawable.ic_statement_action_mark_as_unpaid_20dp
                    StatementAction.EditProfile -> R.drawable.ic_statement_action_delete_20dp
                    StatementAction.EditStatement -> R.drawable.ic_statement_action_generic_checkbox_unticked_20dp
                    StatementAction.ExportPdf -> R.drawable.ic_statement_action_manage_payments_20dp
                    StatementAction.MarkStatementPaid -> R.drawable.ic_statement_action_mark_as_sent_20dp
                    StatementAction.PauseProfile -> R.drawable.ic_recurring_profile_action_start_20dp
                    StatementAction.PrintStatement -> R.drawable.ic_statement_action_archive_20dp
                    StatementAction.RemindLater -> R.drawable.ic_statement_action_unarchive_20dp
                    StatementAction.ShareStatement -> R.drawable.ic_statement_action_mark_as_payable_20dp
                    StatementAction.ShowHistory -> R.drawable.ic_statement_action_post_comment_20dp
                    StatementAction.ViewPayments -> R.drawable.ic_statement_action_download_pdf_20dp
                }
            )
        }
        // This replaces the whole list in one call. Rows are matched against the previous items
        // through `ActionDiffCallback`.
        mutableActions.setItems(statementActions)
    }

    /**
     * `areItemsTheSame` decides whether two entries are the same row, and only then is
     * `areContentsTheSame` consulted. A row with an unchanged `stableId` but a different title or
     * icon counts as a changed row, not a removal plus an insertion.
     */
    object ActionDiffCallback : ItemCallback<ActionMenuItem>() {
        /**
         * Compares with `==`, so contents are equal exactly when `ActionMenuItem.equals` says so.
         */
        override fun areContentsTheSame(oldItem: ActionMenuItem, newItem: ActionMenuItem): Boolean =
            oldItem == newItem

        /**
         * Row identity depends only on `stableId`.
         */
        override fun areItemsTheSame(oldItem: ActionMenuItem, newItem: ActionMenuItem): Boolean =
            oldItem.stableId == newItem.stableId
    }
}
