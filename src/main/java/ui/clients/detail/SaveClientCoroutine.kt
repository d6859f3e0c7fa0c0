/*
 * Saves through the view model's editor for its current descriptor and passes any Result to
 * handleEditorResult; exceptions are swallowed.
 */
package ui.clients.detail

class SaveClientCoroutine(
    private val viewModel: ClientDetailViewModel2,
    private val clientName: String
) {
    suspend fun run() {
        val result = runCatching {
            val d = viewModel.descriptor
            viewModel.clientEditorMap.getEditor(d).save(d)
        }
        result.getOrNull()?.let {
            viewModel.handleEditorResult(it, clientName)
        }
    }
}
