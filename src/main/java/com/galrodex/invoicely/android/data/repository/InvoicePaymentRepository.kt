package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.remote.PaymentRequest
import com.galrodex.invoicely.android.data.remote.PaymentResponse
import com.galrodex.invoicely.android.data.remote.RemoteDataService

/**
 * Repository for managing statement (invoice) payments.
 * Extends [BaseStatementPaymentRepository] to provide specific implementations for invoice payments.
 *
 * @property remoteService Remote service for API communication.
 * @property dao Local data source for database operations.
 * @property businessStorage Storage providing the current business.
 * @property repositoryBusinessHelper Helper for handling business-related operations in repositories.
 */
class InvoicePaymentRepository(
    private val remoteService: RemoteDataService,
    dao: LocalDataSource<Payment>,
    businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
) : BaseStatementPaymentRepository(dao, businessStorage, repositoryBusinessHelper, remoteService) {
    /**
     * Retrieves all payments for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @return A list of [PaymentResponse] objects from the API.
     */
    override suspend fun getStatementPayments(
        businessId: Long,
        hash: String,
    ) = remoteService.getInvoicePayments(businessId, hash)

    /**
     * Creates a new payment for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param paymentRequest The request object containing the payment details.
     * @return The created [PaymentResponse] object from the API.
     */
    override suspend fun createStatementPayment(
        businessId: Long,
        hash: String,
        paymentRequest: PaymentRequest,
    ) = remoteService.createInvoicePayment(businessId, hash, paymentRequest)

    /**
     * Edits an existing payment for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param paymentId The ID of the payment to edit.
     * @param paymentRequest The request object containing the updated payment details.
     * @return The updated [PaymentResponse] object from the API.
     */
    override suspend fun editStatementPayment(
        businessId: Long,
        hash: String,
        paymentId: String,
        paymentRequest: PaymentRequest,
    ) = remoteService.editInvoicePayment(businessId, hash, paymentId, paymentRequest)

    /**
     * Deletes a payment for a specific invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param paymentId The ID of the payment to delete.
     */
    override suspend fun deleteStatementPayment(
        businessId: Long,
        hash: String,
        paymentId: String,
    ) = remoteService.deleteInvoicePayment(businessId, hash, paymentId)

    /**
     * Retrieves a specific payment by its ID for a given invoice remotely.
     * @param businessId The ID of the business.
     * @param hash The unique identifier (hash) of the invoice.
     * @param paymentId The ID of the payment to retrieve.
     * @return The [PaymentResponse] object from the API.
     */
    override suspend fun getStatementPaymentById(
        businessId: Long,
        hash: String,
        paymentId: String,
    ) = remoteService.getInvoicePayment(businessId, hash, paymentId)
}
