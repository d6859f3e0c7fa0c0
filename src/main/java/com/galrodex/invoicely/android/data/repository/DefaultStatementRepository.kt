/*
 * Base for repositories of one Statement subtype T, backed by a per-type local data source and a
 * shared client data source. Listing queries follow the current business through switchMap, so a
 * business change drops the old query and starts one for the new business. Subclasses supply the
 * concrete T and the clientNameMap cache, which is keyed by client hash.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.Statement
import io.reactivex.Observable
import app.ui.common.Formatting

abstract class DefaultStatementRepository<T : Statement>(
    private val dao: StatementLocalDataSource<T>,
    private val repositoryBusinessHelper: RepositoryBusinessHelper,
    private val clientDataSource: LocalDataSource<Client>,
    protected val clientNameMap: MutableMap<String, String>,
) : StatementRepository<T> {

    /**
     * Saves when no stored client has this hash, or when the stored deleted flag differs, e.g.
     * stored deleted=true and incoming deleted=false. A changed name with the same deleted flag is
     * not saved. The display name is cached under the hash before the save.
     */
    override fun addClientIfNotInDatabase(client: Client) {
        // check if table contains same value
        if (clientDataSource.byHash(client.hash) == null ||
            clientDataSource.byHash(client.hash)?.deleted != client.deleted
        ) {
            clientNameMap[client.hash] = Formatting.DisplayName.of(client).text()
            clientDataSource.saveOrUpdate(listOf(client))
        }
    }

    override fun byLocalId(hash: String): T =
        dao.byHash(hash) ?: throw IllegalStateException("Record for hash $hash not found")

    override fun filteredAndSortedByBusiness(config: FilterSortConfig): Observable<List<T>> {
        return repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dao.getFilteredAndSortedByBusiness(business.remoteId, config)
        }
    }

    override fun getTrashedByBusiness(): Observable<List<T>> {
        return repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dao.getTrashedByBusiness(business.remoteId)
        }
    }
}
