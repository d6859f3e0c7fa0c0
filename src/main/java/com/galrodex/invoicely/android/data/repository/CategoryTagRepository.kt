/*
 * Keeps category tags for the current business in step between the remote service and a local
 * store. Reads come from the local store and are re-queried whenever the current business changes.
 * Each write calls the server first and saves the server's response locally, so a failed remote
 * call leaves local data untouched. Every suspend method looks up the business id from
 * businessStorage at call time.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryTag
import com.galrodex.invoicely.android.data.remote.CategoryRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryTag

import app.auth.BusinessStorage
import app.category.editor.CategoryDto

import io.reactivex.Observable

class CategoryTagRepository(
    private val businessStorage: BusinessStorage,
    private val remoteService: RemoteDataService,
    private val dataSource: LocalDataSource<CategoryTag>,
    private val repositoryBusinessHelper: RepositoryBusinessHelper
) : CategoryRepository<CategoryTag> {
    override fun allByBusiness(): Observable<List<CategoryTag>> {
        // switchMap drops the previous business's query when a new business is emitted, so
        // subscribers stop getting tags of a business that is no longer current.
        return repositoryBusinessHelper.currentBusinessObservable().switchMap {
            dataSource.allByBusiness(it.remoteId)
        }
    }

    override suspend fun create(dto: CategoryDto): CategoryTag {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val payload = CategoryRequest(dto.name)
        val response = remoteService.createCategoryTag(businessId, payload)
        val entity = response.toCategoryTag(businessId)

        dataSource.saveOrUpdate(listOf(entity))

        return entity
    }

    override suspend fun edit(dto: CategoryDto): CategoryTag {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The dto's hash is sent as the tag id for the remote edit.
        val id = dto.hash
        val payload = CategoryRequest(dto.name)
        val response = remoteService.editCategoryTag(businessId, id, payload)
        val entity = response.toCategoryTag(businessId)

        dataSource.saveOrUpdate(listOf(entity))

        return entity
    }

    override suspend fun deleteById(id: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId

        // The remote delete runs first; if it throws, the local record stays.
        remoteService.deleteCategoryTag(businessId, id)
        dataSource.remove(id)
    }

    override suspend fun fetch() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // Entries flagged deleted on the server are removed locally and never written again.
        val models = remoteService.getCategoryTags(businessId)
            .onEach { if (it.deleted) dataSource.remove(it.id.toString()) }
            .filterNot { it.deleted }
            .map { it.toCategoryTag(businessId) }

        // Local entries absent from the server response are not removed here, and an empty
        // response saves nothing new.
        dataSource.saveOrUpdate(models)
    }

    override suspend fun byId(id: String): CategoryTag {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val response = remoteService.getCategoryTag(businessId, id)
        val entity = response.toCategoryTag(businessId)


        dataSource.saveOrUpdate(listOf(entity))

        return entity
    }

    override suspend fun byLocalId(id: String): CategoryTag {
        // Reads only the local store, with no network call; a missing record throws rather than
        // returning null.
        return dataSource.byHash(id) ?: throw IllegalStateException("Record for id $id not found")
    }
}
