/*
 * Holds one list row, with a string id, a localized description and a formatted date, plus a
 * stable id for the adapter.
 */
package app.statement.di

import app.presentation.home.Identifiable
import com.github.nitrico.lastadapter.StableId

data class StatementActivityItem(override val id: String,
                                 val description: String?,
                                 val formattedDate: String?) : Identifiable,
        StableId {

    // Stable id derived from the item id.
    override val stableId: Long get() {
        // Different ids can share a hash code, so two rows may get the same stable id.
        return id.hashCode().toLong()
    }
}
