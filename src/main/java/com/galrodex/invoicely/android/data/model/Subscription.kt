/*
 * ObjectBox entity holding one plan's id, name, monthly and yearly prices, flags and features.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class Subscription(
    @Id
    var localId: Long = 0,
    val subscriptionId: Long,
    val planName: String,
    val monthlyPrice: Double,
    val yearlyPrice: Double,
    val free: Boolean,
    val features: Features,
    val identifier: String,
    val available: Boolean
)
