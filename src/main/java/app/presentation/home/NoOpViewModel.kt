/*
 * Empty view model with no state or behavior of its own.
 */
package app.presentation.home

import androidx.lifecycle.ViewModel

class NoOpViewModel : ViewModel()
