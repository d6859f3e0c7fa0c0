/*
 * Gson maps the JSON keys currency, current_year and current_month onto this statistics model.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

data class Statistics(
	@SerializedName("currency")
    val currency: String,
	@SerializedName("current_year")
    val currentYear: StatisticsPeriod,
	@SerializedName("current_month")
    val currentMonth: StatisticsPeriod
)
