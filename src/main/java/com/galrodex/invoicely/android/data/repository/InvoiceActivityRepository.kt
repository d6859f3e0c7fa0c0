package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.StatementActivity
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.remote.StatementActivityResponse

/**
 * Repository for managing statement (invoice) activity data.
 * Extends [BaseActivityRepository] to provide specific implementations for invoice activities.
 *
 * @property remoteService Remote service for API communication.
 * @property dao Local data source for database operations.
 * @property businessStorage Storage providing the current business.
 * @property repositoryBusinessHelper Helper for handling business-related operations in repositories.
 */
class InvoiceActivityRepository(
    private val remoteService: RemoteDataService,
    dao: LocalDataSource<StatementActivity>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
) : BaseActivityRepository(dao, businessStorage, repositoryBusinessHelper) {
    /**
     * Retrieves the activity for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @return A list of [StatementActivityResponse] objects from the API.
     */
    override suspend fun getStatementActivity(
        businessId: Long,
        hash: String,
    ) = remoteService.getInvoiceActivity(businessId, hash)
}
