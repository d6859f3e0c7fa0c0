package com.galrodex.invoicely.android.data.remote

/**
 * Each method evaluates its delegate call as an ordinary argument, so that request is made before
 * remoteCall is entered. remoteCall then only receives its result.
 */
class RemoteDataService(
    val delegate: RetrofitRemoteApi
) {

    /* -- Statement -- */

    suspend fun getEstimate(id: Long, key: String): StatementResponse = remoteCall(
        delegate.getEstimate(id = id, key = key)
    )

    /**
     * Despite its name, the email parameter carries the whole estimate request body.
     */
    suspend fun createEstimate(key: String, email: EstimateRequestWithEmail): StatementResponse = remoteCall(
        delegate.createEstimate(key = key, estimateRequest = email)
    )

    suspend fun editEstimate(id: Long, key: String, email: EstimateRequestWithEmail): StatementResponse = remoteCall(
        delegate.editEstimate(id = id, key = key, estimateRequest = email)
    )

    suspend fun deleteEstimate(id: Long, key: String): BaseResponse = remoteCall(
        delegate.deleteEstimate(id = id, key = key)
    )

    suspend fun archiveEstimate(id: Long, key: String): BaseResponse = remoteCall(
        delegate.archiveEstimate(id = id, key = key)
    )

    suspend fun notifyEstimate(id: Long, key: String): BaseResponse = remoteCall(
        delegate.notifyEstimate(id = id, key = key)
    )

    suspend fun approveEstimate(id: Long, key: String): BaseResponse = remoteCall(
        delegate.approveEstimate(id = id, key = key)
    )

    /* -- Statement extensions -- */

    suspend fun getEstimateComment(id: Long, key: String): CommentResponse = remoteCall(
        delegate.getEstimateComment(id = id, key = key)
    )

    /**
     * The estimateId is passed on as statementId, and id is a separate value from it.
     */
    suspend fun createEstimateComment(id: Long, key: String, estimateId: Long, request: AddCommentRequest): CommentResponse = remoteCall(
        delegate.createEstimateComment(id = id, key = key, statementId = estimateId, addCommentRequest = request)
    )

    /**
     * The delegate call is positional, so the order id, key, estimateId, request must match the
     * delegate's parameter order. Here estimateId is a String, while createEstimateComment takes
     * it as a Long.
     */
    suspend fun editEstimateComment(id: Long, key: String, estimateId: String, request: EditCommentRequest): CommentResponse = remoteCall(
        delegate.editEstimateComment(id, key, estimateId, request)
    )

    suspend fun deleteEstimateComment(id: Long, key: String): BaseResponse = remoteCall(
        delegate.deleteEstimateComment(id = id, key = key)
    )

    /**
     * Invoices use StatementRequestWithEmail, while estimates use EstimateRequestWithEmail.
     */
    suspend fun editInvoice(id: Long, key: String, email: StatementRequestWithEmail): StatementResponse = remoteCall(
        delegate.editInvoice(id, key, email)
    )

    /**
     * Positional arguments again: commentId goes third, so reordering the delegate's parameters
     * would silently swap values of the same type.
     */
    suspend fun editInvoiceComment(id: Long, key: String, commentId: String, request: EditCommentRequest): CommentResponse = remoteCall(
        delegate.editInvoiceComment(id, key, commentId, request)
    )

    suspend fun editInvoicePayment(id: Long, key: String, paymentId: String, request: PaymentRequest): PaymentResponse = remoteCall(
        delegate.editInvoicePayment(id, key, paymentId, request)
    )

    suspend fun editRecurringInvoiceProfile(id: Long, key: String, request: RecurringInvoiceRequest): RecurringProfileResponse = remoteCall(
        delegate.editRecurringInvoiceProfile(id, key, request)
    )

    suspend fun editRecurringBillProfile(id: Long, key: String, request: RecurringBillRequest): RecurringProfileResponse = remoteCall(
        delegate.editRecurringBillProfile(id, key, request)
    )

    /**
     * This method is named editTime, but it delegates to editTimer.
     */
    suspend fun editTime(id: Long, key: String, request: TrackerRequest): TrackerResponse = remoteCall(
        delegate.editTimer(id, key, request)
    )

    suspend fun editExpense(id: Long, key: String, request: ExpenseRequest): TrackerResponse = remoteCall(
        delegate.editExpense(id, key, request)
    )

    suspend fun editMileage(id: Long, key: String, request: TrackerRequest): TrackerResponse = remoteCall(
        delegate.editMileage(id, key, request)
    )

}
