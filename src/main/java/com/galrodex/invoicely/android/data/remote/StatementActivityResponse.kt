/*
 * One statement activity entry from the server, holding its activity type, an optional payment and
 * its creation time.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementActivityType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * Type and payment are nullable, so callers must handle their absence.
 */
data class StatementActivityResponse(
    @SerializedName("type")
    val type: StatementActivityType?,
    @SerializedName("payment")
    val payment: PaymentResponse?,
    @SerializedName("created_at")
    val createdAt: ZonedDateTime,

    )
