/*
 * Factory returning whatever its provider yields.
 */
package app.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory<VM : ViewModel>(private val viewModel: Provider<VM>) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked and modelClass is ignored, so callers must request the class that the
     * provider produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
}
