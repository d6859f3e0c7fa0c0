/*
 * Picks one of three injected repositories by TrackerType. The same instance is returned for a
 * given type on every call, never a new one.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.model.TrackerType

class TrackerRepositoryFactory(
    val timeRepository: TimeRepository,
    val expenseRepository: ExpenseRepository,
    val mileageRepository: MileageRepository
) {
    fun createRepository(type: TrackerType): TrackerRepository<*> {
        return when (type) {
            TrackerType.TIME -> timeRepository
            TrackerType.EXPENSE -> expenseRepository
            TrackerType.MILEAGE -> mileageRepository
        }
    }
}
