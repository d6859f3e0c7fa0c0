/*
 * Supplies the bill-specific remote calls behind the statement-payment operations of
 * BaseStatementPaymentRepository. Each override passes its business id, statement id and payment
 * id or request unchanged to the matching bill endpoint of RemoteDataService and returns the
 * response. The local data source, business storage and helper go only to the base class.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.remote.PaymentRequest
import com.galrodex.invoicely.android.data.remote.PaymentResponse
import com.galrodex.invoicely.android.data.remote.RemoteDataService

/**
 * remoteService is kept as a field for the overrides below and is also handed to the base class.
 */
class BillPaymentRepository(
    private val remoteService: RemoteDataService, dao: LocalDataSource<Payment>,
    businessStorage: BusinessStorage, repositoryBusinessHelper: RepositoryBusinessHelper
) : BaseStatementPaymentRepository(dao, businessStorage, repositoryBusinessHelper, remoteService) {

    override suspend fun createStatementPayment(
        businessId: Long,
        statementId: String,
        paymentRequest: PaymentRequest
    ): PaymentResponse =
        remoteService.createBillPayment(businessId, statementId, paymentRequest)

    override suspend fun deleteStatementPayment(
        businessId: Long,
        statementId: String,
        paymentId: String
    ) {
        // Any result of the remote delete is discarded, and a failed call surfaces to the caller
        // as thrown.
        remoteService.deleteBillPayment(businessId, statementId, paymentId)
    }

    override suspend fun editStatementPayment(
        businessId: Long,
        statementId: String,
        paymentId: String,
        paymentRequest: PaymentRequest
    ): PaymentResponse =
        remoteService.editBillPayment(businessId, statementId, paymentId, paymentRequest)

    override suspend fun getStatementPaymentById(
        businessId: Long,
        statementId: String,
        paymentId: String
    ): PaymentResponse =
        remoteService.getBillPayment(businessId, statementId, paymentId)

    override suspend fun getStatementPayments(businessId: Long, statementId: String): List<PaymentResponse> =
        remoteService.getBillPayments(businessId, statementId)

}
