package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * This is the model class that we use to represent a time tracker
 */
@Entity
data class Time(
    override var id: Long = 0,
    override val hash: String = "",
    override val date: LocalDate = LocalDate.now(),
    override val description: String? = null,
    override val name: String = "",
    override val rate: Double = Double.NaN,
    override val amount: Double = Double.NaN,
    override val billed: Boolean = false,
    override val createdAt: ZonedDateTime = ZonedDateTime.now(),
    override val updatedAt: ZonedDateTime = ZonedDateTime.now(),
    override val deleted: Boolean = false,
    override val remoteBusinessId: Long = 0,
    override val connectionHash: String = "",
    override val tags: List<String>,
    override val files: List<Long>,
    /**
     * Whether this is the active tracker.
     */
    @Suppress("unused")
    val active: Boolean = false,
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
    remoteBusinessId = remoteBusinessId,
    connectionHash = connectionHash,
    tags = tags,
    files = files,
)
