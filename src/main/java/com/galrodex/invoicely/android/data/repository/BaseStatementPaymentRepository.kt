/*
 * Keeps statement payments in step between the server and a local store, for a statement kind
 * chosen by a subclass. Subclasses supply the five abstract remote calls, and the overrides here
 * wrap them. Each server-backed operation first reads the current business's remoteId from
 * businessStorage. It then makes the remote call and maps any returned PaymentResponse into a
 * Payment with toPayment. The result is written to dao only after the call returns, so a call that
 * throws leaves the local store untouched. allByStatementHash and byLocalId read only the local
 * store.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.statement.payment.StatementPaymentDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.Payment
import com.galrodex.invoicely.android.data.model.PaymentStatus
import com.galrodex.invoicely.android.data.remote.PaymentRequest
import com.galrodex.invoicely.android.data.remote.PaymentResponse
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toPayment
import com.galrodex.invoicely.android.data.toPaymentRequest
import com.galrodex.invoicely.android.data.toStatementEmailWithAttachRequest
import io.reactivex.Observable

abstract class BaseStatementPaymentRepository
constructor(
    val dao: LocalDataSource<Payment>,
    val businessStorage: BusinessStorage,
    val repositoryBusinessHelper: RepositoryBusinessHelper,
    val remoteDataService: RemoteDataService
) : StatementPaymentRepository {

    // Remote hook for the full payment list of one statement, used by fetch to refresh the local
    // store.
    abstract suspend fun getStatementPayments(
        businessId: Long,
        statementId: String
    ): List<PaymentResponse>

    abstract suspend fun getStatementPaymentById(
        businessId: Long,
        statementId: String,
        paymentId: String
    ): PaymentResponse

    abstract suspend fun createStatementPayment(
        businessId: Long,
        statementId: String,
        request: PaymentRequest
    ): PaymentResponse

    abstract suspend fun editStatementPayment(
        businessId: Long,
        statementId: String,
        paymentId: String,
        request: PaymentRequest
    ): PaymentResponse

    abstract suspend fun deleteStatementPayment(
        businessId: Long,
        statementId: String,
        paymentId: String
    )

    // switchMap drops the previous business's dao stream whenever the current business changes.
    // The statement filter then runs in memory on each emitted list, so a statement with no
    // payments yields an empty list rather than an error.
    override fun allByStatementHash(statementHash: String): Observable<List<Payment>> =
        repositoryBusinessHelper.currentBusinessObservable()
            .switchMap { business -> dao.allByBusiness(business.remoteId) }
            .map { list -> list.filter { it.statementHash == statementHash } }

    // The id is looked up as a local hash, and a missing record throws instead of returning null.
    override fun byLocalId(id: String): Payment = dao.byHash(id)
        ?: throw IllegalStateException("Record for id $id not found")

    // Loads one payment from the server and caches it before returning. The statementId is passed
    // both to the remote call and to toPayment.
    override suspend fun byId(statementId: String, id: String): Payment {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val statementPayment = getStatementPaymentById(
            businessId = businessId,
            statementId = statementId,
            paymentId = id
        )
        val payment = statementPayment.toPayment(businessId, statementId)
        dao.saveOrUpdate(listOf(payment))
        return payment
    }

    // statementHash serves as the remote statementId and as the statement key on the saved entity,
    // which allByStatementHash later filters on.
    override suspend fun create(payment: StatementPaymentDto): Payment {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val paymentRequest = payment.toPaymentRequest()
        val paymentResponse = createStatementPayment(
            businessId = businessId,
            statementId = payment.statementHash,
            request = paymentRequest
        )
        val paymentEntity = paymentResponse.toPayment(businessId, payment.statementHash)
        dao.saveOrUpdate(listOf(paymentEntity))
        return paymentEntity
    }

    override suspend fun edit(payment: StatementPaymentDto): Payment {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val paymentRequest = payment.toPaymentRequest()
        // A payment without a remoteId is sent with an empty paymentId.
        val paymentResponse = editStatementPayment(
            businessId = businessId,
            statementId = payment.statementHash,
            paymentId = payment.remoteId ?: "",
            request = paymentRequest
        )
        val paymentEntity = paymentResponse.toPayment(businessId, payment.statementHash)
        dao.saveOrUpdate(listOf(paymentEntity))
        return paymentEntity
    }

    // The same id is used as the remote paymentId and as the local key passed to dao.remove. The
    // remote delete runs first, so a failing call keeps the local record.
    override suspend fun delete(statementId: String, id: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId

        deleteStatementPayment(
            businessId = businessId,
            statementId = statementId,
            paymentId = id
        )

        dao.remove(id)
    }

    override suspend fun fetch(statementId: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId

        // Payments deleted on the server are not stored locally
        val statementPayments = getStatementPayments(
            businessId = businessId,
            statementId = statementId
        )
            .filter { it.status != PaymentStatus.DELETED }

        // Every kept response is tagged with the same businessId and statementId. If the server
        // returns nothing, saveOrUpdate receives an empty list.
        val list = statementPayments.map { it.toPayment(businessId, statementId) }

        dao.saveOrUpdate(list)
    }

    // Only sends the email through remoteDataService and changes nothing in the local store. The
    // hash is forwarded unchanged.
    override suspend fun sendEmail(hash: String, email: EditableEmail) {
        val businessId = businessStorage.getCurrentBusiness().remoteId

        return remoteDataService.sendReceiptEmail(
            businessId,
            hash,
            request = email.toStatementEmailWithAttachRequest()
        )
    }
}
