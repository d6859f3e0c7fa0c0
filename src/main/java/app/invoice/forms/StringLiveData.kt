package app.invoice.forms

import androidx.databinding.ObservableField

/**
 * A typed subclass of ObservableField that holds String values.
 */
class StringLiveData : ObservableField<String>() {

    /**
     * The held string; setting an equal value notifies nobody, so notifyChanged forces it.
     */
    var value: String?
        get() = get()
        set(value) = set(value)

    fun notifyChanged() = notifyChange()
}
