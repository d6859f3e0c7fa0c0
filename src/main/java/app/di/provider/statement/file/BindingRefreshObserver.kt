package app.di.provider.statement.file

import androidx.lifecycle.Observer
import app.ui.binding.DetailRowBinding2

/**
 * Calls m on the header binding for every change, whatever the value.
 */
class BindingRefreshObserver(val holder: e.d.a.a.d<*>): Observer<Boolean>{
    override fun onChanged(value: Boolean) {
        (holder.u as DetailRowBinding2).m();
    }
}
