/*
 * Defines the tax kind of Category as an ObjectBox entity whose rate is the string rateValue from
 * CategoryWithPercentRate rather than a number.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity

/**
 * Category always receives 0.0 as the numeric rate. RateValue is the only constructor property not
 * marked transient. Unlike the task and trip kinds, asDefault has no default here.
 */
@Entity
data class CategoryTax(
    @Transient
    override var id: Long = 0,
    @Transient
    override val hash: String,
    @Transient
    override val name: String,
    @Transient
    override val description: String = "",
    @Transient
    override val unit: String? = null,
    @Transient
    override val deleted: Boolean,
    @Transient
    override val asDefault: Boolean,
    @Transient
    override val remoteBusinessId: Long,
    override val rateValue: String
) : Category(
    id, hash, name, description, 0.0, unit, deleted, asDefault, remoteBusinessId
), CategoryWithPercentRate
