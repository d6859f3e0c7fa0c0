/*
 * Gson fills the invoiced, received and due amounts of one statistics period from matching JSON
 * keys.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

data class StatisticsPeriod(
	@SerializedName("invoiced")
    val invoiced: Double,
	@SerializedName("received")
    val received: Double,
	@SerializedName("due")
    val due: Double
)
