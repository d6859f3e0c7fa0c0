/*
 * Persists one Statistics value as JSON under a single SharedPreferences key. The statistics
 * getter reads it back and, when nothing is stored, falls back to an empty value with two zeroed
 * periods.
 */
package com.galrodex.invoicely.android.data.local

import android.content.SharedPreferences
import app.auth.StatisticsStorage
import com.galrodex.invoicely.android.data.model.Statistics
import com.galrodex.invoicely.android.data.model.StatisticsPeriod
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocalStatisticStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : StatisticsStorage {

    companion object {
        const val PREF_STATISTIC = "invoicely.user.current_statistic"
    }

    private fun createEmptyStatistic() = Statistics(
        "", StatisticsPeriod(0.0, 0.0, 0.0), StatisticsPeriod(0.0, 0.0, 0.0)
    )

    val statistics: Statistics
        get() {
            val json = sharedPreferences.getString(PREF_STATISTIC, null)
            // The value is parsed on every access, so each read returns a new object rather than a
            // shared instance.
            val statistic = if (json != null) gson.fromJson(json, Statistics::class.java) else createEmptyStatistic()
            return statistic
        }


    override fun remove() {
        // clear() wipes every key in this SharedPreferences instance, not only PREF_STATISTIC. Any
        // other data kept in the same instance is removed too.
        sharedPreferences.edit().clear().apply()
    }

    override fun saveStatistics(statistics: Statistics) {
        sharedPreferences.edit().apply {
            gson.toJson(statistics, object : TypeToken<Statistics>() {}.type).let {
                putString(PREF_STATISTIC, it)
            }
        }.apply()
    }
}
