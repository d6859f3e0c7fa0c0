package app.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Takes the fragment's view model from its store, creating it with the host's factory when absent.
 */
inline fun <reified VM : ViewModel> Fragment.provideViewModel(): VM =
    ViewModelProvider(this, (this as ViewModelHost<*>).viewModelFactory).get(VM::class.java)
