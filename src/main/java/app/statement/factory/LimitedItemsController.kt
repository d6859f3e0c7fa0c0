/*
 * Bundles the subscription storage and the data sources needed to count capped records, and
 * compares a count against a plan limit.
 */
package app.statement.factory

import app.category.editor.CategoryDataSources
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource
import com.galrodex.invoicely.android.data.model.Invoice

class LimitedItemsController(
    val subscriptionStorage: SubscriptionStorage,
    val categoryItemCountUseCase: CategoryDataSources,
    val invoicesDataSource: StatementLocalDataSource<Invoice>,
    val clientsDataSource: ObjectBoxClientsLocalDataSource
) {

    /**
     * Reached when count equals or exceeds the limit. With limit 3, count 2 is within the limit
     * and count 3 is reached. A null limit counts as reached.
     */
    fun checkLimit(limit: Int?, count: Int): LimitStatus {
        return when (limit) {
            null -> LimitStatus.LimitReached
            else -> {
                if (count < limit)
                    LimitStatus.WithinLimit
                else
                    LimitStatus.LimitReached
            }
        }
    }

    sealed class LimitStatus {

        object LimitReached : LimitStatus()
        object WithinLimit : LimitStatus()
    }
}
