package ui.clients.detail

import androidx.lifecycle.Observer
import app.ui.binding.ImageInputBinding

/**
 * Pushes each loading value into the bound item layout.
 */
class BindingBooleanObserver(val holder: com.github.nitrico.lastadapter.Holder<ImageInputBinding>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // 2 is the binding variable id that receives the flag
        holder.binding.setVariable(2, value)
    }
}
