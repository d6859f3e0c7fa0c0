/*
 * Contract for screens exposing a view model factory and the view model.
 */
package app.presentation.home

import androidx.lifecycle.ViewModel

interface ViewModelHost<VM : ViewModel> {
    val viewModelFactory: ViewModelFactory<VM>
    val viewModel: VM
}
