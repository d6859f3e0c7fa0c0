/*
 * Publishes a new item list to the view model: it replaces the diffed list, records whether any
 * item exists, and posts the resulting list size as the count.
 */
package app.di.provider.statement

import io.reactivex.functions.Consumer

class StatementListConsumer(private val viewModel: StatementListViewModel) : Consumer<List<StatementItem>> {

    override fun accept(items: List<StatementItem>) {
        viewModel.statementItems.setItems(items)
        viewModel.hasItems.set(items.isNotEmpty())
        viewModel.itemCountData.value = viewModel.statementItems.size
    }
}
