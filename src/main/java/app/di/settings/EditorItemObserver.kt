/*
 * On each template emission from an editor, copies the editor's modified flag into the view
 * model's loading LiveData and re-notifies editorState.
 */
package app.di.settings

import app.resources.factory.TemplateEmailDto
import app.resources.factory.TemplateEmailEditor
import io.reactivex.functions.Consumer

class EditorItemObserver(private val viewModel: TemplateEmailViewModel, private val editor: TemplateEmailEditor) :
    Consumer<TemplateEmailDto> {

    override fun accept(dto: TemplateEmailDto) {
        viewModel.mutableLoading.value = editor.modified
        viewModel.editorState.notifyChange()
    }
}
