/*
 * Error consumer for reactive subscriptions that prints the throwable's stack trace.
 */
package app.di.category

import io.reactivex.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {

    override fun accept(value: Throwable) {
        value.printStackTrace()
    }
}
