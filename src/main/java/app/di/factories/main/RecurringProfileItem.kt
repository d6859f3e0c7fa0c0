package app.di.factories.main

import androidx.annotation.ColorInt
import app.di.dashboard.HomeSummaryBinder
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.github.nitrico.lastadapter.StableId
import org.threeten.bp.ZonedDateTime

/**
 * Row model for a recurring profile list; hash is its stable identity.
 */
data class RecurringProfileItem(
    val localId: Long,
    val hash: String,
    val type: RecurringProfileType?,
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
     * Derived from hash so rows keep the same id across refreshes; distinct hashes can still
     * collide.
     */
    override val stableId: Long get() = hash.hashCode().toLong()
}
