/*
 * Wraps a RecurringProfileStatus value under the JSON key status, so its JSON form follows how
 * Gson serializes that type.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.google.gson.annotations.SerializedName

data class ChangeRecurringProfileStatusRequest(
    @SerializedName("status")
    val status: RecurringProfileStatus
)
