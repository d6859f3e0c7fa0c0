/*
 * List filters for statements, serialized by Gson as lowercase strings. Each StatementType picks
 * one of two six-entry subsets through the companion functions. getName returns the constant name,
 * and StatementType.filterOf turns that name back into a value. toDisplayedLabel maps each filter
 * to a string resource for display.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import app.di.provider.statement.filter.Filter
import com.galrodex.invoicely.android.R
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

enum class StatementFilter : Filter {
    @SerializedName("all")
    ALL,

    @SerializedName("archived")
    ARCHIVED,

    @SerializedName("draft")
    DRAFT,

    @SerializedName("paid")
    PAID,

    @SerializedName("unpaid")
    UNPAID,

    @SerializedName("overdue")
    OVERDUE,

    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("expired")
    EXPIRED;

    companion object {
        /**
         * Filters for invoices and bills. These are every filter except ACCEPTED, PENDING and
         * EXPIRED.
         */
        @JvmStatic
        fun defaultValues() : List<StatementFilter> {
            return listOf(
                ALL,
                ARCHIVED,
                DRAFT,
                PAID,
                UNPAID,
                OVERDUE,
            )
        }

        /**
         * Filters for estimates. PAID, UNPAID and OVERDUE are swapped out for ACCEPTED, PENDING
         * and EXPIRED.
         */
        @JvmStatic
        fun valuesForEstimate(): List<StatementFilter> {
            return listOf(
                ALL,
                ARCHIVED,
                DRAFT,
                ACCEPTED,
                PENDING,
                EXPIRED,
            )
        }
    }

    /**
     * Returns the enum constant name, not the serialized string. PAID gives "PAID", not "paid",
     * which is the form valueOf accepts.
     */
    override fun getName(): String {
        return name
    }
}

/**
 * The when has no else branch, so adding a filter constant won't compile until it gets a string
 * resource here.
 */
fun StatementFilter.toDisplayedLabel(resources: Resources): String = resources.getString(
    when (this) {
        StatementFilter.ALL -> R.string.statements_filter_all
        StatementFilter.ARCHIVED -> R.string.statements_filter_archived
        StatementFilter.DRAFT -> R.string.statements_filter_draft
        StatementFilter.PAID -> R.string.statements_filter_paid
        StatementFilter.UNPAID -> R.string.statements_filter_unpaid
        StatementFilter.OVERDUE -> R.string.statements_filter_overdue
        StatementFilter.ACCEPTED -> R.string.statements_filter_accepted
        StatementFilter.PENDING -> R.string.statements_filter_pending
        StatementFilter.EXPIRED -> R.string.statements_filter_expired
    }
)
