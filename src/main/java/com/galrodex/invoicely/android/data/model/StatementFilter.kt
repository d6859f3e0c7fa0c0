package com.galrodex.invoicely.android.data.model

import app.di.provider.statement.filter.Filter
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

/**
 * Wire names are lowercase for Gson, while getName returns the uppercase constant name used by
 * valueOf.
 */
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
     * Returns the enum name, so StatementType.filterOf can round-trip it with valueOf.
     */
    override fun getName(): String {
        return name
    }
}
