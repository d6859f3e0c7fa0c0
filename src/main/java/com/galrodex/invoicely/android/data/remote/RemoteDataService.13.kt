package com.galrodex.invoicely.android.data.remote

/**
 * Thin adapter over RetrofitRemoteApi: every method passes its arguments through unchanged and
 * routes the delegate's result through remoteCall.
 */
class RemoteDataService(val delegate: RetrofitRemoteApi) {

    suspend fun getInvoicePayment(companyId: Long, paymentId: String, invoiceId: String): PaymentResponse? =
        remoteCall(delegate.getInvoicePayment(companyId, paymentId, invoiceId))

    /**
     * List endpoints return a wrapper whose list sits in data; single-item calls return
     * remoteCall's result directly.
     */
    suspend fun getInvoicePayments(companyId: Long, invoiceId: String): List<PaymentResponse>? =
        remoteCall(delegate.getInvoicePayments(companyId, invoiceId)).data

    suspend fun getInvoiceReminderTemplate(companyId: Long, invoiceId: String): StatementEmailResponse? =
        remoteCall(delegate.getInvoiceReminderTemplate(companyId, invoiceId))

    /**
     * Each list-returning method reads data from remoteCall's result, so it returns null whenever
     * that data field is null.
     */
    suspend fun getInvoices(companyId: Long): List<StatementResponse>? =
        remoteCall(delegate.getInvoices(companyId)).data

    suspend fun getMileage(companyId: Long, mileageId: String): TrackerResponse? =
        remoteCall(delegate.getMileage(companyId, mileageId))

    suspend fun getMileages(companyId: Long): List<TrackerResponse>? =
        remoteCall(delegate.getMileages(companyId)).data

    suspend fun getPartialStatements(companyId: Long): PartialStatementsResponse? =
        remoteCall(delegate.getPartialStatements(companyId))

    suspend fun getRecurringBillProfile(companyId: Long, profileId: String): RecurringProfileResponse? =
        remoteCall(delegate.getRecurringBillProfile(companyId, profileId))

    suspend fun getRecurringBillProfiles(companyId: Long): List<RecurringProfileResponse>? =
        remoteCall(delegate.getRecurringBillProfiles(companyId)).data

    suspend fun getRecurringInvoiceProfile(companyId: Long, profileId: String): RecurringProfileResponse? =
        remoteCall(delegate.getRecurringInvoiceProfile(companyId, profileId))

}
