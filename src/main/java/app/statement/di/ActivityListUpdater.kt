package app.statement.di

import io.reactivex.functions.Consumer

/**
 * Sends the mapped activity items to the view model's diff list and updates
 * [StatementActivityListViewModel.refreshing] with whether the list has items.
 */
class ActivityListUpdater(val viewModel: StatementActivityListViewModel)
    : Consumer<List<StatementActivityItem>> {

    override fun accept(t: List<StatementActivityItem>) {
        // The emptiness check reads the differ after setItems, so it reflects the list just set.
        viewModel.differ.setItems(t)
        // refreshing ends up true only when the list has items, not only while a load is running.
        viewModel.refreshing.set(!viewModel.differ.isEmpty())
    }
}
