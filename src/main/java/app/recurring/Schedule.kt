/*
 * Immutable recurring-schedule settings, and as a data class it gets value equality and copy().
 */
package app.recurring

import app.invoice.duedate.chooser.DueDateValue
import com.galrodex.invoicely.android.data.model.FrequencyType
import com.galrodex.invoicely.android.data.model.RecurringSendType
import org.threeten.bp.LocalDate

/**
 * Only recurringDueAfter and recurringDueAfterValue lack defaults and must be given, and
 * recurringStartDate defaults to the current date read at each construction.
 */
data class Schedule(
    val recurringSendType: RecurringSendType? = null,
    val recurringProfileName: String = "",
    val recurringStatementNumberPrefix: String? = null,
    val recurringStartDate: LocalDate = LocalDate.now(),
    val recurringFrequencyCount: Int = 0,
    val recurringFrequencyType: FrequencyType = FrequencyType.DAYS,
    val recurringOccurrences: Int = 0,
    val recurringDueAfter: Int,
    val recurringDueAfterValue: DueDateValue,
    val sumDataRecurringOccurrences: Int = 0
)
