/*
 * Supplies the three tracker pager pages: time at position 0, expenses at 1 and mileage at 2. Each
 * page has a title and a new list fragment for its type.
 */
package app.presentation.tracker

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.TrackerType
import androidx.fragment.app.FragmentStatePagerAdapter

class TrackerPagerAdapter(
    val context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, 1) {

    // Page title
    override fun getPageTitle(position: Int): CharSequence =
        when (position) {
            // These positions must follow the same type order as getItem and the create button in
            // TrackersFragment. Any other position throws.
            0 -> context.getString(R.string.tracking_tab_time)
            1 -> context.getString(R.string.tracking_tab_expenses)
            2 -> context.getString(R.string.tracking_tab_mileage)
            else -> throw IllegalStateException("No page title for position $position found.")
        }

    // Page fragment
    override fun getItem(position: Int): Fragment =
        when (position) {
            // The adapter calls getItem when it needs to create a page, so each call builds a new
            // fragment with the type as its argument.
            0 -> TrackerListFragment.newInstance(TrackerType.TIME)
            1 -> TrackerListFragment.newInstance(TrackerType.EXPENSE)
            2 -> TrackerListFragment.newInstance(TrackerType.MILEAGE)
            else -> throw IllegalStateException("No tracker fragment for position $position found.")
        }

    // Page count
    override fun getCount(): Int = 3
}
