package app.core.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the actual dispatchers when running on the device.
 */
class DefaultDispatchers : DispatcherProvider {

    /**
     * Both dispatchers are read once at construction and the same instances are returned on every
     * call.
     */
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    override fun mainDispatcher() = mainDispatcher
    override fun defaultDispatcher() = defaultDispatcher

}
