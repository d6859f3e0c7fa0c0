/*
 * Adapts a plain function into a LiveData Observer, so method references can be passed.
 */
package app.auth.transition.chooseplan

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
	override fun onChanged(t: T) {
		function(t)
	}
}
