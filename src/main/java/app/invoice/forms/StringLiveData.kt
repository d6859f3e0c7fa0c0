package app.invoice.forms

import androidx.databinding.ObservableField

/**
 * A typed subclass of ObservableField that holds String values.
 */
class StringLiveData : ObservableField<String>()
