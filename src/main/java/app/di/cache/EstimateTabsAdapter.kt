/*
 * Configures the statement tab pager for estimates with two pages: activity first, then comments,
 * and no payments tab.
 */
package app.di.cache

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.galrodex.invoicely.android.data.model.StatementType

class EstimateTabsAdapter(
        context: Context,
        fragmentManager: FragmentManager,
        statementType: StatementType,
        statementHash: String)
    : StatementTabsAdapter(context, fragmentManager, statementType, statementHash) {

    override val pageCount = 2
    override val activityIndex = 0
    /**
     * -1 lies outside positions 0..1, so the payments branches of getItem and getPageTitle are
     * never selected here.
     */
    override val paymentsIndex = -1
    override val commentsIndex = 1
}
