/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each accepted value through unchanged.
 */
package app.di.provider.statement.file

import io.reactivex.functions.Consumer

internal class ConsumerAdapter<T>(private val handler: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        handler(t)
    }
}
