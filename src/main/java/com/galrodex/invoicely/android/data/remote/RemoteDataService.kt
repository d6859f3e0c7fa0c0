package com.galrodex.invoicely.android.data.remote

import app.auth.AuthStateHolder
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Each call turns a Retrofit response into its body or an InvoicelyException, so callers never
 * inspect HTTP status.
 */
class RemoteDataService(
    @JvmField val delegate: RetrofitRemoteApi,
    @JvmField val authStateProvider: AuthStateHolder,
    @JvmField val gson: Gson
) {

    // An invalid access token ends the session before the error is handed on.
    private fun <ResponseType> handleErrorResponse(response: Response<ResponseType>): InvoicelyException {
        // A missing error body, or one without an error object, still yields an exception, built
        // from a null code and null context.
        val exception = parseInvoicelyException(response.errorBody())
        // Only INVALID_TOKEN forces a logout; every other error code leaves the session as it is.
        if (exception.errorCode == ErrorCode.INVALID_TOKEN) {
            authStateProvider.onSessionUnauthenticated(SessionUnauthenticatedReason.LogoutForcedByInvalidAccessToken)
        }
        return exception
    }

    private fun parseInvoicelyException(body: ResponseBody?): InvoicelyException {
        val error = body
            ?.let { gson.fromJson(it.charStream(), NetworkErrorContainer::class.java) }
            ?.error
        // The network code is mapped through ErrorCode.fromNetworkCode, which receives null when
        // no code could be read.
        return InvoicelyException(ErrorCode.fromNetworkCode(error?.code), error?.context)
    }

    private fun <ResponseType> remoteCall(response: Response<ResponseType>): ResponseType {
        return try {
            // Non-2xx responses are never read as data; handleErrorResponse may also end the
            // session before the throw.
            if (!response.isSuccessful) throw handleErrorResponse(response)
            // A 2xx response with no body is reported as EMPTY_RESPONSE_DATA, so callers never
            // receive null.
            response.body() ?: throw InvoicelyException(ErrorCode.EMPTY_RESPONSE_DATA)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }


    /**
     * For endpoints whose success carries no payload: an empty 2xx body is accepted here, unlike
     * in remoteCall.
     */
    private fun <ResponseType> remoteCallWithEmptyResponse(response: Response<ResponseType>) {
        try {
            if (!response.isSuccessful) throw handleErrorResponse(response)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    suspend fun changeBillProfileStatus(
        id: Long,
        token: String,
        request: ChangeRecurringProfileStatusRequest
    ): RecurringProfileStatusResponse {
        return remoteCall(
            delegate.changeBillProfileStatus(
                id = id,
                token = token,
                request = request
            )
        )
    }

    suspend fun changeBillStatus(
        id: Long,
        token: String,
        request: ChangeStatementStatusRequest
    ): StatementStatusResponse {
        return remoteCall(
            delegate.changeBillStatus(
                id = id,
                token = token,
                request = request
            )
        )
    }

    suspend fun changeEstimateStatus(
        id: Long,
        token: String,
        request: ChangeStatementStatusRequest
    ): StatementStatusResponse {
        return remoteCall(
            delegate.changeEstimateStatus(
                id = id,
                token = token,
                request = request
            )
        )
    }

    suspend fun changeInvoiceProfileStatus(
        id: Long,
        token: String,
        request: ChangeRecurringProfileStatusRequest
    ): RecurringProfileStatusResponse {
        return remoteCall(
            delegate.changeInvoiceProfileStatus(
                id = id,
                token = token,
                request = request
            )
        )
    }

    suspend fun changeInvoiceStatus(
        id: Long,
        token: String,
        request: ChangeStatementStatusRequest
    ): StatementStatusResponse {
        return remoteCall(
            delegate.changeInvoiceStatus(
                id = id,
                token = token,
                request = request
            )
        )
    }

    suspend fun changePassword(oldPassword: String, newPassword: String): AuthToken {
        return remoteCall(
            delegate.changePassword(ChangePasswordRequest(oldPassword, newPassword))
        )
    }

    suspend fun convertEstimateToInvoice(
        id: Long,
        token: String,
        statementRequestBody: StatementRequestBody
    ): StatementResponse {
        return remoteCall(
            delegate.convertEstimateToInvoice(id, token, statementRequestBody)
        )
    }

    /**
     * Unlike the status and comment calls, no token is passed to the delegate here.
     */
    suspend fun createBill(id: Long, request: BillRequest): StatementResponse {
        return remoteCall(
            delegate.createBill(id, request)
        )
    }

    suspend fun createBillComment(
        id: Long,
        token: String,
        request: CreateCommentRequest
    ): CommentResponse {
        return remoteCall(
            delegate.createBillComment(
                id = id,
                token = token,
                request = request
            )
        )
    }

}
