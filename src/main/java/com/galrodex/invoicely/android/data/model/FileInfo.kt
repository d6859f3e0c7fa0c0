/*
 * Stores file metadata as an ObjectBox entity and exposes it through InvoicelyIdentifiable.
 */
package com.galrodex.invoicely.android.data.model

import android.net.Uri
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import org.threeten.bp.ZonedDateTime

@Entity
data class FileInfo(
    @Id
    var id: Long = 0L,
    val remoteId: Long,
    val remoteBusinessId: Long,
    val hash: String,
    val url: String,
    val name: String,
    val size: Long,
    val deleted: Boolean,
    val createdAt: ZonedDateTime,
    val localUri: Uri?
) : InvoicelyIdentifiable {

    /**
     * Reads and writes go straight to id, so setting localId changes the ObjectBox key; an id of 0
     * makes ObjectBox assign one on put.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }

    override val remoteHash: String
        get() = hash
}
