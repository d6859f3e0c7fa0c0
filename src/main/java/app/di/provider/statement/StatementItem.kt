package app.di.provider.statement

import android.text.format.DateUtils
import app.di.dashboard.HomeSummaryBinder
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementStatus
import com.galrodex.invoicely.android.data.model.StatementType
import com.github.nitrico.lastadapter.StableId
import org.threeten.bp.ZonedDateTime

/**
 * Equality and copy come from the data class, so two items with the same fields are equal.
 */
data class StatementItem(
    internal val localId: Long,
    internal val hash: String,
    internal val type: StatementType?,
    internal val number: String,
    internal val clientName: String?,
    internal val formattedAmount: String,
    internal val timeAgo: String,
    internal val stateIcon: Int,
    internal val stateBackgroundTint: Int,
    internal val updatedAt: ZonedDateTime
) : StableId, HomeSummaryBinder {

    /**
     * The stable id comes from the 32-bit String.hashCode of hash. Equal hashes always share an
     * id, and different hashes can collide.
     */
    override val stableId: Long
        get() = hash.hashCode().toLong()

    /**
     * Identity for the home summary is the hash string itself, not localId.
     */
    override val id: String
        get() = hash

    override val summary: ZonedDateTime
        get() = updatedAt
}

/**
 * The row of a statement list: the amount in the statement's currency, the date through
 * [dateTimeFormatter] or, without one, the time since creation.
 */
fun Statement.toStatementItem(
    statementType: StatementType,
    connectionName: String,
    currencyFormatter: CurrencyFormatter,
    dateTimeFormatter: DateFormatters?
) = StatementItem(
    id,
    hash,
    statementType,
    number,
    connectionName,
    currencyFormatter.formatAmount(amount, currency),
    dateTimeFormatter?.formatDate(date)
        ?: DateUtils.getRelativeTimeSpanString(createdAt.toInstant().toEpochMilli()).toString(),
    when (status) {
        StatementStatus.DUE, StatementStatus.EXPIRED -> R.drawable.statement_state_due
        StatementStatus.PARTIAL, StatementStatus.INVOICED -> R.drawable.statement_state_partial
        StatementStatus.PAID -> R.drawable.statement_state_paid
        StatementStatus.CANCELLED -> R.drawable.statement_state_cancelled
        StatementStatus.OPEN -> if (sent) R.drawable.statement_state_partial else R.drawable.statement_state_unsent
        else -> R.drawable.statement_state_draft
    },
    R.color.white,
    createdAt
)

/**
 * Binds a statement row's views (as the recurring profile rows): amount, client, date and number,
 * and the state icon with its tint; a null item clears the texts and icon.
 */
fun bindStatementRow(binding: app.ui.binding.SummaryBinding2, item: StatementItem?) {
    binding.valueLabel.text = item?.formattedAmount
    binding.totalLabel.text = item?.clientName
    binding.dateLabel.text = item?.timeAgo
    binding.statusLabel.text = item?.number
    app.invoice.forms.setImageResourceId(binding.avatarImage, item?.stateIcon ?: 0)
    if (item != null) app.invoice.forms.setTintColor(binding.avatarImage, item.stateBackgroundTint)
}
