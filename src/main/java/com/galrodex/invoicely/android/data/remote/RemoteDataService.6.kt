package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.toBusiness

/**
 * Thin suspend wrapper over RetrofitRemoteApi: every method passes the delegate's result straight
 * to remoteCall or remoteCallWithEmptyResponse, so all calls share one response handling path.
 */
class RemoteDataService(
    val delegate: RetrofitRemoteApi,
) {
    /**
     * Delete endpoints return no body, so they go through remoteCallWithEmptyResponse and their
     * return type is whatever that helper yields.
     */
    suspend fun deleteInvoice(businessId: Long, invoiceId: String) =
        remoteCallWithEmptyResponse(delegate.deleteInvoice(businessId, invoiceId))

    suspend fun deleteInvoiceComment(businessId: Long, invoiceId: String, commentId: String) =
        remoteCallWithEmptyResponse(delegate.deleteInvoiceComment(businessId, invoiceId, commentId))

    suspend fun deleteInvoicePayment(businessId: Long, invoiceId: String, paymentId: String) =
        remoteCallWithEmptyResponse(delegate.deleteInvoicePayment(businessId, invoiceId, paymentId))

    suspend fun deleteRecurringBillProfile(businessId: Long, profileId: String) =
        remoteCallWithEmptyResponse(delegate.deleteRecurringBillProfile(businessId, profileId))

    suspend fun deleteRecurringInvoiceProfile(businessId: Long, profileId: String) =
        remoteCallWithEmptyResponse(delegate.deleteRecurringInvoiceProfile(businessId, profileId))

    suspend fun editBill(
        businessId: Long,
        billId: String,
        request: BillRequest,
    ): StatementResponse = remoteCall(delegate.editBill(businessId, billId, request))

    suspend fun editBillComment(
        businessId: Long,
        billId: String,
        commentId: String,
        request: EditCommentRequest,
    ): CommentResponse = remoteCall(delegate.editBillComment(businessId, billId, commentId, request))

    suspend fun editBillPayment(
        businessId: Long,
        billId: String,
        paymentId: String,
        request: PaymentRequest,
    ): PaymentResponse = remoteCall(delegate.editBillPayment(businessId, billId, paymentId, request))

    /**
     * Only this method maps the network response to the domain Business model; the other edit
     * methods return the response types unchanged.
     */
    suspend fun editBusiness(
        businessId: Long,
        request: BusinessRequest,
    ): Business = remoteCall(delegate.editBusiness(businessId, request)).toBusiness()

    /**
     * The delegate call is evaluated before remoteCall runs, as an ordinary argument.
     */
    suspend fun editCategoryDiscount(
        businessId: Long,
        categoryId: String,
        request: CategoryWithPercentRateRequest,
    ): CategoryWithPercentRateResponse =
        remoteCall(delegate.editCategoryDiscount(businessId, categoryId, request))

}
