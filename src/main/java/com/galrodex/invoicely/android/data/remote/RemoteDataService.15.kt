package com.galrodex.invoicely.android.data.remote

import okhttp3.MultipartBody

/**
 * Wraps each call on delegate so callers get the response body or Unit, never the raw Retrofit
 * result.
 */
class RemoteDataService(
    val delegate: RetrofitRemoteApi,
) {

    // Invoice and receipt emails
    suspend fun sendInvoiceEmail(companyId: Long, authToken: String, request: StatementEmailWithAttachRequest) {
        // The delegate call is an argument, so it runs before remoteCallWithEmptyResponse gets
        // control. Any response body is dropped and the function returns Unit.
        remoteCallWithEmptyResponse(delegate.sendInvoiceEmail(companyId, authToken, request))
    }

    suspend fun sendReceiptEmail(companyId: Long, authToken: String, request: StatementEmailWithAttachRequest) {
        remoteCallWithEmptyResponse(delegate.sendReceiptEmail(companyId, authToken, request))
    }

    // Timer
    suspend fun setTimerActive(companyId: Long, authToken: String, request: TimerActiveRequest): TimerActiveResponse =
        remoteCall(delegate.setTimerActive(companyId, authToken, request))

    // Sign-in  and Sign-up
    suspend fun signIn(email: String, password: String): AuthToken {
        // Sign-in and sign-up send the same AuthenticationRequest shape and differ only in the
        // endpoint called. Neither takes a companyId or authToken, since the AuthToken is what
        // they return.
        val request = AuthenticationRequest(email, password)
        return remoteCall(delegate.login(request))
    }

    suspend fun signUp(email: String, password: String): AuthToken {
        val request = AuthenticationRequest(email, password)
        return remoteCall(delegate.signUp(request))
    }

    /**
     * Unlike the email and timer calls, no authToken is passed here, only companyId.
     */
    suspend fun updateGeneralPreferences(
        companyId: Long,
        request: GeneralPreferencesRequest,
    ): GeneralPreferencesResponse =
        remoteCall(delegate.updateGeneralPreferences(companyId, request))

    suspend fun updatePaymentIntegrations(
        companyId: Long,
        request: PaymentIntegrationsRequest,
    ): PaymentIntegrationsResponse =
        remoteCall(delegate.updatePaymentIntegrations(companyId, request))

    suspend fun updateStatementPreferences(
        companyId: Long,
        request: StatementPreferencesRequest,
    ): StatementPreferencesResponse =
        remoteCall(delegate.updateStatementPreferences(companyId, request))

    // Template emails
    suspend fun updateTemplateEmail(companyId: Long, body: TemplateEmailRequestBody) {
        remoteCallWithEmptyResponse(delegate.updateTemplateEmail(companyId, body))
    }

    // Files
    suspend fun uploadFile(companyId: Long, file: MultipartBody.Part): FileInfoResponse =
        remoteCall(delegate.uploadFile(companyId, file))

}
