package ui.clients.detail

import app.clients.ClientDto
import io.reactivex.functions.Consumer

class EditorDirtyConsumer(val viewModel: ClientDetailViewModel) :
    Consumer<ClientDto> {
    override fun accept(clientDto: ClientDto) {
        // Each client emission sets loading to whether the editor has unsaved changes, then
        // rebinds the editor state.
        viewModel.loadingMutable.value = viewModel.editor.hasUnsavedChanges
        viewModel.editorState.notifyChange()
    }
}
