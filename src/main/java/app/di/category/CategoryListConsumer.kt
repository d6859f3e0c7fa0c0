/*
 * Pushes each emitted list of rows into the view model's items source through setItems.
 */
package app.di.category

import io.reactivex.functions.Consumer

class CategoryListConsumer(
    private val viewModel: CategoryListViewModel
) : Consumer<List<CategoryListItem>> {

    override fun accept(value: List<CategoryListItem>) {
        viewModel.itemsSource.setItems(value)
    }
}
