/*
 * Keeps the local store of category discounts for the current business in step with the server.
 * List reads come from the local data source and follow business switches, and lookups by local id
 * use only local data. Writes, byId and fetch first call the remote service with the current
 * business's remote id, then save what it returns locally, so local data changes only after the
 * server call succeeds.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.category.editor.CategoryDto
import com.galrodex.invoicely.android.data.local.DefaultCategoryLocalDataSource
import com.galrodex.invoicely.android.data.model.CategoryDiscount
import com.galrodex.invoicely.android.data.remote.CategoryWithPercentRateRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toCategoryDiscount

class CategoryDiscountRepository(
  private val businessStorage: BusinessStorage,
  private val remoteService: RemoteDataService,
  private val dataSource: DefaultCategoryLocalDataSource<CategoryDiscount>,
  private val repositoryBusinessHelper: RepositoryBusinessHelper,
) : DefaultCategoryRepository<CategoryDiscount> {
  /**
   * switchMap drops the previous business's list whenever the current business changes and
   * subscribes to the list for the new remoteId.
   */
  override fun allByBusiness() =
    repositoryBusinessHelper.currentBusinessObservable().switchMap { dataSource.allByBusiness(it.remoteId) }

  override suspend fun byId(id: String): CategoryDiscount {
    val remoteBusinessId = businessStorage.getCurrentBusiness().remoteId
    return remoteService.getCategoryDiscount(remoteBusinessId, id)
      .toCategoryDiscount(remoteBusinessId)
      .also { dataSource.saveOrUpdate(listOf(it)) }
  }

  /**
   * The id is matched against the stored hash, and an IllegalStateException is thrown when no
   * local record has it.
   */
  override suspend fun byLocalId(id: String): CategoryDiscount = dataSource.byHash(id) ?: error("Record for id $id not found")

  override suspend fun create(categoryDto: CategoryDto): CategoryDiscount {
    val remoteBusinessId = businessStorage.getCurrentBusiness().remoteId
    return remoteService.createCategoryDiscount(
      remoteBusinessId,
      CategoryWithPercentRateRequest(categoryDto.name, categoryDto.rate, categoryDto.default)
    ).toCategoryDiscount(remoteBusinessId).also { dataSource.saveOrUpdate(listOf(it)) }
  }

  override suspend fun deleteById(id: String) {
    val remoteBusinessId = businessStorage.getCurrentBusiness().remoteId
    // The server delete runs first, so if it throws, the local record is kept.
    remoteService.deleteCategoryDiscount(remoteBusinessId, id)
    dataSource.remove(id)
  }

  override suspend fun edit(categoryDto: CategoryDto): CategoryDiscount {
    val remoteBusinessId = businessStorage.getCurrentBusiness().remoteId
    // The DTO's hash serves as the server-side record id for the edit.
    return remoteService.editCategoryDiscount(
      remoteBusinessId, categoryDto.hash,
      CategoryWithPercentRateRequest(categoryDto.name, categoryDto.rate, categoryDto.default)
    ).toCategoryDiscount(remoteBusinessId).also { dataSource.saveOrUpdate(listOf(it)) }
  }

  /**
   * Deleted records are removed from local storage, and the rest are saved.
   */
  override suspend fun fetch() {
    // Deleted entries are removed one by one as the list is walked, then the remaining ones are
    // saved in a single batch.
    val businessId = businessStorage.getCurrentBusiness().remoteId
    // Records deleted on the server are not stored locally
    remoteService
      .getCategoryDiscounts(businessId)
      .onEach { if (it.deleted) dataSource.remove(it.id.toString()) }
      .filter { !it.deleted }
      .map { it.toCategoryDiscount(businessId) }
      .also { dataSource.saveOrUpdate(it) }
  }

  override suspend fun getDefaultCategories(): List<CategoryDiscount> {
    // Served from local storage only, with no server call.
    return dataSource.getDefaultCategories()
  }
}
