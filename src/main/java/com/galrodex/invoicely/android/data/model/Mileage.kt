package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import r0.c.a.e_2
import r0.c.a.s

/**
 * ObjectBox entity; id 0 means not yet stored, and the store assigns the real id on first put.
 * Every field is passed unchanged to Tracker, so the constructor arguments and the Tracker call
 * must be kept in step.
 */
@Entity
data class Mileage(
    override var id: Long = 0,
    override val hash: String,
    override val date: e_2,
    override val description: String?,
    override val name: String,
    override val rate: Double,
    override val amount: Double,
    override val billed: Boolean,
    override val createdAt: s,
    override val updatedAt: s,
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
