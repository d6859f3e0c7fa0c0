/*
 * Casts each emitted value to Boolean, writes it into binding variable 2 of the holder, and
 * flushes the binding at once.
 */
package app.di.provider.statement.file

import androidx.lifecycle.Observer
import com.github.nitrico.lastadapter.Holder

class BooleanBindingObserver<T>(val binding: Holder<*>) : Observer<T> {
    override fun onChanged(it: T) {
        this.binding.binding.setVariable(2, it as Boolean)
        this.binding.binding.executePendingBindings()
    }
}
