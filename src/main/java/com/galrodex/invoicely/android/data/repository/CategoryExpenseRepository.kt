/*
 * Keeps the current business's expense categories in step between a remote service and a local
 * store. Reads come from the local store and follow whichever business is current. Writes and
 * single-record fetches go to the server first, then the record the server returns is saved
 * locally. Each suspend call looks up the current business at call time and uses its remoteId both
 * for the request and for the stored record.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryExpense
import com.galrodex.invoicely.android.data.remote.CategoryRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryExpense
import io.reactivex.Observable

class CategoryExpenseRepository(
    private val businessStorage: BusinessStorage,
    private val remoteService: RemoteDataService,
    private val dataSource: LocalDataSource<CategoryExpense>,
    private val repositoryBusinessHelper: RepositoryBusinessHelper
) :
    CategoryRepository<CategoryExpense> {

    override fun allByBusiness(): Observable<List<CategoryExpense>> =
        repositoryBusinessHelper.currentBusinessObservable().switchMap {
            dataSource.allByBusiness(it.remoteId)
        }

    override suspend fun fetch() {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        // Records flagged deleted on the server are removed locally, so a tombstone never stays a
        // local row.
        val response = remoteService.getCategoryExpenses(remoteId).onEach { if (it.deleted) dataSource.remove(it.id.toString()) }.filter {
            !it.deleted
        }

        val new = response.map {
            it.toCategoryExpense(remoteId)
        }

        // Only non-deleted records reach here, each tagged with the business remoteId.
        dataSource.saveOrUpdate(new)
    }

    override suspend fun create(categoryDto: CategoryDto): CategoryExpense {
        val remoteId = businessStorage.getCurrentBusiness().remoteId

        val response = remoteService.createCategoryExpense(
            remoteId,
            CategoryRequest(name = categoryDto.name)
        )

        val record = response.toCategoryExpense(remoteId)

        // The server's response is stored rather than the DTO, so the local row carries whatever
        // the server assigned.
        dataSource.saveOrUpdate(listOf(record))

        return record
    }

    override suspend fun edit(categoryDto: CategoryDto): CategoryExpense {
        val remoteId = businessStorage.getCurrentBusiness().remoteId

        val response = remoteService.editCategoryExpense(
            remoteId,
            categoryDto.hash,
            CategoryRequest(categoryDto.name)
        )

        val record = response.toCategoryExpense(remoteId)

        dataSource.saveOrUpdate(listOf(record))

        return record
    }

    override suspend fun byId(id: String): CategoryExpense {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        // Always goes to the network and refreshes the local copy; byLocalId below reads only the
        // local store.
        val response = remoteService.getCategoryExpense(remoteId, id).toCategoryExpense(remoteId)
        dataSource.saveOrUpdate(listOf(response))
        return response
    }

    override suspend fun byLocalId(id: String): CategoryExpense = dataSource.byHash(id)
        ?: throw IllegalStateException("Record for id $id not found")

    override suspend fun deleteById(id: String) {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        // The remote delete runs first; if it throws, the local row is left in place.
        remoteService.deleteCategoryExpense(remoteId, id)
        dataSource.remove(id)
    }
}
