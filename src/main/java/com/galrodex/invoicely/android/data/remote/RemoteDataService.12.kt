package com.galrodex.invoicely.android.data.remote

import retrofit2.Response

// Suspend wrappers that fetch estimate templates, expenses, files and invoice data from the
// remote API and unwrap the responses through remoteCall.
class RemoteDataService(
    val delegate: RetrofitRemoteApi,
) {

    /**
     * Each delegate call is awaited first and its Response is then passed to remoteCall, which
     * yields the body type; any failure handling lives in remoteCall.
     */
    suspend fun getEstimateEmailTemplate(
        statementId: Long,
        contactId: String,
    ): StatementEmailResponse = remoteCall(delegate.getEstimateEmailTemplate(statementId, contactId))

    suspend fun getEstimateReminderTemplate(
        statementId: Long,
        statementReminderId: String,
    ): StatementEmailResponse = remoteCall(delegate.getEstimateReminderTemplate(statementId, statementReminderId))

    /**
     * List endpoints come back wrapped in an envelope; .data unwraps it, so callers get the bare
     * list and never the envelope.
     */
    suspend fun getEstimates(clientId: Long): List<StatementResponse> = remoteCall(delegate.getEstimates(clientId)).data

    /**
     * Single-item lookups return the unwrapped body directly, unlike the list calls that read
     * .data.
     */
    suspend fun getExpense(workspaceId: Long, trackerId: String): TrackerResponse =
        remoteCall(delegate.getExpense(workspaceId, trackerId))

    suspend fun getExpenses(workspaceId: Long): List<TrackerResponse> = remoteCall(delegate.getExpenses(workspaceId)).data

    suspend fun getFiles(workspaceId: Long): List<FileInfoResponse> = remoteCall(delegate.getFiles(workspaceId)).data

    suspend fun getInvoice(clientId: Long, id: String): StatementResponse = remoteCall(delegate.getInvoice(clientId, id))

    suspend fun getInvoiceActivity(clientId: Long, invoiceId: String): List<StatementActivityResponse> =
        remoteCall(delegate.getInvoiceActivity(clientId, invoiceId)).data

    suspend fun getInvoiceComments(clientId: Long, invoiceId: String): List<CommentResponse> =
        remoteCall(delegate.getInvoiceComments(clientId, invoiceId)).data

    suspend fun getInvoiceEmailTemplate(
        statementId: Long,
        contactId: String,
    ): StatementEmailResponse = remoteCall(delegate.getInvoiceEmailTemplate(statementId, contactId))

}
