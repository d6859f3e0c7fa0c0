/*
 * Base repository for recurring profiles of type T, answering reads from the dao with queries
 * scoped to the current business. Subclasses supply the rest of RecurringProfileRepository. Saving
 * a client also updates the hash-to-display-name map passed in, which the repository shares with
 * whoever created it.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfile
import app.ui.common.Formatting
import io.reactivex.Observable

abstract class DefaultRecurringProfileRepository<T : RecurringProfile>(
    @JvmField val dao: RecurringProfileLocalDataSource<T>,
    @JvmField val repositoryBusinessHelper: RepositoryBusinessHelper,
    @JvmField val clientDataSource: LocalDataSource<Client>,
    @JvmField val clientNameMap: MutableMap<String, String>,
) : RecurringProfileRepository<T> {

    /**
     * Throws IllegalStateException when no record matches the hash.
     */
    override suspend fun byLocalId(hash: String): T =
        dao.byHash(hash) ?: error("Record for hash $hash not found")

    /**
     * A stored client whose only changes are in fields other than the deleted flag is not saved
     * again.
     */
    override fun addClientIfNotInDatabase(client: Client) {
        // Store the client unless it is already saved with the same deleted state.
        if (clientDataSource.byHash(client.hash) == null ||
            clientDataSource.byHash(client.hash)?.deleted != client.deleted
        ) {
            // The name map is written before the save, so it is updated even if saveOrUpdate
            // throws.
            clientNameMap[client.hash] = Formatting.DisplayName.of(client).text()
            clientDataSource.saveOrUpdate(listOf(client))
        }
    }

    /**
     * switchMap restarts the query on each change of business.
     */
    override fun filteredAndSortedByBusiness(config: FilterSortConfig): Observable<List<T>> =
        repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dao.getFilteredAndSortedByBusiness(business.remoteId, config)
        }

    override fun getTrashedByBusiness(): Observable<List<T>> =
        repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dao.getTrashedByBusiness(business.remoteId)
        }
}
