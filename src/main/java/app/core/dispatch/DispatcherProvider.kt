package app.core.dispatch

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides typical dispatchers used in the Android App.
 */
interface DispatcherProvider {

    /**
     * Callers take dispatchers from here so another implementation can be swapped in without
     * touching them.
     */
    fun mainDispatcher(): CoroutineDispatcher
    fun defaultDispatcher(): CoroutineDispatcher

}
