/*
 * Response body that holds only the timer's active flag.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TimerActiveResponse(
  @SerializedName("active")
  val active: Boolean
)
