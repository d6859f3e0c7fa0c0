/*
 * Event kinds for statement activity, stored in StatementActivity.type.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class StatementActivityType {
    /**
     * Gson reads and writes each constant through the lowercase string in its annotation, not
     * through the constant name.
     */
    @SerializedName("payment_added")
    PAYMENT_ADDED,
    @SerializedName("payment_deleted")
    PAYMENT_DELETED,
    @SerializedName("payment_updated")
    PAYMENT_UPDATED,
    @SerializedName("comment_added")
    COMMENT_ADDED,
    @SerializedName("comment_updated")
    COMMENT_UPDATED,
    @SerializedName("comment_deleted")
    COMMENT_DELETED,
    @SerializedName("statement_restored")
    STATEMENT_RESTORED,
    @SerializedName("statement_trashed")
    STATEMENT_TRASHED,
    @SerializedName("statement_updated")
    STATEMENT_UPDATED,
    @SerializedName("statement_closed")
    STATEMENT_CLOSED,
    @SerializedName("statement_reopened")
    STATEMENT_REOPENED,
    @SerializedName("statement_created")
    STATEMENT_CREATED,
    @SerializedName("statement_created_from_recurring")
    STATEMENT_CREATED_FROM_RECURRING,

    /**
     * UNKNOWN has no annotation, so Gson matches it only by the literal constant name.
     */
    UNKNOWN,
}
