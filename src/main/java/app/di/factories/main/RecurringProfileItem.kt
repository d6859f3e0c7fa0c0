/*
 * Defines the display model for one recurring profile row and the extension that builds it from a
 * RecurringProfile. The item serves as list data, as a StableId for the adapter and as a
 * HomeSummaryBinder whose id is the hash and whose summary time is updatedAt. The builder formats
 * amount and date up front, so rows carry ready strings; both the date text and updatedAt come
 * from the profile's createdAt.
 */
package app.di.factories.main

import androidx.annotation.ColorInt
import app.di.dashboard.HomeSummaryBinder
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.github.nitrico.lastadapter.StableId
import org.threeten.bp.ZonedDateTime

/**
 * Data class equality covers all ten fields, so two items differ as soon as any formatted string
 * or the status icon differs.
 */
data class RecurringProfileItem(
    val localId: Long,
    val hash: String,
    val type: RecurringProfileType,
    val profileName: String,
    val clientName: String?,
    val formattedAmount: String,
    val timeAgo: String?,
    val stateIcon: Int,
    @ColorInt val stateBackgroundTint: Int,
    val updatedAt: ZonedDateTime
) : StableId, HomeSummaryBinder {

    override val id: String
        get() = hash

    override val summary: ZonedDateTime
        get() = updatedAt

    /**
     * The hash string's 32-bit hashCode widened to Long, so equal hashes always give equal ids.
     */
    override val stableId: Long get() = hash.hashCode().toLong()
}

/**
 * The row of a recurring profile list: the amount in the profile's currency, the creation date
 * through [dateTimeFormatter] and an icon for the profile's status.
 */
fun RecurringProfile.asProfileItem(
    type: RecurringProfileType,
    clientName: String,
    currencyFormatter: CurrencyFormatter,
    dateTimeFormatter: DateFormatters
) = RecurringProfileItem(
    id,
    hash,
    type,
    recurringProfileName,
    clientName,
    currencyFormatter.formatAmount(amount, currency),
    dateTimeFormatter.formatDate(createdAt),
    when (status) {
        // PAUSED, ACTIVE and CANCELLED each get their own drawable, with ACTIVE reusing the
        // statement paid icon; any other status falls back to the draft icon.
        RecurringProfileStatus.PAUSED -> R.drawable.recurring_profile_state_paused
        RecurringProfileStatus.ACTIVE -> R.drawable.statement_state_paid
        RecurringProfileStatus.CANCELLED -> R.drawable.statement_state_cancelled
        else -> R.drawable.statement_state_draft
    },
    R.color.white,
    createdAt
)
