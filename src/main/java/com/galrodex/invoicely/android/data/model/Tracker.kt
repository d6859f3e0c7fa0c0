/*
 * Abstract base for tracker models such as Time, holding their shared fields and mapping them onto
 * InvoicelyIdentifiable.
 */
package com.galrodex.invoicely.android.data.model

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * This is the base class for all the trackers.
 */
abstract class Tracker(
    open var id: Long = 0,
    open val hash: String,
    open val date: LocalDate,
    open val description: String?,
    open val name: String,
    open val rate: Double,
    open val amount: Double,
    open val billed: Boolean,
    open val createdAt: ZonedDateTime,
    open val updatedAt: ZonedDateTime,
    open val deleted: Boolean,
    open val connectionHash: String,
    open val remoteBusinessId: Long,
    open val tags: List<String>,
    open val files: List<Long>,
) : InvoicelyIdentifiable {

    /**
     * Reading or setting localId goes straight to id, so a value assigned here is seen through id
     * too; because subclasses override id, the write reaches their property.
     */
    override var localId: Long
        get() = id
        set(value) {
            id = value
        }
    /**
     * Read-only view of hash.
     */
    override val remoteHash: String
        get() = hash
}
