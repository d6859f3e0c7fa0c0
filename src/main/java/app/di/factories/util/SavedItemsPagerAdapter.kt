/*
 * Supplies a five-tab pager of saved categories, where positions 0 to 4 map to items, tasks,
 * expenses, trips and tags. The same mapping drives both the tab titles and the
 * CategoryListFragment each tab shows.
 */
package app.di.factories.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.di.category.CategoryListFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType

/**
 * The context is used only to resolve the tab title strings.
 */
class SavedItemsPagerAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, 1) {
    /**
     * Any position outside 0 to 4 throws, so getCount must stay at 5. For example, position 2
     * yields the expenses tab title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        when (position) {
            0 -> return context.getString(R.string.saved_items_tab_items)
            1 -> return context.getString(R.string.saved_items_tab_tasks)
            2 -> return context.getString(R.string.saved_items_tab_expenses)
            3 -> return context.getString(R.string.saved_items_tab_trips)
            4 -> return context.getString(R.string.saved_items_tab_tags)
            else -> throw IllegalStateException("No page title for position $position found.")
        }
    }

    /**
     * Each tab gets a category list for one type whose items are always saved (saveOptional = false).
     */
    override fun getItem(position: Int): Fragment {
        // Each call creates a new fragment. The order here must match getPageTitle, or a tab's
        // title and its list would not agree.
        when (position) {
            0 -> return CategoryListFragment.newInstance(CategoryType.ITEM, saveOptional = false)
            1 -> return CategoryListFragment.newInstance(CategoryType.TASK, saveOptional = false)
            2 -> return CategoryListFragment.newInstance(CategoryType.EXPENSE, saveOptional = false)
            3 -> return CategoryListFragment.newInstance(CategoryType.TRIP, saveOptional = false)
            4 -> return CategoryListFragment.newInstance(CategoryType.TAG, saveOptional = false)
            else -> throw IllegalStateException("No tracker fragment for position $position found.")
        }
    }

    /**
     * Must match the number of cases handled in getPageTitle and getItem.
     */
    override fun getCount(): Int {
        return 5
    }
}
