/*
 * Holds a statement's editable header fields and totals as one immutable value, changed by
 * copying.
 */
package app.statement.editor

import app.invoice.duedate.chooser.DueDateValue
import app.numberselector.SelectorValue
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementStatus
import org.threeten.bp.LocalDate

/**
 * Only numberValue, language, currency, dueDate and dueDateValue must be given. The date defaults
 * to today, read at each construction, and status defaults to DRAFT. The totals default to 0.0 and
 * are not computed here.
 */
data class StatementInfo(
    val status: StatementStatus = StatementStatus.DRAFT,
    val name: String = "",
    val description: String? = null,
    val numberValue: SelectorValue,
    val number: String? = null,
    val referenceNumber: String? = null,
    val language: String,
    val currency: String,
    val date: LocalDate = LocalDate.now(),
    val dueDate: LocalDate,
    val dueDateValue: DueDateValue,
    val subtotal: Double = 0.0,
    val totalTax: Double = 0.0,
    val totalDiscount: Double = 0.0,
    val totalShipping: Double = 0.0,
    val total: Double = 0.0,
    val notes: String? = null,
    val email: StatementEmail? = null,
    val sent: Boolean = false,
    val archived: Boolean = false,
    val paymentOptions: List<String>? = null,
    val allowPartialPayments: Boolean = false,
    val sendReceipts: Boolean = false,
    val sendReminders: Boolean = false,
    val sendAttachPdf: Boolean = false
)
