package com.galrodex.invoicely.android.data.remote

import okhttp3.ResponseBody

/**
 * Every method hands the call built by delegate to remoteCall or remoteCallWithEmptyResponse, so
 * call handling stays in those two helpers and not in each endpoint.
 */
class RemoteDataService(
    val delegate: RetrofitRemoteApi,
) {
    /**
     * The category deletes return the ResponseBody from remoteCall, while the other deletes go
     * through remoteCallWithEmptyResponse and return Unit.
     */
    suspend fun deleteCategoryTax(
        categoryTaxId: Long,
        companyKey: String,
    ): ResponseBody =
        remoteCall(delegate.deleteCategoryTax(categoryTaxId, companyKey))

    suspend fun deleteCategoryTask(
        categoryTaskId: Long,
        companyKey: String,
    ): ResponseBody =
        remoteCall(delegate.deleteCategoryTask(categoryTaskId, companyKey))

    suspend fun deleteCategoryTag(
        categoryTagId: Long,
        companyKey: String,
    ): ResponseBody =
        remoteCall(delegate.deleteCategoryTag(categoryTagId, companyKey))

    suspend fun deleteCategoryTrip(
        categoryTripId: Long,
        companyKey: String,
    ): ResponseBody =
        remoteCall(delegate.deleteCategoryTrip(categoryTripId, companyKey))

    suspend fun deleteCurrentAccount() {
        remoteCallWithEmptyResponse(delegate.deleteCurrentAccount())
    }

    suspend fun deleteClient(
        clientId: Long,
        companyKey: String,
    ) {
        // The client is removed through delegate.deleteConnection, so clientId is passed as the
        // connection id.
        remoteCallWithEmptyResponse(delegate.deleteConnection(clientId, companyKey))
    }

    suspend fun deleteContact(
        clientId: Long,
        companyKey: String,
        contactId: Long,
    ) {
        remoteCallWithEmptyResponse(delegate.deleteContact(clientId, companyKey, contactId))
    }

    suspend fun deleteEstimate(
        estimateId: Long,
        companyKey: String,
    ) {
        remoteCallWithEmptyResponse(delegate.deleteEstimate(estimateId, companyKey))
    }

    suspend fun deleteEstimateComment(
        estimateId: Long,
        companyKey: String,
        commentToken: String,
    ) {
        remoteCallWithEmptyResponse(delegate.deleteEstimateComment(estimateId, companyKey, commentToken))
    }

    /**
     * Only this delete takes no companyKey; the file is addressed by associatedId and fileId
     * alone.
     */
    suspend fun deleteFile(
        associatedId: Long,
        fileId: Long,
    ) {
        remoteCallWithEmptyResponse(delegate.deleteFile(associatedId, fileId))
    }

}
