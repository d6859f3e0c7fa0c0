/*
 * Supplies the five main-screen tabs to a view pager: home, invoice statements, trackers, clients
 * and more.
 */
package app.di.time

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.clients.list.ClientsFragment
import app.di.dashboard.HomeFragment
import app.di.provider.statement.StatementListFragment
import app.presentation.appearance.MoreFragment
import app.presentation.tracker.TrackersFragment
import com.galrodex.invoicely.android.data.model.StatementType

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches RESUMED; the others stay
 * at STARTED.
 */
class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 5
    /**
     * Builds a new fragment on each call; the pager calls it only when it holds no fragment for
     * that position, and any position outside 0 to 4 throws.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> StatementListFragment.newInstance(StatementType.INVOICE, null, null)
        2 -> TrackersFragment()
        3 -> ClientsFragment().apply {
            arguments = Bundle().also {
                it.putBoolean("invoicely.extras.select_client.clients_with_email", false)
            }
        }
        4 -> MoreFragment()
        else -> throw IllegalStateException("No main fragment for position $position found.")
    }
}
