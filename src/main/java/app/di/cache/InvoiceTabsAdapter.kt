/*
 * Configures the statement tab pager for invoices with three pages, in the order activity,
 * payments, comments.
 */
package app.di.cache

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.galrodex.invoicely.android.data.model.StatementType

class InvoiceTabsAdapter(
        context: Context,
        fragmentManager: FragmentManager,
        statementType: StatementType,
        statementHash: String)
    : StatementTabsAdapter(context, fragmentManager, statementType, statementHash) {

    /**
     * getCount returns this, so the three indices below must cover exactly positions 0 to 2.
     */
    override val pageCount = 3
    override val activityIndex = 0
    override val paymentsIndex = 1
    override val commentsIndex = 2
}
