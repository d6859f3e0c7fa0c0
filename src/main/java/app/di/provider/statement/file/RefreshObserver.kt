/*
 * Ignores each emitted value and invalidates the holder's whole binding so all expressions rebind.
 */
package app.di.provider.statement.file

import androidx.lifecycle.Observer
import com.github.nitrico.lastadapter.Holder

class RefreshObserver<T>(val binding: Holder<*>) : Observer<T> {
    override fun onChanged(value: T) {
        binding.binding.invalidateAll()
    }
}
