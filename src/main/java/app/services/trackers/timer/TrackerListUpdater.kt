/*
 * Runs the three tracker fetches one at a time, awaiting each before the next, and ignores their
 * failures.
 */
package app.services.trackers.timer

import com.galrodex.invoicely.android.data.repository.ExpenseRepository
import com.galrodex.invoicely.android.data.repository.MileageRepository
import com.galrodex.invoicely.android.data.repository.TimeRepository

/**
 * Refreshes the current business's times, expenses and mileage, one repository after another in
 * that order.
 */
class TrackerListUpdater(
    private val timeRepository: TimeRepository,
    private val expenseRepository: ExpenseRepository,
    private val mileageRepository: MileageRepository
) {

    /**
     * Results and exceptions are discarded, so the caller cannot tell whether any fetch succeeded.
     */
    suspend fun updateTrackers() {
        // A failed fetch does not stop the remaining ones
        runCatching { timeRepository.fetch() }
        runCatching { expenseRepository.fetch() }
        runCatching { mileageRepository.fetch() }
    }
}
