/*
 * Rx error consumer for the settings stream that prints the stack trace.
 */
package app.di.item

import io.reactivex.functions.Consumer

object PaymentErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
