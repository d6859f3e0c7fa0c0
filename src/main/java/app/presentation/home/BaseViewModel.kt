/*
 * View model base that also acts as a data-binding Observable. Its callback registry is made when
 * the first listener is added. It also holds a disposable bag, which is cleared when the view
 * model is cleared.
 */
package app.presentation.home

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), Observable {
    val disposables = CompositeDisposable()

    @Transient
    private var lifecycleRegistry: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (lifecycleRegistry == null) {
                lifecycleRegistry = PropertyChangeRegistry()
            }
        }
        lifecycleRegistry?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (lifecycleRegistry == null) {
                return
            }
        }
        lifecycleRegistry?.remove(callback)
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun notifyAllChanged() {
        synchronized(this) {
            if (lifecycleRegistry == null) {
                return
            }
        }
        // Field id 0 tells every callback that all properties changed.
        lifecycleRegistry?.notifyCallbacks(this, 0, null)
    }
}
