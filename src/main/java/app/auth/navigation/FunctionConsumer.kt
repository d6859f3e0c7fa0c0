/*
 * Adapts a Kotlin function into an RxJava Consumer that passes on each value.
 */
package app.auth.navigation

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(
    private val function: Function1<T, Unit>
) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
