/*
 * On each emitted item, copies the editor's hasChanges flag into loadingState and notifies
 * currentEditor's observers so that bound views refresh.
 */
package app.di.category.main

import app.category.editor.CategoryDto
import io.reactivex.functions.Consumer

class EditorDirtyObserver(
    private val viewModel: CategoryEditorViewModel
) : Consumer<CategoryDto> {

    override fun accept(value: CategoryDto) {
        viewModel.loadingState.value = viewModel.editor!!.hasChanges
        viewModel.currentEditor.notifyChange()
    }
}
