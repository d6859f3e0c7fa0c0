package app.presentation.tracker

import app.ui.binding.ContactItemBinding2

import e.d.a.a.d

internal class MileageClickHandler(
    private val fragment: TrackerListFragment
) : (d<ContactItemBinding2>) -> Unit {
    /**
     * Opens the detail screen for the mileage item bound to this row, if any.
     */
    override fun invoke(holder: d<ContactItemBinding2>) {
        TrackerListFragment.openDetail(fragment, holder.u.itemState)
    }
}
