/*
 * Keeps the current business's shipping categories in step between the remote service and a local
 * data source. Lists are read only from local storage and switch whenever the current business
 * changes. Lookups by id, creation, editing and deletion go to the server first and then mirror
 * its result locally. Every remote call takes the business id from BusinessStorage at the moment
 * of the call, and fetch refreshes the local set in bulk.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.toCategoryShipping
import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryShipping
import com.galrodex.invoicely.android.data.remote.DefaultCategoryWithRateRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import io.reactivex.Observable

class CategoryShippingRepository (
    private val businessStorage: BusinessStorage,
    private val remoteService: RemoteDataService,
    private val dataSource: DefaultCategoryLocalDataSource<CategoryShipping>,
    private val repositoryBusinessHelper: RepositoryBusinessHelper
) : DefaultCategoryRepository<CategoryShipping> {

    override fun allByBusiness(): Observable<List<CategoryShipping>> {
        // Switches to the stored categories of whichever business is current
        return repositoryBusinessHelper.currentBusinessObservable().switchMap {
            dataSource.allByBusiness(it.remoteId)
        }
    }

    /**
     * Always asks the server and stores the returned record locally, so it can reflect remote
     * changes that byLocalId would not see.
     */
    override suspend fun byId(id: String): CategoryShipping {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val response = remoteService.getCategoryShipping(businessId, id)
        val categoryShipping = response.toCategoryShipping(businessId)
        dataSource.saveOrUpdate(listOf(categoryShipping))
        return categoryShipping
    }

    override suspend fun byLocalId(hash: String): CategoryShipping {
        // Reads only local storage, and an unknown hash throws instead of returning null.
        return dataSource.byHash(hash) ?: throw IllegalStateException("Record for id $hash not found")
    }

    override suspend fun create(category: CategoryDto): CategoryShipping {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The rate becomes a Double here, while the name and default flag pass through unchanged.
        val request = DefaultCategoryWithRateRequest(category.name, category.rate.toDouble(), category.default)
        val response = remoteService.createCategoryShipping(businessId, request)
        val categoryShipping = response.toCategoryShipping(businessId)
        dataSource.saveOrUpdate(listOf(categoryShipping))
        return categoryShipping
    }

    override suspend fun deleteById(id: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The server delete runs first, so if it throws, the local record stays in place.
        remoteService.deleteCategoryShipping(businessId, id)
        dataSource.remove(id)
    }

    override suspend fun edit(category: CategoryDto): CategoryShipping {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val request = DefaultCategoryWithRateRequest(category.name, category.rate.toDouble(), category.default)
        // The category's hash is sent as the remote id of the record to edit.
        val response = remoteService.editCategoryShipping(businessId, category.hash, request)
        val categoryShipping = response.toCategoryShipping(businessId)
        dataSource.saveOrUpdate(listOf(categoryShipping))
        return categoryShipping
    }

    override suspend fun fetch() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val response = remoteService.getCategoryShippings(businessId)
        // Records the server marks as deleted are removed from local storage before the rest are
        // saved, so a category deleted elsewhere leaves the list after a fetch.
        val categoryShippings = response
            .onEach { if (it.deleted) dataSource.remove(it.id.toString()) }
            .filter { !it.deleted }
            .map { it.toCategoryShipping(businessId) }
        dataSource.saveOrUpdate(categoryShippings)
    }

    override suspend fun getDefaultCategories(): List<CategoryShipping> {
        // Served from local storage only, so it shows the state after the last fetch or write.
        return dataSource.getDefaultCategories()
    }
}
