/*
 * Request body that carries only the timer's active flag.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TimerActiveRequest(
  @SerializedName("active")
  val active: Boolean
)
