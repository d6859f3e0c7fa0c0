/*
 * Redraws the holder's whole binding each time the observed value changes, whatever that value is.
 */
package app.di.provider.statement.file

import androidx.lifecycle.Observer
import com.github.nitrico.lastadapter.Holder

class ChipModeObserver<T>(
    val holder: Holder<*>
) : Observer<T> {

    override fun onChanged(value: T) {
        holder.binding.invalidateAll()
    }
}
