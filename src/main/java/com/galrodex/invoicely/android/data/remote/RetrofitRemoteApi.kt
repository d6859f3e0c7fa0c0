/*
 * Declares the Retrofit contract for the remote REST API. Each suspend method maps to one HTTP
 * verb and relative route: @Path values are substituted into the URL, @Query values are appended,
 * and @Body objects are serialized by whatever converter the Retrofit instance is built with.
 * Routes nest under a business id and then under a statement, connection, profile or tracker key,
 * so callers need the parent keys before they can reach any child. Every method returns a Retrofit
 * Response, so non-2xx statuses arrive as values to inspect, while transport failures still throw.
 * Most list calls default to offset 0 and a limit of MAX_LIMIT.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.Statistics
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitRemoteApi {

    companion object {
        /**
         * This is the default page size for list calls. For example, getBusinesses() with no
         * arguments sends limit=1000000&offset=0, so one request is meant to cover the whole
         * collection. Kotlin fills in the default before the call reaches Retrofit, so the value
         * always goes out on the wire. A caller that wants real paging passes its own limit and
         * advances offset by that amount on each request.
         */
        const val MAX_LIMIT = 1000000
    }

    /**
     * Sign-up and login post the same AuthenticationRequest shape and parse the same AuthToken
     * type, differing only in route. A caller can therefore reuse one request builder and one
     * token-handling path for both.
     */
    @POST("v1/users")
    suspend fun signUp(@Body request: AuthenticationRequest): Response<AuthToken>

    /**
     * A rejected login does not throw. It returns a Response with a null body(), so the caller has
     * to check isSuccessful before reading the token.
     */
    @POST("v1/users/login")
    suspend fun login(@Body request: AuthenticationRequest): Response<AuthToken>

    /**
     * This is the only account update that parses an AuthToken, the same type login returns. Its
     * result therefore has the shape of a login result rather than a user record.
     */
    @PUT("v1/users/me/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest):
            Response<AuthToken>

    /**
     * Returns the unconverted ResponseBody. Success is judged by the status code, and a body that
     * is read should be closed so OkHttp can release the connection.
     */
    @POST("v1/users/password/recovery")
    suspend fun recoveryPassword(@Body request: RecoveryPasswordRequest):
            Response<ResponseBody>

    /**
     * Like recoveryPassword, this parses nothing, so the caller only learns whether the status
     * code was successful.
     */
    @POST("v1/users/password/reset")
    suspend fun resetPassword(@Body request: ResetPasswordRequest):
            Response<ResponseBody>

    /**
     * Takes no identifier: the account being deleted is not named anywhere in the path, query or
     * body of this request.
     */
    @DELETE("v1/users/me")
    suspend fun deleteCurrentAccount(): Response<ResponseBody>

    /**
     * Reads and edits of the current user share this route and the UserResponse type, so an edit's
     * result has the same shape as a fresh read.
     */
    @GET("v1/users/me")
    suspend fun getCurrentUser(): Response<UserResponse>

    @PUT("v1/users/me")
    suspend fun editCurrentUser(@Body request: UserRequest): Response<UserResponse>

    @GET("v1/subscriptions")
    suspend fun getSubscriptions(
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
    ): Response<List<SubscriptionResponse>>

    /**
     * The chosen subscription is written under the current user's route rather than under
     * v1/subscriptions. The result is parsed into its own SelectSubscriptionResponse type, not
     * SubscriptionResponse.
     */
    @PUT("v1/users/me/subscription")
    suspend fun selectSubscription(@Body request: SelectSubscriptionRequest):
            Response<SelectSubscriptionResponse>

    /**
     * Creation takes CreateBusinessRequest while editBusiness takes BusinessRequest. Both parse
     * the same BusinessResponse.
     */
    @POST("v1/businesses")
    suspend fun createBusiness(@Body request: CreateBusinessRequest):
            Response<BusinessResponse>

    @GET("v1/businesses/{remoteId}")
    suspend fun getBusiness(@Path("remoteId") remoteId: Long):
            Response<BusinessResponse>

    /**
     * The id in the path selects the business; the BusinessRequest body carries the new values.
     */
    @PUT("v1/businesses/{remoteId}")
    suspend fun editBusiness(
        @Path("remoteId") remoteId: Long, @Body request: BusinessRequest
    ): Response<BusinessResponse>

    /**
     * Every business-scoped route below nests under this same id. After a successful delete, that
     * id no longer selects anything for those routes.
     */
    @DELETE("v1/businesses/{remoteId}")
    suspend fun deleteBusiness(@Path("remoteId") remoteId: Long):
            Response<ResponseBody>

    /**
     * Results are wrapped in PaginationResponse, unlike getSubscriptions. With both defaults the
     * query string is limit=1000000&offset=0.
     */
    @GET("v1/businesses")
    suspend fun getBusinesses(
        @Query("limit") limit: Int = MAX_LIMIT, @Query("offset") offset: Int = 0
    ): Response<PaginationResponse<BusinessResponse>>

    /**
     * The fields default is sent as one comma-separated value. A caller that passes its own fields
     * replaces the whole list, so anything it leaves out is simply not requested. This is also the
     * only MAX_LIMIT list that parses its own PartialStatementsResponse instead of a
     * PaginationResponse.
     */
    @GET("v1/businesses/{remoteId}/statements")
    suspend fun getPartialStatements(
        @Path("remoteId") remoteId: Long,
        @Query("fields") fields: String = "hash,number,status,title,notes,connection",
        @Query("limit") limit: Int = MAX_LIMIT, @Query("offset") offset: Int = 0
    ): Response<PartialStatementsResponse>

    /**
     * The leading slash makes Retrofit resolve this route from the host root and drop any path the
     * base URL carries. Routes without the slash are appended to the base URL's path. The two
     * styles reach the same place only when the base URL has no path of its own.
     */
    @GET("/v1/businesses/{business_id}/settings")
    suspend fun getSettings(@Path("business_id") businessId: Long):
            Response<SettingsResponse>

    /**
     * Connections list into PaginationResponse<ConnectionResponse>. Offset must be advanced by the
     * caller if limit is lowered below the collection size.
     */
    @GET("v1/businesses/{business_id}/connections")
    suspend fun getConnections(
        @Path("business_id") businessId: Long,
        @Query("limit") limit: Int = MAX_LIMIT,
        @Query("offset") offset: Int = 0,
    ): Response<PaginationResponse<ConnectionResponse>>

    @GET("v1/businesses/{business_id}/connections/{connection_hash}")
    suspend fun getConnection(
        @Path("business_id") businessId: Long, @Path("connection_hash") connectionHash: String
    ): Response<ConnectionResponse>

    /**
     * Creation sends ConnectionRequest while editConnection sends EditConnectionRequest, so a
     * create body cannot be reused for an edit unchanged.
     */
    @POST("v1/businesses/{business_id}/connections")
    suspend fun createConnection(
        @Path("business_id") businessId: Long, @Body connectionRequest: ConnectionRequest
    ): Response<ConnectionResponse>

    @PUT("v1/businesses/{business_id}/connections/{connection_hash}")
    suspend fun editConnection(
        @Path("business_id") businessId: Long, @Path("connection_hash") connectionHash: String,
        @Body connectionRequest: EditConnectionRequest
    ): Response<ConnectionResponse>

    /**
     * Returns the raw body, so a successful delete is recognized by its status code alone.
     */
    @DELETE("v1/businesses/{business_id}/connections/{connection_hash}")
    suspend fun deleteConnection(
        @Path("business_id") businessId: Long, @Path("connection_hash") connectionHash: String
    ): Response<ResponseBody>

    /**
     * Contacts nest under a connection whose hash fills the {client_hash} slot. That placeholder
     * is named differently from {connection_hash} in the sibling routes but sits in the same
     * position.
     */
    @GET("v1/businesses/{business_id}/connections/{client_hash}/contacts")
    suspend fun getContacts(
        @Path("business_id") businessId: Long,
        @Path("client_hash") clientHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<ContactResponse>>

    /**
     * contact_id is a Long here, while the comment and payment ids further down are Strings, so
     * the Kotlin type the caller holds must match each route.
     */
    @GET("v1/businesses/{business_id}/connections/{client_hash}/contacts/{contact_id}")
    suspend fun getContact(
        @Path("business_id") businessId: Long,
        @Path("client_hash") clientHash: String,
        @Path("contact_id") contactId: Long,
    ): Response<ContactResponse>

    /**
     * Creating and editing a contact both send the same ContactRequest type.
     */
    @POST("v1/businesses/{business_id}/connections/{client_hash}/contacts")
    suspend fun createContact(
        @Path("business_id") businessId: Long,
        @Path("client_hash") clientHash: String,
        @Body contactRequest: ContactRequest,
    ): Response<ContactResponse>

    @PUT("v1/businesses/{business_id}/connections/{client_hash}/contacts/{contact_id}")
    suspend fun editContact(
        @Path("business_id") businessId: Long, @Path("client_hash") clientHash: String,
        @Path("contact_id") contactId: Long, @Body contactRequest: ContactRequest
    ): Response<ContactResponse>

    /**
     * Unlike the other deletes, the result is parsed as ContactResponse, so the converter runs on
     * the returned body. For a 204 or 205 status Retrofit skips conversion and body() is null even
     * on success.
     */
    @DELETE("v1/businesses/{business_id}/connections/{client_hash}/contacts/{contact_id}")
    suspend fun deleteContact(
        @Path("business_id") businessId: Long, @Path("client_hash") clientHash: String,
        @Path("contact_id") contactId: Long
    ): Response<ContactResponse>

    /**
     * File metadata lists into PaginationResponse<FileInfoResponse>, the same type uploadFile
     * returns for a single file.
     */
    @GET("v1/businesses/{business_id}/files")
    suspend fun getFiles(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<FileInfoResponse>>

    @Multipart
    @POST("v1/businesses/{business_id}/files")
    suspend fun uploadFile(
        @Path("business_id") businessId: Long, @Part filePart: MultipartBody.Part
    ): Response<FileInfoResponse>

    /**
     * file_id is a Long, unlike the String ids used for comments, payments and category items.
     */
    @DELETE("v1/businesses/{business_id}/files/{file_id}")
    suspend fun deleteFile(
        @Path("business_id") businessId: Long, @Path("file_id") fileId: Long
    ): Response<ResponseBody>

    /**
     * Invoices, bills and estimates all list into PaginationResponse<StatementResponse>, so one
     * parsing path serves all three kinds.
     */
    @GET("v1/businesses/{business_id}/invoices")
    suspend fun getInvoices(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<StatementResponse>>

    /**
     * The invoice hash is percent-encoded into {invoice_hash} and the single result is parsed as
     * StatementResponse.
     */
    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}")
    suspend fun getInvoice(
        @Path("business_id") businessId: Long, @Path("invoice_hash") invoiceHash: String
    ): Response<StatementResponse>

    /**
     * This shares its route and body type with convertEstimateToInvoice. It sends no estimate_hash
     * query, so the request is a plain creation.
     */
    @POST("v1/businesses/{business_id}/invoices")
    suspend fun createInvoice(
        @Path("business_id") businessId: Long, @Body statementRequest: StatementRequestBody
    ): Response<StatementResponse>

    /**
     * Edits take StatementRequestWithEmail while creation takes StatementRequestBody. A body built
     * for createInvoice therefore has to be converted before it can be sent here.
     */
    @PUT("v1/businesses/{business_id}/invoices/{invoice_hash}")
    suspend fun editInvoice(
        @Path("business_id") businessId: Long, @Path("invoice_hash") invoiceHash: String,
        @Body statementRequest: StatementRequestWithEmail
    ): Response<StatementResponse>

    /**
     * Estimates reuse StatementRequestBody for creation, but editEstimate takes
     * EstimateRequestWithEmail.
     */
    @POST("v1/businesses/{business_id}/estimates")
    suspend fun createEstimate(
        @Path("business_id") businessId: Long, @Body statementRequest: StatementRequestBody
    ): Response<StatementResponse>

    /**
     * The three status methods share ChangeStatementStatusRequest and StatementStatusResponse and
     * differ only in the collection segment. The caller must pick the one matching the statement's
     * kind: a bill hash passed here still addresses the invoices collection.
     */
    @PUT("v1/businesses/{business_id}/invoices/{invoice_hash}/status")
    suspend fun changeInvoiceStatus(
        @Path("business_id") businessId: Long, @Path("invoice_hash") statementHash: String,
        @Body changeStatement: ChangeStatementStatusRequest
    ): Response<StatementStatusResponse>

    /**
     * Same body and result types as changeInvoiceStatus, with the hash placed under bills.
     */
    @PUT("v1/businesses/{business_id}/bills/{bill_hash}/status")
    suspend fun changeBillStatus(
        @Path("business_id") businessId: Long, @Path("bill_hash") statementHash: String,
        @Body changeStatement: ChangeStatementStatusRequest
    ): Response<StatementStatusResponse>

    /**
     * Same body and result types as changeInvoiceStatus, with the hash placed under estimates.
     */
    @PUT("v1/businesses/{business_id}/estimates/{estimate_hash}/status")
    suspend fun changeEstimateStatus(
        @Path("business_id") businessId: Long, @Path("estimate_hash") statementHash: String,
        @Body changeStatement: ChangeStatementStatusRequest
    ): Response<StatementStatusResponse>

    /**
     * Returns the raw body, so success is read from the status code.
     */
    @DELETE("v1/businesses/{business_id}/invoices/{invoice_hash}")
    suspend fun deleteInvoice(
        @Path("business_id") businessId: Long, @Path("invoice_hash") invoiceHash: String
    ): Response<ResponseBody>

    /**
     * Bills page exactly like invoices and parse the same StatementResponse items.
     */
    @GET("v1/businesses/{business_id}/bills")
    suspend fun getBills(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<StatementResponse>>

    /**
     * The bill hash fills {bill_hash}, and the result type matches getInvoice and getEstimate.
     */
    @GET("v1/businesses/{business_id}/bills/{bill_hash}")
    suspend fun getBill(
        @Path("business_id") businessId: Long, @Path("bill_hash") billHash: String
    ): Response<StatementResponse>

    /**
     * Bills use BillRequest for both create and edit, unlike invoices and estimates, which switch
     * request types between the two.
     */
    @POST("v1/businesses/{business_id}/bills")
    suspend fun createBill(
        @Path("business_id") businessId: Long, @Body bufferRequest: BillRequest
    ): Response<StatementResponse>

    /**
     * The same BillRequest type as createBill, with the target named by bill_hash.
     */
    @PUT("v1/businesses/{business_id}/bills/{bill_hash}")
    suspend fun editBill(
        @Path("business_id") businessId: Long, @Path("bill_hash") billHash: String,
        @Body bufferRequest: BillRequest
    ): Response<StatementResponse>

    /**
     * Returns the raw body, so success is read from the status code.
     */
    @DELETE("v1/businesses/{business_id}/bills/{bill_hash}")
    suspend fun deleteBill(
        @Path("business_id") businessId: Long, @Path("bill_hash") billHash: String
    ): Response<ResponseBody>

    /**
     * The edit body is EstimateRequestWithEmail, a different type from the
     * StatementRequestWithEmail used for invoice edits.
     */
    @PUT("v1/businesses/{business_id}/estimates/{estimate_hash}")
    suspend fun editEstimate(
        @Path("business_id") businessId: Long, @Path("estimate_hash") estimateHash: String,
        @Body statementRequest: EstimateRequestWithEmail
    ): Response<StatementResponse>

    /**
     * Returns the raw body, so success is read from the status code.
     */
    @DELETE("v1/businesses/{business_id}/estimates/{estimate_hash}")
    suspend fun deleteEstimate(
        @Path("business_id") businessId: Long, @Path("estimate_hash") estimateHash: String
    ): Response<ResponseBody>

    /**
     * Recurring profile status uses ChangeRecurringProfileStatusRequest and
     * RecurringProfileStatusResponse under the recurring/ prefix. These are separate from the
     * one-off statement status calls, so those request types cannot be swapped in.
     */
    @PUT("v1/businesses/{business_id}/recurring/invoices/{profile_hash}/status")
    suspend fun changeInvoiceProfileStatus(
        @Path("business_id") businessId: Long, @Path("profile_hash") statementHash: String,
        @Body changeStatement: ChangeRecurringProfileStatusRequest
    ): Response<RecurringProfileStatusResponse>

    /**
     * Same types as changeInvoiceProfileStatus, with the profile hash placed under
     * recurring/bills.
     */
    @PUT("v1/businesses/{business_id}/recurring/bills/{profile_hash}/status")
    suspend fun changeBillProfileStatus(
        @Path("business_id") businessId: Long, @Path("profile_hash") statementHash: String,
        @Body changeStatement: ChangeRecurringProfileStatusRequest
    ): Response<RecurringProfileStatusResponse>

    /**
     * The activity lists for the three statement kinds share StatementActivityResponse and the
     * MAX_LIMIT default, differing only in the collection segment.
     */
    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}/activity")
    suspend fun getInvoiceActivity(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") statementHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<StatementActivityResponse>>

    @GET("v1/businesses/{business_id}/bills/{bill_hash}/activity")
    suspend fun getBillActivity(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") statementHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<StatementActivityResponse>>

    @GET("v1/businesses/{business_id}/estimates/{estimate_hash}/activity")
    suspend fun getEstimateActivity(
        @Path("business_id") businessId: Long,
        @Path("estimate_hash") statementHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<StatementActivityResponse>>

    /**
     * Reading the email template and sending the email share this route, GET versus POST. The
     * template parses into the same StatementEmailResponse type the reminder routes return.
     */
    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}/email")
    suspend fun getInvoiceEmailTemplate(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String
    ): Response<StatementEmailResponse>

    /**
     * This is one of four PUTs to the same settings route, each sending a different body type.
     * This one leaves the response unconverted. Because the route starts with a slash, it resolves
     * from the host root like getSettings.
     */
    @PUT("/v1/businesses/{business_id}/settings")
    suspend fun updateTemplateEmail(
        @Path("business_id") businessId: Long, @Body request: TemplateEmailRequestBody
    ): Response<ResponseBody>

    /**
     * Invoice, estimate and receipt sends all post a StatementEmailWithAttachRequest and return
     * the unconverted body, so success is read from the status code.
     */
    @POST("v1/businesses/{business_id}/invoices/{invoice_hash}/email")
    suspend fun sendInvoiceEmail(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") statementHash: String,
        @Body attachRequest: StatementEmailWithAttachRequest
    ): Response<ResponseBody>

    /**
     * The hash fills {estimate_hash} even though the parameter is named invoiceHash.
     */
    @GET("v1/businesses/{business_id}/estimates/{estimate_hash}/email")
    suspend fun getEstimateEmailTemplate(
        @Path("business_id") businessId: Long,
        @Path("estimate_hash") invoiceHash: String
    ): Response<StatementEmailResponse>

    @POST("v1/businesses/{business_id}/estimates/{estimate_hash}/email")
    suspend fun sendEstimateEmail(
        @Path("business_id") businessId: Long,
        @Path("estimate_hash") statementHash: String,
        @Body attachRequest: StatementEmailWithAttachRequest
    ): Response<ResponseBody>

    /**
     * Receipts appear only here, as an email target. The value fills {receipt_hash} even though
     * the parameter is named invoiceHash.
     */
    @POST("v1/businesses/{business_id}/receipts/{receipt_hash}/email")
    suspend fun sendReceiptEmail(
        @Path("business_id") businessId: Long,
        @Path("receipt_hash") invoiceHash: String,
        @Body attachRequest: StatementEmailWithAttachRequest
    ): Response<ResponseBody>

    /**
     * Estimates page like invoices and bills and parse the same StatementResponse items.
     */
    @GET("v1/businesses/{business_id}/estimates")
    suspend fun getEstimates(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<StatementResponse>>

    @GET("v1/businesses/{business_id}/estimates/{estimate_hash}")
    suspend fun getEstimate(
        @Path("business_id") businessId: Long, @Path("estimate_hash") estimateHash: String
    ): Response<StatementResponse>

    /**
     * Reminder templates parse into StatementEmailResponse, the same type as the invoice email
     * template.
     */
    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}/reminders")
    suspend fun getInvoiceReminderTemplate(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String
    ): Response<StatementEmailResponse>

    /**
     * Comment routes exist for bills, estimates and invoices with the same types. Comment ids are
     * Strings; edits send EditCommentRequest, while creation sends CreateCommentRequest.
     */
    @GET("v1/businesses/{business_id}/bills/{bill_hash}/comments")
    suspend fun getBillComments(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") statementHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CommentResponse>>

    /**
     * The comment id is a String placed in {comment_id} under the bill's hash, and the result is
     * the raw body.
     */
    @DELETE("v1/businesses/{business_id}/bills/{bill_hash}/comments/{comment_id}")
    suspend fun deleteBillComment(
        @Path("business_id") businessId: Long, @Path("bill_hash") statementHash: String,
        @Path("comment_id") commentId: String
    ): Response<ResponseBody>

    /**
     * The edit result is parsed as CommentResponse, the same type the list returns per item.
     */
    @PUT("v1/businesses/{business_id}/bills/{bill_hash}/comments/{comment_id}")
    suspend fun editBillComment(
        @Path("business_id") businessId: Long, @Path("bill_hash") statementHash: String,
        @Path("comment_id") commentId: String,
        @Body bufferCommentRequest: EditCommentRequest
    ): Response<CommentResponse>

    @POST("v1/businesses/{business_id}/bills/{bill_hash}/comments")
    suspend fun createBillComment(
        @Path("business_id") businessId: Long, @Path("bill_hash") statementHash: String,
        @Body bufferCommentRequest: CreateCommentRequest
    ): Response<CommentResponse>

    /**
     * The hash fills {estimate_hash} even though the parameter is named invoiceHash.
     */
    @GET("v1/businesses/{business_id}/estimates/{estimate_hash}/reminders")
    suspend fun getEstimateReminderTemplate(
        @Path("business_id") businessId: Long,
        @Path("estimate_hash") invoiceHash: String
    ): Response<StatementEmailResponse>

    @GET("v1/businesses/{business_id}/estimates/{estimate_hash}/comments")
    suspend fun getEstimateComments(
        @Path("business_id") businessId: Long,
        @Path("estimate_hash") statementHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CommentResponse>>

    @DELETE("v1/businesses/{business_id}/estimates/{estimate_hash}/comments/{comment_id}")
    suspend fun deleteEstimateComment(
        @Path("business_id") businessId: Long, @Path("estimate_hash") statementHash: String,
        @Path("comment_id") commentId: String
    ): Response<ResponseBody>

    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}/comments")
    suspend fun getInvoiceComments(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") statementHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CommentResponse>>

    @PUT("v1/businesses/{business_id}/estimates/{estimate_hash}/comments/{comment_id}")
    suspend fun editEstimateComment(
        @Path("business_id") businessId: Long, @Path("estimate_hash") statementHash: String,
        @Path("comment_id") commentId: String,
        @Body bufferCommentRequest: EditCommentRequest
    ): Response<CommentResponse>

    @POST("v1/businesses/{business_id}/estimates/{estimate_hash}/comments")
    suspend fun createEstimateComment(
        @Path("business_id") businessId: Long, @Path("estimate_hash") statementHash: String,
        @Body bufferCommentRequest: CreateCommentRequest
    ): Response<CommentResponse>

    @DELETE("v1/businesses/{business_id}/invoices/{invoice_hash}/comments/{comment_id}")
    suspend fun deleteInvoiceComment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") statementHash: String, @Path("comment_id") commentId: String
    ): Response<ResponseBody>

    @PUT("v1/businesses/{business_id}/invoices/{invoice_hash}/comments/{comment_id}")
    suspend fun editInvoiceComment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") statementHash: String, @Path("comment_id") commentId: String,
        @Body bufferCommentRequest: EditCommentRequest
    ): Response<CommentResponse>

    @POST("v1/businesses/{business_id}/invoices/{invoice_hash}/comments")
    suspend fun createInvoiceComment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") statementHash: String,
        @Body bufferCommentRequest: CreateCommentRequest
    ): Response<CommentResponse>

    /**
     * Payments nest under an invoice or bill hash. Payment ids are Strings, and create and edit
     * share PaymentRequest for both kinds.
     */
    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}/payments")
    suspend fun getInvoicePayments(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0,
    ): Response<PaginationResponse<PaymentResponse>>

    @GET("v1/businesses/{business_id}/invoices/{invoice_hash}/payments/{payment_id}")
    suspend fun getInvoicePayment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String,
        @Path("payment_id") paymentId: String
    ): Response<PaymentResponse>

    @DELETE("v1/businesses/{business_id}/invoices/{invoice_hash}/payments/{payment_id}")
    suspend fun deleteInvoicePayment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String,
        @Path("payment_id") paymentId: String
    ): Response<ResponseBody>

    @PUT("v1/businesses/{business_id}/invoices/{invoice_hash}/payments/{payment_id}")
    suspend fun editInvoicePayment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String,
        @Path("payment_id") paymentId: String,
        @Body paymentRequest: PaymentRequest
    ): Response<PaymentResponse>

    /**
     * Create and edit send the same PaymentRequest; only the presence of {payment_id} in the route
     * tells them apart.
     */
    @POST("v1/businesses/{business_id}/invoices/{invoice_hash}/payments")
    suspend fun createInvoicePayment(
        @Path("business_id") businessId: Long,
        @Path("invoice_hash") invoiceHash: String,
        @Body paymentRequest: PaymentRequest
    ): Response<PaymentResponse>

    /**
     * The bill payment methods name the bill's hash parameter invoiceHash, but it fills
     * {bill_hash}, so callers pass the bill's hash.
     */
    @DELETE("v1/businesses/{business_id}/bills/{bill_hash}/payments/{payment_id}")
    suspend fun deleteBillPayment(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") invoiceHash: String,
        @Path("payment_id") paymentId: String
    ): Response<ResponseBody>

    @GET("v1/businesses/{business_id}/bills/{bill_hash}/payments/{payment_id}")
    suspend fun getBillPayment(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") invoiceHash: String,
        @Path("payment_id") paymentId: String
    ): Response<PaymentResponse>

    @GET("v1/businesses/{business_id}/bills/{bill_hash}/payments")
    suspend fun getBillPayments(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") invoiceHash: String,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0,
    ): Response<PaginationResponse<PaymentResponse>>

    @PUT("v1/businesses/{business_id}/bills/{bill_hash}/payments/{payment_id}")
    suspend fun editBillPayment(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") invoiceHash: String,
        @Path("payment_id") paymentId: String,
        @Body paymentRequest: PaymentRequest
    ): Response<PaymentResponse>

    @POST("v1/businesses/{business_id}/bills/{bill_hash}/payments")
    suspend fun createBillPayment(
        @Path("business_id") businessId: Long,
        @Path("bill_hash") invoiceHash: String,
        @Body paymentRequest: PaymentRequest
    ): Response<PaymentResponse>

    /**
     * This is the same settings PUT as updateTemplateEmail, but the response is converted into
     * GeneralPreferencesResponse. Each of these calls sends only its own body type.
     */
    @PUT("/v1/businesses/{business_id}/settings")
    suspend fun updateGeneralPreferences(
        @Path("business_id") businessId: Long, @Body request: GeneralPreferencesRequest
    ): Response<GeneralPreferencesResponse>

    /**
     * The same route again, with StatementPreferencesRequest out and StatementPreferencesResponse
     * in.
     */
    @PUT("/v1/businesses/{business_id}/settings")
    suspend fun updateStatementPreferences(
        @Path("business_id") businessId: Long, @Body request: StatementPreferencesRequest
    ): Response<StatementPreferencesResponse>

    /**
     * The same route again, with PaymentIntegrationsRequest out and PaymentIntegrationsResponse
     * in.
     */
    @PUT("/v1/businesses/{business_id}/settings")
    suspend fun updatePaymentIntegrations(
        @Path("business_id") businessId: Long, @Body request: PaymentIntegrationsRequest
    ): Response<PaymentIntegrationsResponse>

    /**
     * Every category route starts with a slash and so resolves from the host root. Shippings pair
     * DefaultCategoryWithRateRequest with the plain CategoryResponse.
     */
    @GET("/v1/businesses/{business_id}/categories/shippings")
    suspend fun getCategoryShippings(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryResponse>>

    /**
     * Category ids are Strings in every category route, placed in {item_id}.
     */
    @GET("/v1/businesses/{business_id}/categories/shippings/{item_id}")
    suspend fun getCategoryShipping(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryResponse>

    @POST("/v1/businesses/{business_id}/categories/shippings")
    suspend fun createCategoryShipping(
        @Path("business_id") businessId: Long, @Body body: DefaultCategoryWithRateRequest
    ): Response<CategoryResponse>

    @PUT("/v1/businesses/{business_id}/categories/shippings/{item_id}")
    suspend fun editCategoryShipping(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: DefaultCategoryWithRateRequest
    ): Response<CategoryResponse>

    @DELETE("/v1/businesses/{business_id}/categories/shippings/{item_id}")
    suspend fun deleteCategoryShipping(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    /**
     * Items send CategoryItemRequest, a type no other category uses, and parse the plain
     * CategoryResponse.
     */
    @GET("/v1/businesses/{business_id}/categories/items")
    suspend fun getCategoryItems(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryResponse>>

    @GET("/v1/businesses/{business_id}/categories/items/{item_id}")
    suspend fun getCategoryItem(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryResponse>

    @POST("/v1/businesses/{business_id}/categories/items")
    suspend fun createCategoryItem(
        @Path("business_id") businessId: Long, @Body body: CategoryItemRequest
    ): Response<CategoryResponse>

    @PUT("/v1/businesses/{business_id}/categories/items/{item_id}")
    suspend fun editCategoryItem(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryItemRequest
    ): Response<CategoryResponse>

    @DELETE("/v1/businesses/{business_id}/categories/items/{item_id}")
    suspend fun deleteCategoryItem(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    /**
     * Discounts and taxes are the only categories that both send CategoryWithPercentRateRequest
     * and parse CategoryWithPercentRateResponse.
     */
    @GET("/v1/businesses/{business_id}/categories/discounts")
    suspend fun getCategoryDiscounts(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryWithPercentRateResponse>>

    @GET("/v1/businesses/{business_id}/categories/discounts/{item_id}")
    suspend fun getCategoryDiscount(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryWithPercentRateResponse>

    @POST("/v1/businesses/{business_id}/categories/discounts")
    suspend fun createCategoryDiscount(
        @Path("business_id") businessId: Long, @Body body: CategoryWithPercentRateRequest
    ): Response<CategoryWithPercentRateResponse>

    @PUT("/v1/businesses/{business_id}/categories/discounts/{item_id}")
    suspend fun editCategoryDiscount(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryWithPercentRateRequest
    ): Response<CategoryWithPercentRateResponse>

    @DELETE("/v1/businesses/{business_id}/categories/discounts/{item_id}")
    suspend fun deleteCategoryDiscount(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    /**
     * Taxes mirror discounts route for route, differing only in the taxes segment.
     */
    @GET("/v1/businesses/{business_id}/categories/taxes")
    suspend fun getCategoryTaxes(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryWithPercentRateResponse>>

    @GET("/v1/businesses/{business_id}/categories/taxes/{item_id}")
    suspend fun getCategoryTax(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryWithPercentRateResponse>

    @POST("/v1/businesses/{business_id}/categories/taxes")
    suspend fun createCategoryTax(
        @Path("business_id") businessId: Long, @Body body: CategoryWithPercentRateRequest
    ): Response<CategoryWithPercentRateResponse>

    @PUT("/v1/businesses/{business_id}/categories/taxes/{item_id}")
    suspend fun editCategoryTax(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryWithPercentRateRequest
    ): Response<CategoryWithPercentRateResponse>

    @DELETE("/v1/businesses/{business_id}/categories/taxes/{item_id}")
    suspend fun deleteCategoryTax(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    /**
     * Expense and tag categories send the plain CategoryRequest and parse CategoryResponse.
     */
    @GET("/v1/businesses/{business_id}/categories/expenses")
    suspend fun getCategoryExpenses(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryResponse>>

    @GET("/v1/businesses/{business_id}/categories/expenses/{item_id}")
    suspend fun getCategoryExpense(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryResponse>

    @POST("/v1/businesses/{business_id}/categories/expenses")
    suspend fun createCategoryExpense(
        @Path("business_id") businessId: Long, @Body body: CategoryRequest
    ): Response<CategoryResponse>

    @PUT("/v1/businesses/{business_id}/categories/expenses/{item_id}")
    suspend fun editCategoryExpense(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryRequest
    ): Response<CategoryResponse>

    @DELETE("/v1/businesses/{business_id}/categories/expenses/{item_id}")
    suspend fun deleteCategoryExpense(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    @GET("/v1/businesses/{business_id}/categories/tags")
    suspend fun getCategoryTags(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryResponse>>

    @GET("/v1/businesses/{business_id}/categories/tags/{item_id}")
    suspend fun getCategoryTag(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryResponse>

    @POST("/v1/businesses/{business_id}/categories/tags")
    suspend fun createCategoryTag(
        @Path("business_id") businessId: Long, @Body body: CategoryRequest
    ): Response<CategoryResponse>

    @PUT("/v1/businesses/{business_id}/categories/tags/{item_id}")
    suspend fun editCategoryTag(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryRequest
    ): Response<CategoryResponse>

    @DELETE("/v1/businesses/{business_id}/categories/tags/{item_id}")
    suspend fun deleteCategoryTag(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    /**
     * Task and trip categories both send CategoryWithRateRequest but parse the plain
     * CategoryResponse.
     */
    @GET("/v1/businesses/{business_id}/categories/tasks")
    suspend fun getCategoryTasks(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryResponse>>

    @GET("/v1/businesses/{business_id}/categories/tasks/{item_id}")
    suspend fun getCategoryTask(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<CategoryResponse>

    @POST("/v1/businesses/{business_id}/categories/tasks")
    suspend fun createCategoryTask(
        @Path("business_id") businessId: Long, @Body body: CategoryWithRateRequest
    ): Response<CategoryResponse>

    @PUT("/v1/businesses/{business_id}/categories/tasks/{item_id}")
    suspend fun editCategoryTask(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryWithRateRequest
    ): Response<CategoryResponse>

    @DELETE("/v1/businesses/{business_id}/categories/tasks/{item_id}")
    suspend fun deleteCategoryTask(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    @GET("/v1/businesses/{business_id}/categories/trips")
    suspend fun getCategoryTrips(
        @Path("business_id") businessId: Long,
        @Query("limit") limit: Int = MAX_LIMIT,
        @Query("offset") offset: Int = 0
    ): Response<PaginationResponse<CategoryResponse>>

    @GET("/v1/businesses/{business_id}/categories/trips/{item_id}")
    suspend fun getCategoryTrip(
        @Path("business_id") businessId: Long,
        @Path("item_id") itemId: String
    ): Response<CategoryResponse>

    @POST("/v1/businesses/{business_id}/categories/trips")
    suspend fun createCategoryTrip(
        @Path("business_id") businessId: Long, @Body body: CategoryWithRateRequest
    ): Response<CategoryResponse>

    @PUT("/v1/businesses/{business_id}/categories/trips/{item_id}")
    suspend fun editCategoryTrip(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String,
        @Body body: CategoryWithRateRequest
    ): Response<CategoryResponse>

    @DELETE("/v1/businesses/{business_id}/categories/trips/{item_id}")
    suspend fun deleteCategoryTrip(
        @Path("business_id") businessId: Long, @Path("item_id") itemId: String
    ): Response<ResponseBody>

    /**
     * Expense, mileage and timer trackers all parse TrackerResponse and are addressed by a String
     * uuid in {tracker_time_uuid}. Expenses alone send ExpenseRequest; the other two send
     * TrackerRequest.
     */
    @GET("/v1/businesses/{business_id}/trackers/expenses")
    suspend fun getExpenses(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<TrackerResponse>>

    @GET("/v1/businesses/{business_id}/trackers/expenses/{tracker_time_uuid}")
    suspend fun getExpense(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String
    ): Response<TrackerResponse>

    @POST("/v1/businesses/{business_id}/trackers/expenses")
    suspend fun createExpense(
        @Path("business_id") businessId: Long, @Body body: ExpenseRequest
    ): Response<TrackerResponse>

    @PUT("/v1/businesses/{business_id}/trackers/expenses/{tracker_time_uuid}")
    suspend fun editExpense(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String,
        @Body body: ExpenseRequest
    ): Response<TrackerResponse>

    /**
     * Mileages page like expenses, with the same MAX_LIMIT default and the same TrackerResponse
     * items.
     */
    @GET("/v1/businesses/{business_id}/trackers/mileages")
    suspend fun getMileages(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<TrackerResponse>>

    @GET("/v1/businesses/{business_id}/trackers/mileages/{tracker_time_uuid}")
    suspend fun getMileage(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String
    ): Response<TrackerResponse>

    @POST("/v1/businesses/{business_id}/trackers/mileages")
    suspend fun createMileage(
        @Path("business_id") businessId: Long, @Body body: TrackerRequest
    ): Response<TrackerResponse>

    @PUT("/v1/businesses/{business_id}/trackers/mileages/{tracker_time_uuid}")
    suspend fun editMileage(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String,
        @Body body: TrackerRequest
    ): Response<TrackerResponse>

    /**
     * Timers page like the other trackers and are addressed by the same {tracker_time_uuid} slot.
     */
    @GET("/v1/businesses/{business_id}/trackers/times")
    suspend fun getTimers(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<TrackerResponse>>

    @GET("/v1/businesses/{business_id}/trackers/times/{tracker_time_uuid}")
    suspend fun getTimer(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String
    ): Response<TrackerResponse>

    @POST("/v1/businesses/{business_id}/trackers/times")
    suspend fun createTimer(
        @Path("business_id") businessId: Long, @Body body: TrackerRequest
    ): Response<TrackerResponse>

    @PUT("/v1/businesses/{business_id}/trackers/times/{tracker_time_uuid}")
    suspend fun editTimer(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String,
        @Body body: TrackerRequest
    ): Response<TrackerResponse>

    /**
     * Toggling a timer goes to its own /active sub-route, sending TimerActiveRequest and parsing
     * TimerActiveResponse. A timer's running state and its other fields are therefore written by
     * different calls.
     */
    @PUT("/v1/businesses/{business_id}/trackers/times/{tracker_time_uuid}/active")
    suspend fun setTimerActive(
        @Path("business_id") businessId: Long, @Path("tracker_time_uuid") trackerTimeUuid: String,
        @Body body: TimerActiveRequest
    ): Response<TimerActiveResponse>

    /**
     * Statistics is the only type imported from data.model; every other request and response type
     * resolves from this package.
     */
    @GET("v1/businesses/{business_id}/statistics")
    suspend fun getStatistics(@Path("business_id") businessId: Long):
            Response<Statistics>

    /**
     * This POSTs to the same route as createInvoice but adds estimate_hash as a query parameter,
     * for example ?estimate_hash=abc, with the invoice carried in StatementRequestBody. The
     * response is parsed like any invoice creation.
     */
    @POST("v1/businesses/{business_id}/invoices")
    suspend fun convertEstimateToInvoice(
        @Path("business_id") businessId: Long, @Query("estimate_hash") estimateHash: String,
        @Body invoiceRequest: StatementRequestBody
    ): Response<StatementResponse>

    /**
     * Recurring invoice and bill profiles list into PaginationResponse<RecurringProfileResponse>
     * under recurring/, keyed by a String profile hash.
     */
    @GET("v1/businesses/{business_id}/recurring/invoices")
    suspend fun getRecurringInvoiceProfiles(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<RecurringProfileResponse>>

    @GET("v1/businesses/{business_id}/recurring/invoices/{profile_hash}")
    suspend fun getRecurringInvoiceProfile(
        @Path("business_id") businessId: Long,
        @Path("profile_hash") statementHash: String
    ): Response<RecurringProfileResponse>

    /**
     * Creation takes CreateRecurringInvoiceRequest, while editRecurringInvoiceProfile takes
     * RecurringInvoiceRequest.
     */
    @POST("v1/businesses/{business_id}/recurring/invoices")
    suspend fun createRecurringInvoiceProfile(
        @Path("business_id") businessId: Long, @Body bufferRequest: CreateRecurringInvoiceRequest
    ): Response<RecurringProfileResponse>

    @PUT("v1/businesses/{business_id}/recurring/invoices/{profile_hash}")
    suspend fun editRecurringInvoiceProfile(
        @Path("business_id") businessId: Long,
        @Path("profile_hash") statementHash: String,
        @Body bufferRequest: RecurringInvoiceRequest
    ): Response<RecurringProfileResponse>

    /**
     * Returns the raw body, so success is read from the status code.
     */
    @DELETE("v1/businesses/{business_id}/recurring/invoices/{profile_hash}")
    suspend fun deleteRecurringInvoiceProfile(
        @Path("business_id") businessId: Long,
        @Path("profile_hash") statementHash: String
    ): Response<ResponseBody>

    @GET("v1/businesses/{business_id}/recurring/bills")
    suspend fun getRecurringBillProfiles(
        @Path("business_id") businessId: Long,
        @Query(value = "limit") limit: Int = MAX_LIMIT,
        @Query(value = "offset") offset: Int = 0
    ): Response<PaginationResponse<RecurringProfileResponse>>

    @GET("v1/businesses/{business_id}/recurring/bills/{profile_hash}")
    suspend fun getRecurringBillProfile(
        @Path("business_id") businessId: Long,
        @Path("profile_hash") statementHash: String
    ): Response<RecurringProfileResponse>

    /**
     * Creation takes CreateRecurringBillRequest, while editRecurringBillProfile takes
     * RecurringBillRequest.
     */
    @POST("v1/businesses/{business_id}/recurring/bills")
    suspend fun createRecurringBillProfile(
        @Path("business_id") businessId: Long, @Body bufferRequest: CreateRecurringBillRequest
    ): Response<RecurringProfileResponse>

    @PUT("v1/businesses/{business_id}/recurring/bills/{profile_hash}")
    suspend fun editRecurringBillProfile(
        @Path("business_id") businessId: Long, @Path("profile_hash") statementHash: String,
        @Body bufferRequest: RecurringBillRequest
    ): Response<RecurringProfileResponse>

    /**
     * Returns the raw body, so success is read from the status code.
     */
    @DELETE("v1/businesses/{business_id}/recurring/bills/{profile_hash}")
    suspend fun deleteRecurringBillProfile(
        @Path("business_id") businessId: Long, @Path("profile_hash") statementHash: String
    ): Response<ResponseBody>
}
