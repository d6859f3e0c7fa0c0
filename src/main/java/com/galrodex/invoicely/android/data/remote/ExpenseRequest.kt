package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Body for creating or editing an expense; like TrackerRequest without an amount.
 */
data class ExpenseRequest(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("date") val date: LocalDate,
    @SerializedName("rate") val rate: Double,
    @SerializedName("connection_hash") val connectionHash: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("files") val files: List<Long>,
)
