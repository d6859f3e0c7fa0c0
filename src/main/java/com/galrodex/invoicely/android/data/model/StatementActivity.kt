/*
 * ObjectBox entity for one event on a statement, such as a payment or status change. It reports
 * its database id as localId and its hash as remoteHash.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import org.threeten.bp.ZonedDateTime

@Entity
data class StatementActivity(
    @Id var id: Long = 0L,
    val hash: String,
    val remoteBusinessId: Long,
    val statementHash: String,
    val type: StatementActivityType,
    val payment: Payment?,
    val createdAt: ZonedDateTime,
) : InvoicelyIdentifiable {
    /**
     * Setting localId writes straight into the ObjectBox id, so both names always hold the same
     * value.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }

    override val remoteHash: String
        get() = hash
}
