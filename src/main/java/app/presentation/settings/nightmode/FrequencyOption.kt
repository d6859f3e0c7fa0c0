/*
 * Models a repeat interval as a count of FrequencyType units, with five fixed singleton presets
 * and a Custom case for any other pair.
 */
package app.presentation.settings.nightmode

import com.galrodex.invoicely.android.data.model.FrequencyType

sealed class FrequencyOption(
    val count: Int,
    val type: FrequencyType,
) {
    object WeeklyFrequency : FrequencyOption(1, FrequencyType.WEEKS)
    object MonthlyFrequency : FrequencyOption(1, FrequencyType.MONTHS)
    object QuarterlyFrequency : FrequencyOption(3, FrequencyType.MONTHS)
    object SemiAnnualFrequency : FrequencyOption(6, FrequencyType.MONTHS)
    object YearlyFrequency : FrequencyOption(1, FrequencyType.YEARS)
    /**
     * As a data class, two Custom values with the same count and type compare equal, which the
     * view model relies on when comparing selections.
     */
    data class Custom(
        val countFrequency: Int,
        val typeFrequency: FrequencyType,
    ) : FrequencyOption(countFrequency, typeFrequency)
}
