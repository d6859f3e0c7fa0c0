/*
 * Connects the shared activity repository to bill activity on the server. It passes dao,
 * businessStorage and repositoryBusinessHelper to BaseActivityRepository and keeps remoteService
 * for its own lookup.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.remote.StatementActivityResponse

class BillActivityRepository constructor(
    val remoteService: RemoteDataService,
    dao: LocalDataSource<StatementActivity>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
) : BaseActivityRepository(dao, businessStorage, repositoryBusinessHelper) {

    /**
     * Returns the remote bill activity list as received, with no filtering or local writes here.
     */
    override suspend fun getStatementActivity(
        businessId: Long,
        statementId: String
    ): List<StatementActivityResponse> {
        return remoteService.getBillActivity(businessId, statementId)
    }
}
