/*
 * After a 300 ms pause, clears the current editor's new flag and makes it emit again.
 */
package app.di.category.main

import kotlinx.coroutines.delay

class SaveSavedItemsAction(
    private val viewModel: CategoryEditorViewModel
) {

    suspend operator fun invoke() {
        delay(300)



        viewModel.currentEditor.get()?.run {
            isNew = false
            emit()
        }
    }

}
