/*
 * Immutable record of one statement payment with its tags, files and links; the editor derives
 * changed versions through copy and never mutates an instance in place.
 */
package app.statement.payment

import app.tracker.model.Link
import com.galrodex.invoicely.android.data.model.PaymentType
import com.galrodex.invoicely.android.data.model.Receipt
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import org.threeten.bp.LocalDate

data class StatementPaymentDto(
    val remoteId: String?,
    val statementHash: String,
    val date: LocalDate,
    val type: PaymentType,
    val amount: Double,
    val details: String?,
    val receipt: Receipt?,
    val tags: List<String>,
    val files: List<ShortFileInfo>,
    val links: List<Link>,
)
