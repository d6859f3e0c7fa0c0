/*
 * Bottom navigation listener that maps the chosen menu item to a tab index. It then updates, in
 * order, the view model's toolbar state, the activity status bar and the content view pager, and
 * always reports the selection as handled.
 */
package app.di.time

import android.view.MenuItem
import com.galrodex.invoicely.android.R
import app.databinding.ViewIds
import com.galrodex.invoicely.android.ui.custom.NonSwipeableViewPager
import com.galrodex.invoicely.android.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainNavigationListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // fails early when the pager adapter is not initialised yet
        activity.adapter

        // Unknown item ids give -1, which updateSearchBar treats as its default case and which
        // also goes to the status bar and pager.
        val tabPosition = when (item.itemId) {
            R.id.mainMenuDashboard -> 0
            R.id.mainMenuInvoices -> 1
            R.id.mainMenuTracking -> 2
            R.id.mainMenuClients -> 3
            R.id.mainMenuMore -> 4
            else -> -1
        }

        // update search bar
        activity.viewModel.updateSearchBar(tabPosition)

        activity.updateStatusBar(tabPosition)

        // update view pager
        activity.findViewById<NonSwipeableViewPager>(ViewIds.mainContentViewPager)?.apply {
            currentItem = tabPosition
        }
        return true
    }
}
