/*
 * Hands a new item list to the view model's differ, then updates the hasProfiles flag and the
 * posted profile count.
 */
package app.di.factories.main

internal class ProfileListConsumer(private val viewModel: RecurringProfileListViewModel) :
    io.reactivex.functions.Consumer<List<RecurringProfileItem>> {
    override fun accept(list: List<RecurringProfileItem>) {
        viewModel.profileDiffer.setItems(list)
        viewModel.hasProfiles.set(list.isNotEmpty())
        // The count is read from the differ after setItems.
        viewModel.mutableProfileCount.postValue(viewModel.profileDiffer.size)
    }
}
