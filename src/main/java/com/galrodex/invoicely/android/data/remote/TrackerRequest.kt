package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

import org.threeten.bp.LocalDate

/**
 * Description is the only nullable field; files holds Long values and date is an LocalDate value.
 */
data class TrackerRequest(
  @SerializedName("name")
  val name: String,
  @SerializedName("description")
  val description: String?,
  @SerializedName("date")
  val date: LocalDate,
  @SerializedName("rate")
  val rate: Double,
  @SerializedName("amount")
  val amount: Double,
  @SerializedName("connection_hash")
  val connectionHash: String,
  @SerializedName("tags")
  val tags: List<String>,
  @SerializedName("files")
  val files: List<Long>
)
