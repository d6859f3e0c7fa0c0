/*
 * Mirrors each value from the editor's saving stream into the view model's loadingState.
 */
package app.contact.detail

import io.reactivex.functions.Consumer

class DirtyStateObserver(
    private val viewModel: ContactDetailFragmentViewModel
) : Consumer<Boolean> {

    override fun accept(it: Boolean) {
        viewModel.loadingState.set(it)
    }
}
