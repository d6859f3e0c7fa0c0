package ui.clients.detail

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.ImageInputBinding

/**
 * Pushes each loading value into the bound item layout.
 */
class BindingBooleanObserver(val holder: com.github.nitrico.lastadapter.Holder<ImageInputBinding>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // 2 is the binding variable id that receives the flag
        holder.binding.setVariable(2, value)
        // The remove icon shows only in edit mode; its word goes with it.
        (holder.binding.iconImage.parent as View).visibility = if (value) View.VISIBLE else View.GONE
    }
}
