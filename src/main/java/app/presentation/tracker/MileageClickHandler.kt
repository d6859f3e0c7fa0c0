/*
 * Tap handler for mileage rows that opens the detail screen for the item in itemState; it does
 * nothing when that item is null or the fragment has no context.
 */
package app.presentation.tracker

import app.ui.binding.ContactItemBinding2

import com.github.nitrico.lastadapter.Holder

internal class MileageClickHandler(
    private val fragment: TrackerListFragment
) : (Holder<ContactItemBinding2>) -> Unit {
    override fun invoke(holder: Holder<ContactItemBinding2>) {
        TrackerListFragment.openDetail(fragment, holder.binding.itemState)
    }
}
