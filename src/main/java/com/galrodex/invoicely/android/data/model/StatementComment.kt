/*
 * ObjectBox entity for one comment on a statement, joined to the statement through statementHash.
 * It reports its database id as localId and remoteId as remoteHash.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import org.threeten.bp.ZonedDateTime

@Entity
data class StatementComment(
    @Id var id: Long = 0L,
    val remoteId: String,
    val remoteBusinessId: Long,
    val statementHash: String,
    val user: CommentUser,
    val text: String,
    val createdAt: ZonedDateTime,
) : InvoicelyIdentifiable {
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }

    /**
     * Comments have no hash field, so the server's string id serves as the remote key.
     */
    override val remoteHash: String
        get() = remoteId
}
