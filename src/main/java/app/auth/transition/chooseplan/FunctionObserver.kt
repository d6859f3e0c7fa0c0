package app.auth.transition.chooseplan

import l0.o.q

/**
 * Adapts a plain Kotlin function to the observer interface, so a method reference can observe
 * LiveData.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : q<T> {
	override fun d(t: T) {
		function(t)
	}
}
