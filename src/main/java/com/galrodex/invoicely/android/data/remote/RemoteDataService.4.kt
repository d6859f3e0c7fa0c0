package com.galrodex.invoicely.android.data.remote

import okhttp3.ResponseBody

class RemoteDataService(
    val delegate: RetrofitRemoteApi,
) {
    /**
     * The delegate call is built before remoteCall runs, since Kotlin evaluates arguments first,
     * and remoteCall then receives that call.
     */
    suspend fun createTime(businessId: Long, request: TrackerRequest): TrackerResponse {
        return remoteCall(delegate.createTimer(businessId, request))
    }

    /**
     * Bill, comment, payment and business deletes go through remoteCallWithEmptyResponse, so no
     * body is handed back to callers.
     */
    suspend fun deleteBill(businessId: Long, billId: String) {
        remoteCallWithEmptyResponse(delegate.deleteBill(businessId, billId))
    }

    suspend fun deleteBillComment(businessId: Long, billId: String, commentId: String) {
        remoteCallWithEmptyResponse(delegate.deleteBillComment(businessId, billId, commentId))
    }

    suspend fun deleteBillPayment(businessId: Long, billId: String, paymentId: String) {
        remoteCallWithEmptyResponse(delegate.deleteBillPayment(businessId, billId, paymentId))
    }

    suspend fun deleteBusiness(businessId: Long) {
        remoteCallWithEmptyResponse(delegate.deleteBusiness(businessId))
    }

    suspend fun createRecurringInvoiceProfile(businessId: Long, request: CreateRecurringInvoiceRequest): RecurringProfileResponse {
        return remoteCall(delegate.createRecurringInvoiceProfile(businessId, request))
    }

    /**
     * Category deletes return the raw OkHttp ResponseBody instead of discarding it, so the caller
     * owns it and must close it to release the connection.
     */
    suspend fun deleteCategoryDiscount(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryDiscount(businessId, categoryId))
    }

    suspend fun deleteCategoryExpense(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryExpense(businessId, categoryId))
    }

    suspend fun deleteCategoryItem(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryItem(businessId, categoryId))
    }

    suspend fun deleteCategoryShipping(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryShipping(businessId, categoryId))
    }
}
