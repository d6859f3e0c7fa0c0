/*
 * Subscribes to the current business and calls the subclass hook on the main thread for each
 * emission.
 */
package app.presentation.home

import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider

abstract class BusinessAwareViewModel(
    private val businessRepository: CurrentBusinessProvider,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    fun loadBusiness() {
        // Held in disposables, so the subscription stops when the view model is cleared.
        disposables.add(businessRepository.currentBusiness
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                onBusinessLoaded()
            })
    }

    abstract fun onBusinessLoaded()
}
