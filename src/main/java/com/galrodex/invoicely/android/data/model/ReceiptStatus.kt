/*
 * Lists receipt states, and only SENT has a lowercase JSON name.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class ReceiptStatus {
    @SerializedName("sent") SENT,
    UNKNOWN;
}
