package app.dashboard.presenter

import app.presentation.home.Identifiable
import com.github.nitrico.lastadapter.StableId
import org.threeten.bp.ZonedDateTime

/**
 * A trashed entry shown in the list; the id returned by getId and stableId both derive from hash.
 */
data class TrashItem(
    val localId: Long,
    val hash: String,
    val type: TrashItemType,
    val number: String,
    val createdAt: ZonedDateTime,
    val formattedCreatedAt: String,
    var selected: Boolean
) : StableId,
    Identifiable {

    override val stableId: Long get() {
        return hash.hashCode().toLong()
    }

    override val id: String
        get() = hash

}
