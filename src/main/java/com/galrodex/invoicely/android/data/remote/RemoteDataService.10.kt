package com.galrodex.invoicely.android.data.remote

// This file shows part 10 of 15 of the RemoteDataService class. It holds the category
// lookups, which call the remote API and pass each response through remoteCall.
// Members used here but declared in other parts:
//   private fun <ResponseType> remoteCall(response: Response<ResponseType>): ResponseType
class RemoteDataService(@JvmField val delegate: RetrofitRemoteApi) {

  /**
   * Every lookup hands the raw Retrofit Response to remoteCall, which turns it into the body type,
   * so status handling lives in one place.
   */
  suspend fun getCategoryExpense(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryExpense(id, name))
  }

  suspend fun getCategoryExpenses(id: Long): List<CategoryResponse> {
    // The plural lookups unwrap the list from the response's data field, while the single lookups
    // return remoteCall's result as it is; each plural method here follows this pattern.
    return remoteCall(delegate.getCategoryExpenses(id)).data
  }

  suspend fun getCategoryItem(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryItem(id, name))
  }

  suspend fun getCategoryItems(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryItems(id)).data
  }

  suspend fun getCategoryShipping(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryShipping(id, name))
  }

  suspend fun getCategoryShippings(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryShippings(id)).data
  }

  suspend fun getCategoryTag(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryTag(id, name))
  }

  suspend fun getCategoryTags(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryTags(id)).data
  }

  suspend fun getCategoryTask(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryTask(id, name))
  }

  suspend fun getCategoryTasks(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryTasks(id)).data
  }

  /**
   * Tax is the only category whose single lookup returns CategoryWithPercentRateResponse instead
   * of CategoryResponse.
   */
  suspend fun getCategoryTax(id: Long, name: String): CategoryWithPercentRateResponse {
    return remoteCall(delegate.getCategoryTax(id, name))
  }
}
