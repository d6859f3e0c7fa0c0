/*
 * Backs a three-tab pager in which each tab lists one category type. Titles and fragments are both
 * keyed by positions 0 to 2.
 */
package app.taxdiscount

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.di.category.CategoryListFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType

/**
 * Three fixed tabs in the order tax, discount, shipping; the activity maps the selected tab back to
 * its category type in this order.
 */
class TaxDiscountShippingPagerAdapter(
    private val activity: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence =
        when (position) {
            0 -> activity.getString(R.string.tax)
            1 -> activity.getString(R.string.discount)
            2 -> activity.getString(R.string.shipping)
            else -> throw IllegalStateException("No page title for position $position found.")
        }

    /**
     * FragmentPagerAdapter calls getItem only for a position that has no fragment in the manager
     * yet, so each tab's list is created once and kept. saveOptional is false for all three tabs.
     */
    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> CategoryListFragment.newInstance(CategoryType.TAX, saveOptional = false)
            1 -> CategoryListFragment.newInstance(CategoryType.DISCOUNT, saveOptional = false)
            2 -> CategoryListFragment.newInstance(CategoryType.SHIPPING, saveOptional = false)
            else -> throw IllegalStateException("No category fragment for position $position found.")
        }

    /**
     * This must match the positions handled above; a larger count would reach the throwing
     * branches.
     */
    override fun getCount(): Int = 3
}
