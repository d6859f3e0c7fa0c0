/*
 * Keeps estimates in step between the remote service and a local store, one business at a time.
 * Each create, read, edit, status change and delete first reads the current business remote id
 * from businessStorage. It then calls the matching remote estimate endpoint and writes the
 * converted result to dao. When a statement response carries a client, addClientIfNotInDatabase
 * runs on it before the estimate is saved. The template and send calls go only to the remote
 * service, and the list and lookup behaviour comes from DefaultStatementRepository, which gets the
 * same dao.
 */
package com.galrodex.invoicely.android.data.repository

import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.EditableEmail
import com.galrodex.invoicely.android.data.model.Estimate
import com.galrodex.invoicely.android.data.model.StatementEmail
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.remote.ChangeStatementStatusRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.remote.StatementResponse
import com.galrodex.invoicely.android.data.remote.StatementStatusResponse
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toEstimate
import com.galrodex.invoicely.android.data.toEstimateRequest
import com.galrodex.invoicely.android.data.toEstimateRequestWithEmail
import com.galrodex.invoicely.android.data.toStatementEmail
import com.galrodex.invoicely.android.data.toStatementEmailWithAttachRequest
import app.auth.BusinessStorage
import app.statement.editor.StatementDto

class EstimateRepository(
    private val dao: StatementLocalDataSource<Estimate>,
    private val remoteService: RemoteDataService,
    private val businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap : MutableMap<String, String>
) : DefaultStatementRepository<Estimate>(
    dao,
    repositoryBusinessHelper,
    clientDataSource,
    clientNameMap
), SendEmailRepository {

    /**
     * Stores the server's returned estimate rather than the DTO, so the local copy holds whatever
     * fields the server set.
     */
    override suspend fun create(statement: StatementDto): Estimate {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        val res: StatementResponse = statement.toEstimateRequest(StatementType.ESTIMATE)
            .let { remoteService.createEstimate(remoteId, it) }
        // When toClient returns null, no client is added.
        res.toClient(remoteId)?.let { addClientIfNotInDatabase(it) }
        val created = res.toEstimate(remoteId)
        dao.saveOrUpdate(listOf(created))
        return created
    }

    /**
     * Always asks the server and overwrites the local copy, so a failed remote call leaves the
     * local estimate unchanged.
     */
    override suspend fun byId(statementId: String): Estimate {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        val res: StatementResponse = remoteService.getEstimate(remoteId, statementId)
        res.toClient(remoteId)?.let { addClientIfNotInDatabase(it) }
        val retrieved = res.toEstimate(remoteId)
        dao.saveOrUpdate(listOf(retrieved))
        return retrieved
    }

    /**
     * The estimate to change is chosen by statement.hash, and the body comes from the
     * email-carrying request conversion.
     */
    override suspend fun edit(statement: StatementDto): Estimate {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        val res: StatementResponse = remoteService.let {
            it.editEstimate(
                remoteId, statement.hash, statement.toEstimateRequestWithEmail(
                    StatementType.ESTIMATE
                )
            )
        }
        res.toClient(remoteId)?.let { addClientIfNotInDatabase(it) }
        val edited = res.toEstimate(remoteId)
        dao.saveOrUpdate(listOf(edited))
        return edited
    }

    /**
     * Only the status goes to the server. The returned status is copied onto the estimate that
     * byLocalId finds for statement.hash, so every other field comes from that lookup and not from
     * the DTO.
     */
    override suspend fun changeStatus(statement: StatementDto): Estimate {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        val req = ChangeStatementStatusRequest(status = statement.info.status)
        val res: StatementStatusResponse =
            remoteService.changeEstimateStatus(remoteId, statement.hash, req)
        val changed = this.byLocalId(statement.hash).copy(status = res.status)
        dao.saveOrUpdate(listOf(changed))
        return changed
    }

    /**
     * Deletes on the server first, so if that call throws, the local row is kept.
     */
    override suspend fun delete(statementId: String) {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        remoteService.deleteEstimate(remoteId, statementId)
        dao.remove(statementId)
    }

    /**
     * Uses the given remoteId instead of the current business and saves the whole list in one
     * saveOrUpdate call. For example, three responses where one has a client give one
     * addClientIfNotInDatabase call and three saved estimates.
     */
    override suspend fun fetch(remoteId: Long) {
        val estimates = remoteService.getEstimates(remoteId)
            .map { response ->
                response.toClient(remoteId)?.let { addClientIfNotInDatabase(it) }
                response.toEstimate(remoteId)
            }

        // save result to local database
        dao.saveOrUpdate(estimates)
    }

    /**
     * The template is converted and returned without being stored locally.
     */
    override suspend fun getEmailTemplate(statementId: String): StatementEmail {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        val res = remoteService.getEstimateEmailTemplate(remoteId, statementId)
        return res.toStatementEmail()
    }

    override suspend fun getReminderTemplate(statementId: String): StatementEmail {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        val res = remoteService.getEstimateReminderTemplate(remoteId, statementId)
        return res.toStatementEmail()
    }

    /**
     * Returns nothing and stores nothing locally; the edited email is sent through the attach
     * request conversion.
     */
    override suspend fun sendEmail(statementId: String, editableEmail: EditableEmail) {
        val remoteId = businessStorage.getCurrentBusiness().remoteId
        remoteService.sendEstimateEmail(remoteId, statementId, editableEmail.toStatementEmailWithAttachRequest())
    }

}
