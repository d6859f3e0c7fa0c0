/*
 * Mirrors the editor's saving flag into the view model's progress field.
 */
package app.di.category.main

import io.reactivex.functions.Consumer

class ItemEditModeObserver(
    private val viewModel: CategoryEditorViewModel
) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        viewModel.progress.set(value)

    }
}
