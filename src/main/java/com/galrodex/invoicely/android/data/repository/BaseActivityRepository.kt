/*
 * Keeps statement activity in a local store that is filled from a remote source supplied by
 * subclasses. fetch reads the current business once, converts each response into a
 * StatementActivity tagged with that business id and the statement hash, then saves the batch.
 * allByStatementHash reads only from the local store and follows whichever business becomes
 * current.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.remote.StatementActivityResponse
import com.galrodex.invoicely.android.data.toStatementActivity
import io.reactivex.Observable

abstract class BaseActivityRepository constructor(
    internal val dao: LocalDataSource<StatementActivity>,
    internal val businessStorage: BusinessStorage,
    internal val repositoryBusinessHelper: RepositoryBusinessHelper,
) : StatementActivityRepository {

    abstract suspend fun getStatementActivity(
        businessRemoteId: Long,
        statementHash: String,
    ): List<StatementActivityResponse>

    override suspend fun fetch(
        statementHash: String,
    ) {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        // The same businessRemoteId is used for the request and for tagging every mapped record,
        // so saved rows match the business that was queried.
        dao.saveOrUpdate(getStatementActivity(businessRemoteId, statementHash).map {
            it.toStatementActivity(businessRemoteId, statementHash)
        })
    }

    override fun allByStatementHash(statementHash: String): Observable<List<StatementActivity>> {
        // Switch to the current business's records, then keep only this statement's ones
        return repositoryBusinessHelper.currentBusinessObservable()
            .switchMap { business: Business -> dao.allByBusiness(business.remoteId) }
            .map {
                it.filter { it.statementHash == statementHash }
            }
    }
}
