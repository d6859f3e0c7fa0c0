/*
 * Lifecycle states of a statement, read from lowercase strings by Gson. UNKNOWN has no annotation,
 * so Gson matches it only by its constant name.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class StatementStatus {
    @SerializedName("draft")
    DRAFT,

    @SerializedName("open")
    OPEN,

    @SerializedName("due")
    DUE,

    @SerializedName("partial")
    PARTIAL,

    @SerializedName("paid")
    PAID,

    @SerializedName("cancelled")
    CANCELLED,

    @SerializedName("trashed")
    TRASHED,

    @SerializedName("deleted")
    DELETED,

    @SerializedName("invoiced")
    INVOICED,

    @SerializedName("expired")
    EXPIRED,

    UNKNOWN
}
