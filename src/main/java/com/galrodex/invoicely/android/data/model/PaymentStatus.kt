/*
 * Lists payment states, with lowercase JSON names for Gson on all but one.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class PaymentStatus {
    @SerializedName("completed") COMPLETED,
    @SerializedName("pending") PENDING,
    @SerializedName("deleted") DELETED,
    UNKNOWN;
}
