/*
 * Keeps a local store of category items in step with a remote service, scoped to the current
 * business's remote id. Each create, edit and single fetch goes to the remote service first, then
 * the returned record is mapped with that business id and saved locally, so the local copy matches
 * what the server returned. Reads by local id and the observable list come only from the local
 * store, while fetch refreshes the whole set.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryItem
import com.galrodex.invoicely.android.data.remote.CategoryItemRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryItem
import io.reactivex.Observable

class CategoryItemRepository(
        private val businessStorage: BusinessStorage,
        private val remoteService: RemoteDataService,
        private val dataSource: LocalDataSource<CategoryItem>,
        private val repositoryBusinessHelper: RepositoryBusinessHelper
) : CategoryRepository<CategoryItem> {

    /**
     * Items flagged deleted on the remote side are removed from the local store, and the rest are
     * saved.
     */
    override suspend fun fetch() {
        val businessRid = businessStorage.getCurrentBusiness().remoteId
        // onEach runs before filter, so records flagged deleted are removed locally first and then
        // never reach saveOrUpdate; for example, three remote records with one deleted produce one
        // removal and a save of two.
        val categories = remoteService.getCategoryItems(businessRid)
                .onEach { if (it.deleted) dataSource.remove(it.id.toString()) }
                .filter { !it.deleted }
                .map { it.toCategoryItem(businessRid) }
        dataSource.saveOrUpdate(categories)
    }

    override fun allByBusiness(): Observable<List<CategoryItem>> {
        // switchMap drops the previous business's local query whenever the current business emits
        // again, so each emitted list belongs to the latest business only.
        return repositoryBusinessHelper.currentBusinessObservable()
                .switchMap { business ->
                    dataSource.allByBusiness(business.remoteId)
                }
    }

    override suspend fun byId(id: String): CategoryItem {
        val businessRid = businessStorage.getCurrentBusiness().remoteId
        return remoteService.getCategoryItem(businessRid, id)
                .toCategoryItem(businessRid)
                .apply {
                    // apply saves the mapped item locally and still returns that same item to the
                    // caller.
                    dataSource.saveOrUpdate(listOf(this))
                }
    }

    override suspend fun byLocalId(localId: String): CategoryItem {
        // Reads only the local store by hash and never calls the remote service, so a record not
        // yet fetched or saved raises IllegalStateException.
        return dataSource.byHash(localId)
                ?: throw IllegalStateException("Record for id $localId not found")
    }

    override suspend fun create(categoryDto: CategoryDto): CategoryItem {
        val businessRid = businessStorage.getCurrentBusiness().remoteId
        return remoteService.createCategoryItem(
                businessRid,
                CategoryItemRequest(
                        name = categoryDto.name,
                        description = categoryDto.description,
                        rate = categoryDto.rate.toDouble(),
                        unit = categoryDto.unit
                )
        )
                .toCategoryItem(businessRid)
                .apply {
                    dataSource.saveOrUpdate(listOf(this))
                }
    }

    override suspend fun edit(categoryDto: CategoryDto): CategoryItem {
        val businessRid = businessStorage.getCurrentBusiness().remoteId
        // The DTO's hash is sent as the remote identifier of the item being edited.
        return remoteService.editCategoryItem(
                businessRid,
                categoryDto.hash,
                CategoryItemRequest(
                        name = categoryDto.name,
                        description = categoryDto.description,
                        rate = categoryDto.rate.toDouble(),
                        unit = categoryDto.unit
                )
        )
                .toCategoryItem(businessRid)
                .apply {
                    dataSource.saveOrUpdate(listOf(this))
                }
    }

    override suspend fun deleteById(id: String) {
        val businessRid = businessStorage.getCurrentBusiness().remoteId
        // The remote delete runs first; if it throws, the local record is left in place.
        remoteService.deleteCategoryItem(businessRid, id)
        dataSource.remove(id)
    }
}
