/*
 * Holds one payment as an ObjectBox entity, with an optional nested Receipt, tags and file ids,
 * and exposes its ids through InvoicelyIdentifiable.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

@Entity
data class Payment(
    @Id var id: Long = 0,
    val remoteId: String,
    val remoteBusinessId: Long,
    val statementHash: String,
    val status: PaymentStatus,
    val date: LocalDate,
    val amount: Double,
    val type: PaymentType,
    val details: String?,
    val createdAt: ZonedDateTime,
    val receipt: Receipt?,
    val tags: List<String>,
    val files: List<Long>,
) : InvoicelyIdentifiable {
    /**
     * Reads and writes the same id field that ObjectBox manages, so setting localId changes the
     * entity's box id.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }

    /**
     * Returns remoteId, so remoteHash and remoteId always hold the same value.
     */
    override val remoteHash: String get() = remoteId
}
