/*
 * Lists recurring profile statuses with the lowercase strings Gson reads and writes for each.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class RecurringProfileStatus{
    @SerializedName("draft")
    DRAFT,
    @SerializedName("paused")
    PAUSED,
    @SerializedName("active")
    ACTIVE,
    @SerializedName("cancelled")
    CANCELLED,
    @SerializedName("trashed")
    TRASHED,
    @SerializedName("deleted")
    DELETED,
    UNKNOWN
    ;
}
