/*
 * Rx error consumer that only prints the throwable's stack trace.
 */
package app.di.download

import io.reactivex.functions.Consumer

object FileErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
