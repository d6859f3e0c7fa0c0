package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.toBusiness

/**
 * Thin facade over RetrofitRemoteApi: every call is passed through remoteCall, and list endpoints
 * are unwrapped from their .data envelope so callers get plain lists.
 */
class RemoteDataService(private val delegate: RetrofitRemoteApi) {

    // Businesses
    suspend fun getBusiness(id: Long): Business = remoteCall(delegate.getBusiness(id)).toBusiness()
    /**
     * Business endpoints are the only ones mapped to the domain model via toBusiness; the others
     * return response types unchanged.
     */
    suspend fun getBusinesses(): List<Business> = remoteCall(delegate.getBusinesses()).data.map { it.toBusiness() }

    // Category Discounts
    suspend fun getCategoryDiscount(id: Long, key: String): CategoryWithPercentRateResponse =
        remoteCall(delegate.getCategoryDiscount(id, key))
    suspend fun getCategoryDiscounts(id: Long): List<CategoryWithPercentRateResponse> =
        remoteCall(delegate.getCategoryDiscounts(id)).data

    // Statements
    suspend fun getBill(id: Long, key: String): StatementResponse = remoteCall(delegate.getBill(id, key))
    /**
     * Bill lookups need both the id and key, while getBills takes only the id.
     */
    suspend fun getBillActivity(id: Long, key: String): List<StatementActivityResponse> =
        remoteCall(delegate.getBillActivity(id, key)).data
    suspend fun getBillComments(id: Long, key: String): List<CommentResponse> =
        remoteCall(delegate.getBillComments(id, key)).data
    suspend fun getBillPayment(id: Long, key: String, paymentId: String): PaymentResponse =
        remoteCall(delegate.getBillPayment(id, key, paymentId))
    suspend fun getBillPayments(id: Long, key: String): List<PaymentResponse> =
        remoteCall(delegate.getBillPayments(id, key)).data
    suspend fun getBills(id: Long): List<StatementResponse> = remoteCall(delegate.getBills(id)).data

}
