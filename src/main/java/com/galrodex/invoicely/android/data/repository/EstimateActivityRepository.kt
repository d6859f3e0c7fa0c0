/*
 * Supplies estimate activity to the shared activity repository logic. The local data source,
 * business storage and helper pass straight to BaseActivityRepository, and this class only says
 * which remote call fetches the records.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import app.auth.BusinessStorage

class EstimateActivityRepository(
    val remoteService: RemoteDataService,
    dao: LocalDataSource<StatementActivity>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
) : BaseActivityRepository(dao, businessStorage, repositoryBusinessHelper) {

    override suspend fun getStatementActivity(id: Long, hash: String) =
        remoteService.getEstimateActivity(id, hash)
}
