package com.galrodex.invoicely.android.data.remote

/**
 * Thin suspend facade over RetrofitRemoteApi: every method forwards its arguments unchanged and
 * routes the call through remoteCall, so result unwrapping and error handling live in one place
 * rather than per endpoint.
 */
class RemoteDataService(@JvmField val delegate: RetrofitRemoteApi) {
    suspend fun createClient(businessId: Long, body: ConnectionRequest): ConnectionResponse {
        // The delegate call only builds the request; remoteCall receives it and yields the typed
        // ConnectionResponse.
        return remoteCall(delegate.createConnection(businessId, body))
    }

    suspend fun createContact(
        businessId: Long,
        connectionId: String,
        body: ContactRequest
    ): ContactResponse {
        // connectionId scopes the new contact to an existing connection under the same businessId.
        return remoteCall(delegate.createContact(businessId, connectionId, body))
    }

    suspend fun createEstimate(businessId: Long, body: StatementRequestBody): StatementResponse {
        return remoteCall(delegate.createEstimate(businessId, body))
    }

    suspend fun createEstimateComment(
        businessId: Long,
        estimateId: String,
        body: CreateCommentRequest
    ): CommentResponse {
        return remoteCall(delegate.createEstimateComment(businessId, estimateId, body))
    }

    suspend fun createExpense(businessId: Long, body: ExpenseRequest): TrackerResponse {
        return remoteCall(delegate.createExpense(businessId, body))
    }

    suspend fun createInvoice(businessId: Long, body: StatementRequestBody): StatementResponse {
        return remoteCall(delegate.createInvoice(businessId, body))
    }

    suspend fun createInvoiceComment(
        businessId: Long,
        invoiceId: String,
        body: CreateCommentRequest
    ): CommentResponse {
        return remoteCall(delegate.createInvoiceComment(businessId, invoiceId, body))
    }

    suspend fun createInvoicePayment(
        businessId: Long,
        invoiceId: String,
        body: PaymentRequest
    ): PaymentResponse {
        return remoteCall(delegate.createInvoicePayment(businessId, invoiceId, body))
    }

    suspend fun createMileage(businessId: Long, body: TrackerRequest): TrackerResponse {
        return remoteCall(delegate.createMileage(businessId, body))
    }

    /**
     * Recurring bill profiles return RecurringProfileResponse, unlike the one-off statement
     * creators above.
     */
    suspend fun createRecurringBillProfile(
        businessId: Long,
        body: CreateRecurringBillRequest
    ): RecurringProfileResponse {
        return remoteCall(delegate.createRecurringBillProfile(businessId, body))
    }

}
