/*
 * Wraps RetrofitRemoteApi so that each endpoint call hands back its decoded body, or Unit, or else
 * throws InvoicelyException. Every public method calls delegate and then passes the finished
 * Response to one of two checks. remoteCall needs a success status and a non-null body.
 * remoteCallWithEmptyResponse needs only the success status. Both checks send failures through
 * handleErrorResponse, which decodes the error body with gson and forces a logout through
 * authStateProvider when the server reports an invalid token, so any endpoint, sign-in included,
 * can end the session. Some methods then unwrap a .data list or convert with toBusiness, and these
 * steps only ever see successful bodies.
 */
package com.galrodex.invoicely.android.data.remote

import app.auth.AuthStateHolder
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.Statistics
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import com.galrodex.invoicely.android.data.toBusiness
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

class RemoteDataService(
    @JvmField val delegate: RetrofitRemoteApi,
    @JvmField val authStateProvider: AuthStateHolder,
    @JvmField val gson: Gson
) {

    // An invalid access token ends the session before the error is handed on.
    private fun <ResponseType> handleErrorResponse(response: Response<ResponseType>): InvoicelyException {
        // The error body is decoded before the code check, so the logout decision rests only on
        // the server's error code, not on the HTTP status.
        val exception = parseInvoicelyException(response.errorBody())
        if (exception.errorCode == ErrorCode.INVALID_TOKEN) {
            // The logout runs before the exception reaches the caller, so by the time the caller
            // catches the error, the session has already been ended.
            authStateProvider.logout(SessionUnauthenticatedReason.LogoutForcedByInvalidAccessToken)
        }
        // The exception is returned rather than thrown so that callers write throw
        // handleErrorResponse(response), and the throw expression visibly ends their failure
        // branch.
        return exception
    }

    private fun parseInvoicelyException(body: ResponseBody?): InvoicelyException {
        // A null error body, or a Gson result of null for an empty document, leaves error null
        // through the safe calls. A body that is not valid JSON for NetworkErrorContainer makes
        // fromJson throw, and that exception leaves handleErrorResponse before the INVALID_TOKEN
        // check runs.
        val error = body
            ?.let { gson.fromJson(it.charStream(), NetworkErrorContainer::class.java) }
            ?.error
        // When error is null, both the code and the context are passed as null, and
        // fromNetworkCode alone decides which ErrorCode a null code maps to. If the body holds an
        // error object with a code and a context, both are copied into the exception unchanged.
        return InvoicelyException(ErrorCode.fromNetworkCode(error?.code), error?.context)
    }

    private fun <ResponseType> remoteCall(response: Response<ResponseType>): ResponseType {
        return try {
            // isSuccessful is true only for status codes 200 to 299. A 404 or a 500, for example,
            // goes to handleErrorResponse, and its result is thrown from here.
            if (!response.isSuccessful) throw handleErrorResponse(response)
            // Retrofit yields a null body on a success status, for example on 204 or 205 with no
            // content. Endpoints routed through remoteCall must therefore send content, or the
            // call fails with EMPTY_RESPONSE_DATA even though the server reported success.
            response.body() ?: throw InvoicelyException(ErrorCode.EMPTY_RESPONSE_DATA)
        } catch (throwable: Throwable) {
            // The catch rethrows the same throwable, so callers receive the InvoicelyException, or
            // a Gson parsing exception, exactly as it was raised.
            throw throwable
        }
    }

    /**
     * Used where the caller needs no result. Because the body is never looked at, a success with
     * no content, such as a 204, returns normally here instead of failing the way it would in
     * remoteCall.
     */
    private fun <ResponseType> remoteCallWithEmptyResponse(response: Response<ResponseType>) {
        try {
            if (!response.isSuccessful) throw handleErrorResponse(response)
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * The status-change methods hand id, token and request to the delegate in that positional
     * order and return the server's status response. The recurring-profile variants take
     * ChangeRecurringProfileStatusRequest, and the bill, estimate and invoice variants take
     * ChangeStatementStatusRequest.
     */
    suspend fun changeBillProfileStatus(
        id: Long,
        token: String,
        request: ChangeRecurringProfileStatusRequest
    ): RecurringProfileStatusResponse {
        return remoteCall(
            delegate.changeBillProfileStatus(
                id,
                token,
                request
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
                id,
                token,
                request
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
                id,
                token,
                request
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
                id,
                token,
                request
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
                id,
                token,
                request
            )
        )
    }

    /**
     * ChangePasswordRequest is built positionally as (oldPassword, newPassword), so swapping the
     * arguments at a call site sends them swapped. The result is the AuthToken from the response
     * body, and an INVALID_TOKEN error here also logs the session out.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): AuthToken {
        return remoteCall(
            delegate.changePassword(ChangePasswordRequest(oldPassword, newPassword))
        )
    }

    /**
     * The request body goes with the conversion call, and the caller receives the
     * StatementResponse the server returns, not the estimate it sent.
     */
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
     * Only the business id and the BillRequest are sent; there is no separate token argument,
     * unlike changeBillStatus.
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
                id,
                token,
                request
            )
        )
    }

    // Suspend functions that create bill payments, businesses and categories through the remote API
    // and pass each response to remoteCall.
    suspend fun createCategoryTax(id: Long, request: CategoryWithPercentRateRequest): CategoryWithPercentRateResponse =
        remoteCall(delegate.createCategoryTax(id, request))

    /**
     * Tax and discount categories return CategoryWithPercentRateResponse. Task, item, trip, tag,
     * expense and shipping categories return CategoryResponse, and each takes its own request
     * type.
     */
    suspend fun createCategoryTask(id: Long, request: CategoryWithRateRequest): CategoryResponse =
        remoteCall(delegate.createCategoryTask(id, request))

    suspend fun createCategoryItem(id: Long, request: CategoryItemRequest): CategoryResponse =
        remoteCall(delegate.createCategoryItem(id, request))

    suspend fun createCategoryTrip(id: Long, request: CategoryWithRateRequest): CategoryResponse =
        remoteCall(delegate.createCategoryTrip(id, request))

    suspend fun createCategoryTag(id: Long, request: CategoryRequest): CategoryResponse =
        remoteCall(delegate.createCategoryTag(id, request))

    suspend fun createCategoryExpense(id: Long, request: CategoryRequest): CategoryResponse =
        remoteCall(delegate.createCategoryExpense(id, request))

    /**
     * Shipping is the only category create that takes DefaultCategoryWithRateRequest. Task and
     * trip use CategoryWithRateRequest instead.
     */
    suspend fun createCategoryShipping(id: Long, request: DefaultCategoryWithRateRequest): CategoryResponse =
        remoteCall(delegate.createCategoryShipping(id, request))

    suspend fun createCategoryDiscount(id: Long, request: CategoryWithPercentRateRequest): CategoryWithPercentRateResponse =
        remoteCall(delegate.createCategoryDiscount(id, request))

    /**
     * linkId is passed as the delegate's second argument, between the id and the payment body.
     */
    suspend fun createBillPayment(id: Long, linkId: String, request: PaymentRequest): PaymentResponse =
        remoteCall(delegate.createBillPayment(id, linkId, request))

    /**
     * Named arguments fill CreateBusinessRequest, so reordering that class's parameters cannot
     * silently swap values. A null defaultCurrency is passed through as is. The raw
     * BusinessResponse is returned, whereas getBusiness and editBusiness convert with toBusiness.
     */
    suspend fun createBusiness(
        businessName: String,
        defaultCurrency: String?,
        primaryEntity: Boolean,
    ): BusinessResponse = remoteCall(
        delegate.createBusiness(
            CreateBusinessRequest(
                businessName = businessName,
                defaultCurrency = defaultCurrency,
                primaryEntity = primaryEntity,
            ),
        ),
    )

    /**
     * The client methods map onto the delegate's connection endpoints, here createConnection, with
     * the same argument order.
     */
    suspend fun createClient(businessId: Long, body: ConnectionRequest): ConnectionResponse {
        return remoteCall(delegate.createConnection(businessId, body))
    }

    suspend fun createContact(
        businessId: Long,
        connectionId: String,
        body: ContactRequest
    ): ContactResponse {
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

    suspend fun createRecurringBillProfile(
        businessId: Long,
        body: CreateRecurringBillRequest
    ): RecurringProfileResponse {
        return remoteCall(delegate.createRecurringBillProfile(businessId, body))
    }

    /**
     * createTime calls the delegate's createTimer; the time and timer names refer to the same
     * endpoint.
     */
    suspend fun createTime(businessId: Long, request: TrackerRequest): TrackerResponse {
        return remoteCall(delegate.createTimer(businessId, request))
    }

    /**
     * Deletes of statements, comments, payments and businesses use the empty-response check, so a
     * success with no content is accepted.
     */
    suspend fun deleteBill(businessId: Long, billId: String) {
        remoteCallWithEmptyResponse(delegate.deleteBill(businessId, billId))
    }

    suspend fun deleteBillComment(businessId: Long, billId: String, commentId: String) {
        remoteCallWithEmptyResponse(delegate.deleteBillComment(businessId, billId, commentId))
    }

    suspend fun deleteBillPayment(businessId: Long, billId: String, paymentId: String) {
        remoteCallWithEmptyResponse(delegate.deleteBillPayment(businessId, billId, paymentId))
    }

    suspend fun deleteBusiness(businessId: Long) {
        remoteCallWithEmptyResponse(delegate.deleteBusiness(businessId))
    }

    suspend fun createRecurringInvoiceProfile(businessId: Long, request: CreateRecurringInvoiceRequest): RecurringProfileResponse {
        return remoteCall(delegate.createRecurringInvoiceProfile(businessId, request))
    }

    /**
     * Unlike deleteBill, the category deletes go through remoteCall and return the raw
     * ResponseBody. A success with no body therefore throws EMPTY_RESPONSE_DATA. The ResponseBody
     * is neither read nor closed here, so that is left to the caller.
     */
    suspend fun deleteCategoryDiscount(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryDiscount(businessId, categoryId))
    }

    suspend fun deleteCategoryExpense(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryExpense(businessId, categoryId))
    }

    suspend fun deleteCategoryItem(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryItem(businessId, categoryId))
    }

    suspend fun deleteCategoryShipping(businessId: Long, categoryId: String): ResponseBody {
        return remoteCall(delegate.deleteCategoryShipping(businessId, categoryId))
    }

    /**
     * The Long id comes first and companyKey second, and both are passed to the delegate in that
     * order unchanged. The same holds for the task, tag and trip deletes below.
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

    /**
     * No identifiers are sent, so the delegate call alone determines which account is deleted. A
     * failure still goes through handleErrorResponse, including the forced logout on
     * INVALID_TOKEN.
     */
    suspend fun deleteCurrentAccount() {
        remoteCallWithEmptyResponse(delegate.deleteCurrentAccount())
    }

    /**
     * deleteClient maps onto the delegate's deleteConnection with clientId first and companyKey
     * second.
     */
    suspend fun deleteClient(
        clientId: Long,
        companyKey: String,
    ) {
        remoteCallWithEmptyResponse(delegate.deleteConnection(clientId, companyKey))
    }

    suspend fun deleteContact(
        clientId: Long,
        companyKey: String,
        contactId: Long,
    ) {
        // contactId is passed third, after the client id and companyKey.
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
     * deleteFile takes only associatedId and fileId, with no company key.
     */
    suspend fun deleteFile(
        associatedId: Long,
        fileId: Long,
    ) {
        remoteCallWithEmptyResponse(delegate.deleteFile(associatedId, fileId))
    }

    /**
     * These expression-bodied deletes return the Unit produced by remoteCallWithEmptyResponse, so
     * they behave the same as the block-bodied deletes above.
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

    /**
     * The edited statement comes back from the server as a StatementResponse, so callers can use
     * the server's version rather than their request.
     */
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
     * toBusiness runs only after remoteCall has accepted the response, so error responses and
     * empty bodies never reach the conversion.
     */
    suspend fun editBusiness(
        businessId: Long,
        request: BusinessRequest,
    ): Business = remoteCall(delegate.editBusiness(businessId, request)).toBusiness()

    suspend fun editCategoryDiscount(
        businessId: Long,
        categoryId: String,
        request: CategoryWithPercentRateRequest,
    ): CategoryWithPercentRateResponse =
        remoteCall(delegate.editCategoryDiscount(businessId, categoryId, request))

    // Suspend functions that edit categories, clients, contacts and the current user by calling the
    // remote API and passing each response through the shared remote call helper.
    suspend fun editCategoryExpense(
        dataId: Long,
        graphql: String,
        input: CategoryRequest,
    ): CategoryResponse {
        // The category edits pass dataId, graphql and input to the delegate positionally in
        // exactly that order.
        return remoteCall(delegate.editCategoryExpense(dataId, graphql, input))
    }

    suspend fun editCategoryItem(
        dataId: Long,
        graphql: String,
        input: CategoryItemRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryItem(dataId, graphql, input))
    }

    suspend fun editCategoryShipping(
        dataId: Long,
        graphql: String,
        input: DefaultCategoryWithRateRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryShipping(dataId, graphql, input))
    }

    suspend fun editCategoryTag(
        dataId: Long,
        graphql: String,
        input: CategoryRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryTag(dataId, graphql, input))
    }

    suspend fun editCategoryTask(
        dataId: Long,
        graphql: String,
        input: CategoryWithRateRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryTask(dataId, graphql, input))
    }

    suspend fun editCategoryTax(
        dataId: Long,
        graphql: String,
        input: CategoryWithPercentRateRequest,
    ): CategoryWithPercentRateResponse {
        return remoteCall(delegate.editCategoryTax(dataId, graphql, input))
    }

    suspend fun editCategoryTrip(
        dataId: Long,
        graphql: String,
        input: CategoryWithRateRequest,
    ): CategoryResponse {
        return remoteCall(delegate.editCategoryTrip(dataId, graphql, input))
    }

    suspend fun editClient(
        dataId: Long,
        graphql: String,
        input: EditConnectionRequest,
    ): ConnectionResponse {
        // editClient maps onto the delegate's editConnection, taking an EditConnectionRequest, not
        // the ConnectionRequest that createClient uses.
        return remoteCall(delegate.editConnection(dataId, graphql, input))
    }

    suspend fun editContact(
        dataId: Long,
        graphql: String,
        contactId: Long,
        input: ContactRequest,
    ): ContactResponse {
        // contactId goes in as the third argument, between graphql and the ContactRequest.
        return remoteCall(delegate.editContact(dataId, graphql, contactId, input))
    }

    /**
     * No identifiers are sent, so the delegate call decides which user is edited, and the updated
     * UserResponse is returned.
     */
    suspend fun editCurrentUser(input: UserRequest): UserResponse {
        return remoteCall(delegate.editCurrentUser(input))
    }

    /**
     * Despite its name, email is the whole request body, an EstimateRequestWithEmail. editInvoice
     * uses StatementRequestWithEmail instead.
     */
    suspend fun editEstimate(id: Long, key: String, email: EstimateRequestWithEmail): StatementResponse = remoteCall(
        delegate.editEstimate(id, key, email)
    )

    /**
     * The delegate call is positional, so the order id, key, estimateId, request must match the
     * delegate's parameter order.
     */
    suspend fun editEstimateComment(id: Long, key: String, estimateId: String, request: EditCommentRequest): CommentResponse = remoteCall(
        delegate.editEstimateComment(id, key, estimateId, request)
    )

    /**
     * The invoice edit request type differs from the estimate one, so the two methods cannot share
     * a request object.
     */
    suspend fun editInvoice(id: Long, key: String, email: StatementRequestWithEmail): StatementResponse = remoteCall(
        delegate.editInvoice(id, key, email)
    )

    /**
     * commentId is the third argument here, whereas editEstimateComment names its third argument
     * estimateId.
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
     * editTime calls the delegate's editTimer; the time and timer names refer to the same
     * endpoint.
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

    // Thin facade over RetrofitRemoteApi: every call is passed through remoteCall, and list endpoints
    // are unwrapped from their .data envelope so callers get plain lists.
    // Businesses
    suspend fun getBusiness(id: Long): Business = remoteCall(delegate.getBusiness(id)).toBusiness()
    /**
     * The envelope's data list is unwrapped after remoteCall succeeds, and each element is
     * converted with toBusiness. An empty data list yields an empty list rather than an error.
     */
    suspend fun getBusinesses(): List<Business> = remoteCall(delegate.getBusinesses()).data.map { it.toBusiness() }

    // Category Discounts
    suspend fun getCategoryDiscount(id: Long, key: String): CategoryWithPercentRateResponse =
        remoteCall(delegate.getCategoryDiscount(id, key))
    /**
     * Only the data list is returned, so anything else the envelope carries is dropped here.
     */
    suspend fun getCategoryDiscounts(id: Long): List<CategoryWithPercentRateResponse> =
        remoteCall(delegate.getCategoryDiscounts(id)).data

    // Statements
    suspend fun getBill(id: Long, key: String): StatementResponse = remoteCall(delegate.getBill(id, key))
    suspend fun getBillActivity(id: Long, key: String): List<StatementActivityResponse> =
        remoteCall(delegate.getBillActivity(id, key)).data
    suspend fun getBillComments(id: Long, key: String): List<CommentResponse> =
        remoteCall(delegate.getBillComments(id, key)).data
    suspend fun getBillPayment(id: Long, key: String, paymentId: String): PaymentResponse =
        remoteCall(delegate.getBillPayment(id, key, paymentId))
    suspend fun getBillPayments(id: Long, key: String): List<PaymentResponse> =
        remoteCall(delegate.getBillPayments(id, key)).data
    /**
     * getBills takes only the business id and returns the unwrapped data list.
     */
    suspend fun getBills(id: Long): List<StatementResponse> = remoteCall(delegate.getBills(id)).data

    // The category lookups, which call the remote API and pass each response through remoteCall.
  suspend fun getCategoryExpense(id: Long, name: String): CategoryResponse {
    // The single-category getters return the response body directly, while the plural getters
    // return only its data list.
    return remoteCall(delegate.getCategoryExpense(id, name))
  }

  suspend fun getCategoryExpenses(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryExpenses(id)).data
  }

  suspend fun getCategoryItem(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryItem(id, name))
  }

  suspend fun getCategoryItems(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryItems(id)).data
  }

  suspend fun getCategoryShipping(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryShipping(id, name))
  }

  suspend fun getCategoryShippings(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryShippings(id)).data
  }

  suspend fun getCategoryTag(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryTag(id, name))
  }

  suspend fun getCategoryTags(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryTags(id)).data
  }

  suspend fun getCategoryTask(id: Long, name: String): CategoryResponse {
    return remoteCall(delegate.getCategoryTask(id, name))
  }

  suspend fun getCategoryTasks(id: Long): List<CategoryResponse> {
    return remoteCall(delegate.getCategoryTasks(id)).data
  }

  suspend fun getCategoryTax(id: Long, name: String): CategoryWithPercentRateResponse {
    return remoteCall(delegate.getCategoryTax(id, name))
  }

    // Suspend functions that fetch categories, connections, contacts, user and estimate data
    // through the remote API and unwrap the responses.
    // Categories
    suspend fun getCategoryTaxes(id: Long): List<CategoryWithPercentRateResponse> = remoteCall(delegate.getCategoryTaxes(id)).data

    /**
     * The key argument is passed second, after the numeric id, as in every single-item getter
     * here.
     */
    suspend fun getCategoryTrip(id: Long, key: String): CategoryResponse = remoteCall(delegate.getCategoryTrip(id, key))

    suspend fun getCategoryTrips(id: Long): List<CategoryResponse> = remoteCall(delegate.getCategoryTrips(id)).data

    // Connections
    suspend fun getClient(id: Long, key: String): ConnectionResponse  =  remoteCall(delegate.getConnection(id, key))

    /**
     * getClients maps onto the delegate's getConnections and unwraps its data list.
     */
    suspend fun getClients(id: Long): List<ConnectionResponse> =  remoteCall(delegate.getConnections(id)).data

    // Contacts
    suspend fun getContact(id: Long, key: String, contactId: Long): ContactResponse = remoteCall(delegate.getContact(id, key, contactId))

    /**
     * Contacts are listed per client: both the id and the key are sent, and the data list is
     * returned.
     */
    suspend fun getContacts(id: Long, key: String): List<ContactResponse> = remoteCall(delegate.getContacts(id, key)).data

    // Current User
    suspend fun getCurrentUser(): UserResponse = remoteCall(delegate.getCurrentUser())

    // Estimates
    suspend fun getEstimate(id: Long, key: String): StatementResponse = remoteCall(delegate.getEstimate(id, key))

    /**
     * The activity and comment lists for an estimate are unwrapped from data in the same way as
     * the bill lists.
     */
    suspend fun getEstimateActivity(id: Long, key: String): List<StatementActivityResponse> = remoteCall(delegate.getEstimateActivity(id, key)).data

    suspend fun getEstimateComments(id: Long, key: String): List<CommentResponse> = remoteCall(delegate.getEstimateComments(id, key)).data

    // Suspend wrappers that fetch estimate templates, expenses, files and invoice data from the
    // remote API and unwrap the responses through remoteCall.
    suspend fun getEstimateEmailTemplate(
        statementId: Long,
        contactId: String,
    ): StatementEmailResponse = remoteCall(delegate.getEstimateEmailTemplate(statementId, contactId))

    suspend fun getEstimateReminderTemplate(
        statementId: Long,
        statementReminderId: String,
    ): StatementEmailResponse = remoteCall(delegate.getEstimateReminderTemplate(statementId, statementReminderId))

    /**
     * The single argument is passed on as the only delegate argument, and the data list is
     * returned.
     */
    suspend fun getEstimates(clientId: Long): List<StatementResponse> = remoteCall(delegate.getEstimates(clientId)).data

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

    /**
     * The arguments go to the delegate in the order companyId, paymentId, invoiceId, unlike
     * getBillPayment, which passes (id, key, paymentId). This method does not reorder them.
     */
    suspend fun getInvoicePayment(companyId: Long, paymentId: String, invoiceId: String): PaymentResponse =
        remoteCall(delegate.getInvoicePayment(companyId, paymentId, invoiceId))

    suspend fun getInvoicePayments(companyId: Long, invoiceId: String): List<PaymentResponse> =
        remoteCall(delegate.getInvoicePayments(companyId, invoiceId)).data

    suspend fun getInvoiceReminderTemplate(companyId: Long, invoiceId: String): StatementEmailResponse =
        remoteCall(delegate.getInvoiceReminderTemplate(companyId, invoiceId))

    /**
     * Each list-returning method reads data from remoteCall's result.
     */
    suspend fun getInvoices(companyId: Long): List<StatementResponse> =
        remoteCall(delegate.getInvoices(companyId)).data

    suspend fun getMileage(companyId: Long, mileageId: String): TrackerResponse =
        remoteCall(delegate.getMileage(companyId, mileageId))

    suspend fun getMileages(companyId: Long): List<TrackerResponse> =
        remoteCall(delegate.getMileages(companyId)).data

    /**
     * The whole PartialStatementsResponse is returned; no data list is unwrapped.
     */
    suspend fun getPartialStatements(companyId: Long): PartialStatementsResponse =
        remoteCall(delegate.getPartialStatements(companyId))

    suspend fun getRecurringBillProfile(companyId: Long, profileId: String): RecurringProfileResponse =
        remoteCall(delegate.getRecurringBillProfile(companyId, profileId))

    suspend fun getRecurringBillProfiles(companyId: Long): List<RecurringProfileResponse> =
        remoteCall(delegate.getRecurringBillProfiles(companyId)).data

    suspend fun getRecurringInvoiceProfile(companyId: Long, profileId: String): RecurringProfileResponse =
        remoteCall(delegate.getRecurringInvoiceProfile(companyId, profileId))

    // Suspending calls to the remote API for recurring profiles, settings, statistics, subscriptions,
    // timers, password recovery and reset, and estimate emails.
    suspend fun getRecurringInvoiceProfiles(companyId: Long): List<RecurringProfileResponse> =
        remoteCall(delegate.getRecurringInvoiceProfiles(companyId)).data

    suspend fun getSettings(companyId: Long): SettingsResponse =
        remoteCall(delegate.getSettings(companyId))

    /**
     * The delegate's body is already the Statistics model, so it is returned without conversion.
     */
    suspend fun getStatistics(companyId: Long): Statistics =
        remoteCall(delegate.getStatistics(companyId))

    /**
     * Unlike the other list getters, the response body is itself the list, with no data envelope.
     * An empty list is still a non-null body, so it passes remoteCall.
     */
    suspend fun getSubscriptions(): List<SubscriptionResponse> =
        remoteCall(delegate.getSubscriptions())

    /**
     * getTime and getTimes call the delegate's getTimer and getTimers endpoints.
     */
    suspend fun getTime(companyId: Long, timeId: String): TrackerResponse =
        remoteCall(delegate.getTimer(companyId, timeId))

    suspend fun getTimes(companyId: Long): List<TrackerResponse> =
        remoteCall(delegate.getTimers(companyId)).data

    /**
     * The email is wrapped in RecoveryPasswordRequest, and only the status is checked.
     */
    suspend fun recoveryPassword(email: String) =
        remoteCallWithEmptyResponse(delegate.recoveryPassword(RecoveryPasswordRequest(email)))

    /**
     * The token goes into ResetPasswordRequest positionally, ahead of the new password, rather
     * than being sent as a separate argument.
     */
    suspend fun resetPassword(token: String, password: String) =
        remoteCallWithEmptyResponse(delegate.resetPassword(ResetPasswordRequest(token, password)))

    /**
     * The subscription id is wrapped in SelectSubscriptionRequest, and the response body is
     * returned.
     */
    suspend fun selectSubscription(id: Long): SelectSubscriptionResponse =
        remoteCall(delegate.selectSubscription(SelectSubscriptionRequest(id)))

    /**
     * Sending an email returns nothing, so a success with no content is accepted here.
     */
    suspend fun sendEstimateEmail(
        companyId: Long,
        estimateId: String,
        statementEmailRequest: StatementEmailWithAttachRequest
    ) = remoteCallWithEmptyResponse(
        delegate.sendEstimateEmail(companyId, estimateId, statementEmailRequest)
    )

    // Wraps each call on delegate so callers get the response body or Unit, never the raw Retrofit
    // result.
    // Invoice and receipt emails
    suspend fun sendInvoiceEmail(companyId: Long, authToken: String, request: StatementEmailWithAttachRequest) {
        // authToken is passed as the delegate's second argument. The receipt variant below uses
        // the same request type and argument order.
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
        // Sign-in and sign-up build the same AuthenticationRequest and differ only in the delegate
        // endpoint they call.
        val request = AuthenticationRequest(email, password)
        // A failed login still goes through handleErrorResponse, so an INVALID_TOKEN code here
        // also triggers the forced logout.
        return remoteCall(delegate.login(request))
    }

    suspend fun signUp(email: String, password: String): AuthToken {
        val request = AuthenticationRequest(email, password)
        // The AuthToken from the response body is returned; nothing here stores it.
        return remoteCall(delegate.signUp(request))
    }

    /**
     * Each preferences update returns the server's response body of the matching type.
     */
    suspend fun updateGeneralPreferences(
        companyId: Long,
        request: GeneralPreferencesRequest,
    ): GeneralPreferencesResponse =
        remoteCall(delegate.updateGeneralPreferences(companyId, request))

    /**
     * PaymentIntegrationsRequest is sent with companyId, and a missing body fails with
     * EMPTY_RESPONSE_DATA.
     */
    suspend fun updatePaymentIntegrations(
        companyId: Long,
        request: PaymentIntegrationsRequest,
    ): PaymentIntegrationsResponse =
        remoteCall(delegate.updatePaymentIntegrations(companyId, request))

    /**
     * Statement preferences follow the same pattern: a success status and a non-null body are
     * required.
     */
    suspend fun updateStatementPreferences(
        companyId: Long,
        request: StatementPreferencesRequest,
    ): StatementPreferencesResponse =
        remoteCall(delegate.updateStatementPreferences(companyId, request))

    // Template emails
    suspend fun updateTemplateEmail(companyId: Long, body: TemplateEmailRequestBody) {
        // Updating a template email checks only the status, so an empty success body is accepted.
        remoteCallWithEmptyResponse(delegate.updateTemplateEmail(companyId, body))
    }

    // Files
    suspend fun uploadFile(companyId: Long, file: MultipartBody.Part): FileInfoResponse =
        remoteCall(delegate.uploadFile(companyId, file))
}
