/*
 * Hands out RxJava schedulers for app code. The main-thread, io and new-thread schedulers are
 * looked up once when the provider is built. Callers always get back those same instances.
 */
package app.core.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provides the actual schedulers when running on the device.
 */
class DefaultSchedulerProvider : SchedulerProvider {

    private val mainThread: Scheduler = AndroidSchedulers.mainThread()
    private val io: Scheduler = Schedulers.io()
    private val computation: Scheduler = Schedulers.computation()
    private val newThread: Scheduler = Schedulers.newThread()
    private val single: Scheduler = Schedulers.single()
    private val trampoline: Scheduler = Schedulers.trampoline()

    override fun mainThread() = mainThread
    override fun io() = io
    override fun newThread() = newThread

}
