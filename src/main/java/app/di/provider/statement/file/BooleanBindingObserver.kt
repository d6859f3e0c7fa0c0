package app.di.provider.statement.file

import androidx.lifecycle.Observer
import e.d.a.a.d

/**
 * Pushes each value into binding variable 2 and executes pending bindings; a non-Boolean value
 * throws ClassCastException.
 */
class BooleanBindingObserver<T>(val binding: d<*>) : Observer<T> {
    override fun onChanged(it: T) {
        this.binding.u.C(2, it as Boolean)
        this.binding.u.i()
    }
}
