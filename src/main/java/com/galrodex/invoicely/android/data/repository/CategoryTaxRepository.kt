/*
 * Keeps the current business's tax categories in step between the remote service and a local data
 * source. Lists and lookups by local id read only local storage. Fetching, creating and editing
 * call the server first and then save the records it returns locally. Every remote call first
 * reads the current business's remoteId from businessStorage, so switching business changes which
 * server collection is used.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryTax
import com.galrodex.invoicely.android.data.remote.CategoryWithPercentRateRequest
import com.galrodex.invoicely.android.data.remote.CategoryWithPercentRateResponse
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryTax
import io.reactivex.Observable

class CategoryTaxRepository(
    private val businessStorage: BusinessStorage,
    private val remoteService: RemoteDataService,
    private val dataSource: DefaultCategoryLocalDataSource<CategoryTax>,
    private val repositoryBusinessHelper: RepositoryBusinessHelper
) : DefaultCategoryRepository<CategoryTax> {

    override fun allByBusiness(): Observable<List<CategoryTax>> {
        // switchMap re-reads the list each time the current business emits and disposes the
        // earlier inner stream, so only rows of the current business arrive.
        return repositoryBusinessHelper.currentBusinessObservable().switchMap {
            dataSource.allByBusiness(it.remoteId)
        }
    }

    /**
     * Always calls the server, even if the record is already cached, and overwrites the local copy
     * with the response.
     */
    override suspend fun byId(id: String): CategoryTax {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val response = remoteService.getCategoryTax(businessHash, id)
        val category = response.toCategoryTax(businessHash)
        dataSource.saveOrUpdate(listOf(category))
        return category
    }

    override suspend fun byLocalId(id: String): CategoryTax {
        // Reads local storage only; a missing record throws IllegalStateException via error rather
        // than returning null.
        return dataSource.byHash(id) ?: error("Record for id $id not found")
    }

    override suspend fun create(categoryDto: CategoryDto): CategoryTax {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val request = CategoryWithPercentRateRequest(
            name = categoryDto.name,
            categoryDto.rate,
            categoryDto.default
        )
        // If the server call throws, nothing is saved locally, so the cache holds only categories
        // the server has accepted.
        val response = remoteService.createCategoryTax(businessHash, request)
        val category = response.toCategoryTax(businessHash)
        dataSource.saveOrUpdate(listOf(category))
        return category
    }

    override suspend fun deleteById(id: String) {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        // The local row is removed only after the remote delete returns; a failed remote call
        // leaves it in place.
        remoteService.deleteCategoryTax(businessHash, id)
        dataSource.remove(id)
    }

    override suspend fun edit(categoryDto: CategoryDto): CategoryTax {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        // The category's hash is sent as the server-side id for the edit.
        val id = categoryDto.hash
        val request = CategoryWithPercentRateRequest(
            name = categoryDto.name,
            categoryDto.rate,
            categoryDto.default
        )
        val response = remoteService.editCategoryTax(businessHash, id, request)
        val category = response.toCategoryTax(businessHash)
        dataSource.saveOrUpdate(listOf(category))
        return category
    }

    override suspend fun fetch() {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val categories: List<CategoryWithPercentRateResponse> = remoteService.getCategoryTaxes(businessHash)
        // Records the server marks as deleted are removed from local storage, and the rest are
        // cached.
        dataSource.saveOrUpdate(categories.onEach { if (it.deleted) dataSource.remove(it.id.toString()) }.filter { !it.deleted }.map {
            it.toCategoryTax(businessHash)
        })
    }

    override suspend fun getDefaultCategories(): List<CategoryTax> {
        // Served from local storage without a network call, so it reflects only what was last
        // fetched or saved.
        return dataSource.getDefaultCategories()
    }

}
