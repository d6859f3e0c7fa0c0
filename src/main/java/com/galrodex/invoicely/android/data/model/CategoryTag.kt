/*
 * Defines the tag kind of Category as an ObjectBox entity; rate defaults to NaN rather than 0.0,
 * so a tag built without a rate carries no numeric value.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity

/**
 * NaN is unequal to itself in plain Double comparisons, so test rate with isNaN().
 */
@Entity
data class CategoryTag(
    @Transient
    override var id: Long = 0,

    @Transient
    override val hash: String,

    @Transient
    override val name: String,

    @Transient
    override val description: String = "",

    @Transient
    override val rate: Double = Double.NaN,

    @Transient
    override val unit: String? = null,

    @Transient
    override val deleted: Boolean,

    @Transient
    override val asDefault: Boolean = false,

    @Transient
    override val remoteBusinessId: Long,
) : Category(id, hash, name, description, rate, unit, deleted, asDefault, remoteBusinessId)
