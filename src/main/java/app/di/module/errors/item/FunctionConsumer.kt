/*
 * Adapts a Kotlin function to RxJava's Consumer; accept just calls it.
 */
package app.di.module.errors.item

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(@JvmField val function: (T) -> Unit) : Consumer<T> {

    override fun accept(item: T) {
        function(item)
    }
}
