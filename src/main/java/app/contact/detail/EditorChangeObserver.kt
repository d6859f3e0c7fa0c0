/*
 * On each contact emission from the editor, recomputes the dirty flag from editor.hasChanges and
 * notifies bindings of editorLiveData.
 */
package app.contact.detail

import app.contact.factory.ContactDto
import io.reactivex.functions.Consumer

class EditorChangeObserver(
    private val viewModel: ContactDetailFragmentViewModel
) : Consumer<ContactDto> {

    override fun accept(it: ContactDto) {
        viewModel.dirtyState.value = viewModel.editor.hasChanges

        viewModel.editorLiveData.notifyChange()
    }
}
