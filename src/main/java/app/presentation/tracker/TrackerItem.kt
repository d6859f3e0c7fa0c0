package app.presentation.tracker

import com.galrodex.invoicely.android.data.model.TrackerType

import app.presentation.home.Identifiable

import com.github.nitrico.lastadapter.StableId

import org.threeten.bp.LocalDate

/**
 * Immutable wrapper that represents all displayable fields of a
 * [Tracker] in the UI.
 */
data class TrackerItem(
    override val id: String,
    val type: TrackerType,
    val activity: String,
    val companyName: String?,
    val date: LocalDate,
    val amount: String?,
    val active: Boolean
) : StableId, Identifiable {
    /**
     * Derives the long id from the string id's hash, so two different ids that share a hash get
     * the same long id.
     */
    override val stableId: Long get() = id.hashCode().toLong()
}
