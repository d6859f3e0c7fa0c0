/*
 * Keeps trip categories for the current business in step between a remote service and a local
 * store. Lists and lookups by local id read only the local store. byId, create, edit and fetch
 * call the remote service first and then save what it returns locally. Each call reads the current
 * business's remote id at the time it runs.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryTrip
import com.galrodex.invoicely.android.data.remote.CategoryWithRateRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryTrip

class CategoryTripRepository(
        private val businessStorage: BusinessStorage,
        private val remoteService: RemoteDataService,
        private val dataSource: LocalDataSource<CategoryTrip>,
        private val repositoryBusinessHelper: RepositoryBusinessHelper
) : CategoryRepository<CategoryTrip> {

    /**
     * switchMap drops the previous business's stream when the current business changes, so only
     * the latest business's records are emitted.
     */
    override fun allByBusiness() = repositoryBusinessHelper
            .currentBusinessObservable()
            .switchMap { dataSource.allByBusiness(it.remoteId) }

    override suspend fun byId(id: String): CategoryTrip {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val categoryTrip = remoteService.getCategoryTrip(businessId, id).toCategoryTrip(businessId)
        // Caches the fresh server copy; it is wrapped in a list because saveOrUpdate takes a
        // batch.
        dataSource.saveOrUpdate(listOf(categoryTrip))
        return categoryTrip
    }

    /**
     * Looks only in the local store, by hash, and throws IllegalStateException when no record is
     * stored, for example before any fetch.
     */
    override suspend fun byLocalId(id: String): CategoryTrip = dataSource.byHash(hash = id)
            ?: error("Record for id $id not found")

    override suspend fun create(categoryDto: CategoryDto): CategoryTrip {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val result = remoteService.createCategoryTrip(businessId,
                CategoryWithRateRequest(categoryDto.name, categoryDto.rate.toDouble()))
                .toCategoryTrip(businessId)
        dataSource.saveOrUpdate(listOf(result))
        return result
    }

    override suspend fun deleteById(id: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The remote delete runs first, so if it throws, the local record stays.
        remoteService.deleteCategoryTrip(businessId, id)
        dataSource.remove(id)
    }

    override suspend fun edit(categoryDto: CategoryDto): CategoryTrip {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The dto's hash is passed as the server id of the record to edit.
        val result = remoteService.editCategoryTrip(businessId, categoryDto.hash,
                CategoryWithRateRequest(categoryDto.name, categoryDto.rate.toDouble()))
                .toCategoryTrip(businessId)
        dataSource.saveOrUpdate(listOf(result))
        return result
    }

    /**
     * Server records flagged deleted are removed from local storage before the rest are saved.
     */
    override suspend fun fetch() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val categories = remoteService.getCategoryTrips(businessId)
                .onEach { if (it.deleted) dataSource.remove(it.id.toString()) }
                .filterNot { it.deleted }
                .map { it.toCategoryTrip(businessId) }

        // Records the server no longer returns at all are left in local storage.
        dataSource.saveOrUpdate(categories)
    }
}
