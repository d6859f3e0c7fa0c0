/*
 * Keeps task categories for the current business in step between the remote service and a local
 * store. Each write (create, edit, delete, fetch) first calls the server with the current
 * business's remote id, then mirrors the result into the local data source. Reads for lists stream
 * from the local store, and byLocalId never touches the network.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryTask
import com.galrodex.invoicely.android.data.remote.CategoryResponse
import com.galrodex.invoicely.android.data.remote.CategoryWithRateRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryTask
import io.reactivex.Observable

class CategoryTaskRepository(
    val businessStorage: BusinessStorage,
    val remoteService: RemoteDataService,
    val dataSource: LocalDataSource<CategoryTask>,
    val repositoryBusinessHelper: RepositoryBusinessHelper
) : CategoryRepository<CategoryTask>
{
    override fun allByBusiness(): Observable<List<CategoryTask>> {
        // switchMap drops the previous business's stream whenever the current business changes, so
        // only categories of the newest business are emitted.
        return repositoryBusinessHelper.currentBusinessObservable().switchMap { dataSource.allByBusiness(it.remoteId) }
    }
    /**
     * Always asks the server, then caches the returned record locally before handing it back.
     */
    override suspend fun byId(id: kotlin.String): CategoryTask {
        val businessId: Long = businessStorage.getCurrentBusiness().remoteId
        val remoteCategoryTask: CategoryResponse = remoteService.getCategoryTask(businessId, id)
        val categoryTask: CategoryTask = remoteCategoryTask.toCategoryTask(businessId)
        dataSource.saveOrUpdate(listOf(categoryTask))
        return categoryTask
    }
    override suspend fun byLocalId(id: kotlin.String): CategoryTask {
        // Throws IllegalStateException when no local record has that hash.
        return dataSource.byHash(id) ?: error("Record for id $id not found")
    }
    override suspend fun create(category: CategoryDto): CategoryTask {
        val businessId: Long = businessStorage.getCurrentBusiness().remoteId
        val remoteCategoryTask: CategoryResponse = remoteService.createCategoryTask(businessId, CategoryWithRateRequest(category.name, category.rate.toDouble()))
        val categoryTask: CategoryTask = remoteCategoryTask.toCategoryTask(businessId)
        dataSource.saveOrUpdate(listOf(categoryTask))
        return categoryTask
    }
    override suspend fun deleteById(id: kotlin.String) {
        val businessId: Long = businessStorage.getCurrentBusiness().remoteId
        // The server delete runs first, so if it throws, the local record is kept.
        remoteService.deleteCategoryTask(businessId, id)
        dataSource.remove(id)
    }
    override suspend fun edit(categoryDto: CategoryDto): CategoryTask {
        val businessId: Long = businessStorage.getCurrentBusiness().remoteId
        val remoteTask: CategoryResponse = remoteService.editCategoryTask(businessId, categoryDto.hash, CategoryWithRateRequest(categoryDto.name, categoryDto.rate.toDouble()))
        val updatedTask: CategoryTask = remoteTask.toCategoryTask(businessId)
        dataSource.saveOrUpdate(listOf(updatedTask))
        return updatedTask
    }
    override suspend fun fetch() {
        val businessId: Long = businessStorage.getCurrentBusiness().remoteId
        // Items the server marks deleted are removed locally, and the rest are upserted.
        val tasks: kotlin.collections.List<CategoryTask> = remoteService.getCategoryTasks(businessId).onEach({ if (it.deleted) dataSource.remove(it.id.toString()) }).filterNot({ it.deleted }).map({ it.toCategoryTask(businessId) })
        // The upsert happens in one call, after all removals have run.
        dataSource.saveOrUpdate(tasks)
    }
}
