package ui.clients.detail

import app.clients.ClientDto
import io.reactivex.functions.Consumer

class EditorDirtyConsumer(val viewModel: ClientDetailViewModel) :
    Consumer<ClientDto> {
    override fun accept(clientDto: ClientDto) {
        // Each client emission sets loading, the form's edit mode, to whether the editor shows its
        // editable copy, then rebinds the editor state.
        viewModel.loadingMutable.value = viewModel.editor.useDirty
        viewModel.editorState.notifyChange()
    }
}
