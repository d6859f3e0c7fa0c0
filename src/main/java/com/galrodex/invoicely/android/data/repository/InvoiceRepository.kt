/*
 * Keeps the local invoice store in step with a remote service, using the business currently held
 * in storage for every call except fetch. Create, load and edit all follow the same path: call the
 * remote service, register any client the response carries through the inherited helper, map the
 * response to an Invoice and save it locally. Because the remote call comes first, a remote call
 * that throws leaves the local store untouched. The email methods only read templates or send mail
 * remotely and write nothing locally.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toInvoice
import com.galrodex.invoicely.android.data.toStatementEmail
import com.galrodex.invoicely.android.data.toStatementEmailWithAttachRequest
import com.galrodex.invoicely.android.data.toStatementRequest
import com.galrodex.invoicely.android.data.toStatementRequestWithEmail
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.Invoice
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.remote.ChangeStatementStatusRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.remote.StatementResponse
import app.auth.BusinessStorage
import app.statement.editor.StatementDto

/**
 * The same dao is handed to the base repository and also kept here, so the direct saves below
 * write to the store the inherited lookups read from.
 */
class InvoiceRepository(
    private val dao: StatementLocalDataSource<Invoice>,
    private val remoteService: RemoteDataService,
    private val businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>,
) : DefaultStatementRepository<Invoice>(
    dao,
    repositoryBusinessHelper,
    clientDataSource,
    clientNameMap
), SendEmailRepository {

    /**
     * Uses the business id passed in rather than the current business, and saves every downloaded
     * invoice in one batch after all their clients have been added; an empty response still leads
     * to one saveOrUpdate call with an empty list.
     */
    override suspend fun fetch(businessRemoteId: Long) {
        val invoices: MutableList<Invoice> = mutableListOf()
        val responseInvoices: List<StatementResponse> = remoteService.getInvoices(businessRemoteId)
        responseInvoices.forEach { response ->
            response.toClient(businessRemoteId)?.let { client ->
                addClientIfNotInDatabase(client)
            }
            invoices.add(response.toInvoice(businessRemoteId))
        }
        dao.saveOrUpdate(invoices)
    }

    override suspend fun create(statement: StatementDto): Invoice {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val convertingEstimateId = statement.convertingEstimateHash
        // A set convertingEstimateHash sends the request to the conversion endpoint instead of the
        // plain create endpoint; both branches build the same INVOICE request.
        val response = if (convertingEstimateId != null) {
            val invoiceRequest = statement.toStatementRequest(StatementType.INVOICE)
            remoteService.convertEstimateToInvoice(businessRemoteId, convertingEstimateId, invoiceRequest)
        } else {
            val invoiceRequest = statement.toStatementRequest(StatementType.INVOICE)
            remoteService.createInvoice(businessRemoteId, invoiceRequest)
        }
        response.toClient(businessRemoteId)?.let { client ->
            addClientIfNotInDatabase(client)
        }
        val invoice = response.toInvoice(businessRemoteId)
        dao.saveOrUpdate(listOf(invoice))
        return invoice
    }

    /**
     * Always asks the remote service rather than the local store, so each lookup also refreshes
     * the saved copy.
     */
    override suspend fun byId(statementId: String): Invoice {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val response = remoteService.getInvoice(businessRemoteId, statementId)
        response.toClient(businessRemoteId)?.let { client ->
            addClientIfNotInDatabase(client)
        }
        val invoice = response.toInvoice(businessRemoteId)
        dao.saveOrUpdate(listOf(invoice))
        return invoice
    }

    override suspend fun edit(statement: StatementDto): Invoice {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val statementId = statement.hash
        // Unlike create, edit builds its request with the email variant of the mapper.
        val request = statement.toStatementRequestWithEmail(StatementType.INVOICE)
        val response = remoteService.editInvoice(businessRemoteId, statementId, request)
        response.toClient(businessRemoteId)?.let { client ->
            addClientIfNotInDatabase(client)
        }
        val invoice = response.toInvoice(businessRemoteId)
        dao.saveOrUpdate(listOf(invoice))
        return invoice
    }

    override suspend fun changeStatus(statement: StatementDto): Invoice {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val statementId = statement.hash
        val request = ChangeStatementStatusRequest(statement.info.status)
        val response = remoteService.changeInvoiceStatus(businessRemoteId, statementId, request)
        // The server reply only supplies the new status, so the result is the invoice found
        // through the inherited byLocalId with just its status replaced; all other fields keep
        // their local values.
        val invoice = byLocalId(statement.hash).copy(status = response.status)
        dao.saveOrUpdate(listOf(invoice))
        return invoice
    }

    override suspend fun delete(statementId: String) {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        remoteService.deleteInvoice(businessRemoteId, statementId)
        // The local record is removed only after the remote delete returns, so a failing remote
        // delete leaves it in place.
        dao.remove(statementId)
    }

    override suspend fun getEmailTemplate(id: String): StatementEmail {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        // Templates are fetched fresh on each call and are not cached locally.
        val response = remoteService.getInvoiceEmailTemplate(businessRemoteId, id)
        return response.toStatementEmail()
    }

    override suspend fun getReminderTemplate(id: String): StatementEmail {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val response = remoteService.getInvoiceReminderTemplate(businessRemoteId, id)
        return response.toStatementEmail()
    }

    override suspend fun sendEmail(id: String, email: EditableEmail) {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        // The edited email is sent through the request variant that carries the attachment option;
        // nothing is saved locally afterwards.
        remoteService.sendInvoiceEmail(
            businessRemoteId,
            id,
            email.toStatementEmailWithAttachRequest()
        )
    }
}
