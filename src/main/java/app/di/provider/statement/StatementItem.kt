package app.di.provider.statement

import app.di.dashboard.HomeSummaryBinder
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
