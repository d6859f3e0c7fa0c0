package app.core.schedulers

import io.reactivex.Scheduler

/**
 * Provides typical schedulers used in the Android App.
 */
interface SchedulerProvider {

    /**
     * Callers take schedulers from here so another implementation can be swapped in without
     * touching them.
     */
    fun mainThread(): Scheduler
    fun io(): Scheduler
    fun newThread(): Scheduler
}
