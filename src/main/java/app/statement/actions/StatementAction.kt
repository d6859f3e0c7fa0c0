/*
 * Lists every action the statement and recurring-profile action sheets can emit. Actions that need
 * no extra data are singleton objects. Actions whose handling depends on a statement or profile
 * type are data classes carrying that type, so callers can branch on it.
 */
package app.statement.actions

import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType

sealed class StatementAction {
    object EditStatement : StatementAction()
    object DeleteStatement : StatementAction()
    object ArchiveStatement : StatementAction()
    object MarkStatementPaid : StatementAction()
    object ShareStatement : StatementAction()
    /**
     * As data classes, these variants compare by their type, so two SendStatement values holding
     * the same StatementType are equal.
     */
    data class SendStatement(val type: StatementType) : StatementAction()
    data class ResendStatement(val type: StatementType) : StatementAction()
    data class SendReminder(val type: StatementType) : StatementAction()
    object ViewPayments : StatementAction()
    data class StatementActivity(val type: StatementType) : StatementAction()
    object ShowHistory : StatementAction()
    object ExportPdf : StatementAction()
    object ConvertEstimateToInvoice : StatementAction()
    data class DuplicateStatement(val type: StatementType) : StatementAction()
    data class DuplicateAsRecurring(val type: StatementType) : StatementAction()
    object CopyStatement : StatementAction()
    object RemindLater : StatementAction()
    object PrintStatement : StatementAction()
    object ArchiveProfile : StatementAction()
    object EditProfile : StatementAction()
    object PauseProfile : StatementAction()
    object CancelProfile : StatementAction()
    /**
     * These two variants carry a RecurringProfileType instead of a StatementType.
     */
    data class ViewStatements(val type: RecurringProfileType): StatementAction()
    data class DuplicateProfile(val type: RecurringProfileType) : StatementAction()
}
