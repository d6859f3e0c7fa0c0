package app.di.provider.statement.file

import androidx.lifecycle.Observer
import app.ui.binding.DetailRowBinding2
import com.github.nitrico.lastadapter.Holder

/**
 * Calls invalidateAll on the header binding for every change, whatever the value.
 */
class BindingRefreshObserver(val holder: Holder<*>): Observer<Boolean>{
    override fun onChanged(value: Boolean) {
        (holder.binding as DetailRowBinding2).invalidateAll();
    }
}
