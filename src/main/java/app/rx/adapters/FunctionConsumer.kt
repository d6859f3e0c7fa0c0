package app.rx.adapters

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to a [Consumer]; the function's result is ignored.
 */
class FunctionConsumer<T, R : Any>(val function: (T) -> R) : Consumer<T> {

    override fun accept(t: T) {
        // The return value is discarded, so side effects are the only useful outcome.
        function(t)
    }
}
