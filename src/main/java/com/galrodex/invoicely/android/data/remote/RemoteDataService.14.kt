package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.Statistics

// Suspending calls to the remote API for recurring profiles, settings, statistics, subscriptions,
// timers, password recovery and reset, and estimate emails.
class RemoteDataService(val delegate: RetrofitRemoteApi) {
    /**
     * Recurring profiles and timer lists arrive wrapped; only the inner data list is returned, so
     * callers never see the envelope.
     */
    suspend fun getRecurringInvoiceProfiles(companyId: Long): List<RecurringProfileResponse> =
        remoteCall(delegate.getRecurringInvoiceProfiles(companyId)).data

    suspend fun getSettings(companyId: Long): SettingsResponse =
        remoteCall(delegate.getSettings(companyId))

    /**
     * Statistics is returned as the data model directly, with no separate response type.
     */
    suspend fun getStatistics(companyId: Long): Statistics =
        remoteCall(delegate.getStatistics(companyId))

    suspend fun getSubscriptions(): List<SubscriptionResponse> =
        remoteCall(delegate.getSubscriptions())

    /**
     * The timer id is a String here, unlike the Long company id.
     */
    suspend fun getTime(companyId: Long, timeId: String): TrackerResponse =
        remoteCall(delegate.getTimer(companyId, timeId))

    suspend fun getTimes(companyId: Long): List<TrackerResponse> =
        remoteCall(delegate.getTimers(companyId)).data

    /**
     * Recovery, reset and estimate email expect no response body, so they go through
     * remoteCallWithEmptyResponse rather than remoteCall.
     */
    suspend fun recoveryPassword(email: String) =
        remoteCallWithEmptyResponse(delegate.recoveryPassword(RecoveryPasswordRequest(email)))

    suspend fun resetPassword(token: String, password: String) =
        remoteCallWithEmptyResponse(delegate.resetPassword(ResetPasswordRequest(token, password)))

    suspend fun selectSubscription(id: Long): SelectSubscriptionResponse =
        remoteCall(delegate.selectSubscription(SelectSubscriptionRequest(id)))

    suspend fun sendEstimateEmail(
        companyId: Long,
        estimateId: String,
        statementEmailRequest: StatementEmailWithAttachRequest
    ) = remoteCallWithEmptyResponse(
        delegate.sendEstimateEmail(companyId, estimateId, statementEmailRequest)
    )
}
