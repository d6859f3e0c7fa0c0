package app.statement.comment.presenter

import app.presentation.home.Identifiable
import e.d.a.a.l

/**
 * Row model for one comment. selected is its only mutable field; edit mode changes go through copy
 * instead.
 */
data class StatementCommentItem(
        override val id: String,
        val from: String,
        val text: String,
        val formattedDate: String,
        var selected: Boolean,
        val editMode: Boolean
) : l, Identifiable {

    // Stable id used by the adapter
    override fun a() = id.hashCode().toLong()
}
