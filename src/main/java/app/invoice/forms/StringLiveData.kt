package app.invoice.forms

import androidx.databinding.ObservableField

/**
 * A typed subclass of ObservableField that holds String values.
 */
internal class StringLiveData : ObservableField<String>()
