/*
 * Models an expense as an ObjectBox entity whose constructor hands every field, in order, to the
 * Tracker constructor, overriding each Tracker property.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The id is a var defaulting to 0 because ObjectBox treats id 0 as a new object and assigns one on
 * put.
 */
@Entity
data class Expense(
    override var id: Long = 0,
    override val hash: String,
    override val date: LocalDate,
    override val description: String?,
    override val name: String,
    override val rate: Double,
    override val amount: Double,
    override val billed: Boolean,
    override val createdAt: ZonedDateTime,
    override val updatedAt: ZonedDateTime,
    override val deleted: Boolean,
    override val connectionHash: String,
    override val remoteBusinessId: Long,
    override val tags: List<String>,
    override val files: List<Long>
) : Tracker(
    id, hash, date, description, name, rate, amount, billed, createdAt, updatedAt, deleted,
    connectionHash, remoteBusinessId, tags, files
)
