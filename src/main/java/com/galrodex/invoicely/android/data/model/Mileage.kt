/*
 * Stores a mileage record as an ObjectBox entity that overrides each listed property and passes it
 * unchanged by name to the Tracker constructor, so both levels hold the same values.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The id defaults to 0, which ObjectBox treats as a new object and replaces with an assigned id
 * when the object is first put.
 */
@Entity
data class Mileage(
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
    id = id,
    hash = hash,
    date = date,
    description = description,
    name = name,
    rate = rate,
    amount = amount,
    billed = billed,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deleted = deleted,
    connectionHash = connectionHash,
    remoteBusinessId = remoteBusinessId,
    tags = tags,
    files = files
)
