package app.di.provider.statement.file

import androidx.lifecycle.Observer
import e.d.a.a.d

/**
 * Ignores the value and only refreshes the bound holder.
 */
class RefreshObserver<T>(val binding: d<*>) : Observer<T> {
    override fun onChanged(value: T) {
        binding.u.m()
    }
}
