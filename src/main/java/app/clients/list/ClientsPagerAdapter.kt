/*
 * Supplies the two pages of the clients pager: active clients at position 0 and archived clients
 * at position 1, each a ClientListFragment. Every page gets the archived flag for its position and
 * the clients-with-email flag the adapter was built with.
 */
package app.clients.list

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galrodex.invoicely.android.R

class ClientsPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val clientsWithEmail: Boolean
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions other than 0 and 1 throw, so titles must stay in step with getCount.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.clients_tab_active)
            1 -> context.getString(R.string.clients_tab_archived)
            else -> throw IllegalStateException("No page title for position $position found.")
        }
    }

    /**
     * Each call builds a new fragment. The pager asks for one only when it holds no fragment for
     * that position yet.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ClientListFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putBoolean("invoicely.extras.clients.archived", false)
                    putBoolean("invoicely.extras.select_client.clients_with_email", clientsWithEmail)
                }
            }
            1 -> ClientListFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putBoolean("invoicely.extras.clients.archived", true)
                    putBoolean("invoicely.extras.select_client.clients_with_email", clientsWithEmail)
                }
            }
            else -> throw IllegalStateException("No clients fragment for position $position found.")
        }
    }

    /**
     * Must match the positions handled by getPageTitle and getItem.
     */
    override fun getCount(): Int = 2
}
