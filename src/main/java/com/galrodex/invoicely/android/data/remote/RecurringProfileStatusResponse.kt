/*
 * Gson response body holding only a recurring profile's "status" value.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.google.gson.annotations.SerializedName

/**
 * A missing "status" key still leaves null in this non-null field.
 */
data class RecurringProfileStatusResponse(
    @SerializedName("status")
    val status: RecurringProfileStatus
)
