/*
 * One comment row for the list adapter; its string id gives list identity and, hashed to a Long,
 * the adapter's stable id.
 */
package app.statement.comment.presenter

import app.presentation.home.Identifiable
import com.github.nitrico.lastadapter.StableId

data class StatementCommentItem(
        override val id: String,
        val from: String,
        val text: String,
        val formattedDate: String,
        var selected: Boolean,
        val editMode: Boolean
) : StableId, Identifiable {

    // Stable id used by the adapter
    override val stableId: Long get() = id.hashCode().toLong()
}
