/*
 * Keeps a local store of bills in step with the remote service, keyed by the current business's
 * remoteId, except for fetch, which takes the business id as a parameter. Every method calls the
 * remote service before touching dao, so a remote call that throws leaves local data unchanged.
 * Remote responses are mapped to Bill with toBill. Any client carried in a response is first added
 * through addClientIfNotInDatabase, so the bill is saved after its client. changeStatus instead
 * copies only the returned status onto the bill already stored locally.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.statement.editor.StatementDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.StatementLocalDataSource
import com.galrodex.invoicely.android.data.model.Bill
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.remote.ChangeStatementStatusRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toBill
import com.galrodex.invoicely.android.data.toBillRequest
import com.galrodex.invoicely.android.data.toClient

class BillRepository(
    private val dao: StatementLocalDataSource<Bill>,
    private val remoteService: RemoteDataService,
    private val businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>
) :
    DefaultStatementRepository<Bill>(dao, repositoryBusinessHelper, clientDataSource, clientNameMap) {

    override suspend fun edit(statementDto: StatementDto): Bill {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val remote =
            remoteService.editBill(businessId, statementDto.hash, statementDto.toBillRequest())
        val client = remote.toClient(businessId)
        // toClient may yield null, and then only the bill is saved.
        client?.let { addClientIfNotInDatabase(it) }
        val bill = remote.toBill(businessId)
        dao.saveOrUpdate(listOf(bill))
        return bill
    }

    override suspend fun fetch(businessId: Long) {
        val bills = remoteService.getBills(businessId)
        // Bills are collected and saved in one saveOrUpdate call. If any mapping or client insert
        // throws midway, no bill from this fetch is stored, though clients already added stay.
        val entities = mutableListOf<Bill>()
        bills.forEach { remote ->
            val client = remote.toClient(businessId)
            client?.let { addClientIfNotInDatabase(it) }
            val bill = remote.toBill(businessId)
            entities.add(bill)
        }
        dao.saveOrUpdate(entities)
    }

    override suspend fun delete(id: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // Remote deletion comes first, and the local row is removed only after it succeeds.
        remoteService.deleteBill(businessId, id)
        dao.remove(id)
    }

    /**
     * This always goes to the remote service and then refreshes the local copy, rather than
     * reading dao.
     */
    override suspend fun byId(id: String): Bill {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val remote = remoteService.getBill(businessId, id)
        val client = remote.toClient(businessId)
        client?.let { addClientIfNotInDatabase(it) }
        val bill = remote.toBill(businessId)
        dao.saveOrUpdate(listOf(bill))
        return bill
    }

    override suspend fun changeStatus(statementDto: StatementDto): Bill {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The statement hash serves as the id for both the remote call and the local lookup.
        val id = statementDto.hash
        val remote = remoteService.changeBillStatus(
            businessId,
            id,
            ChangeStatementStatusRequest(statementDto.info.status)
        )
        // This reads the locally stored bill, so it must already be in dao.
        val bill = byLocalId(id)
        // Only status is taken from the response. All other fields keep their local values.
        val updated = bill.copy(
            status = remote.status
        )
        dao.saveOrUpdate(listOf(updated))
        return updated
    }

    override suspend fun create(statementDto: StatementDto): Bill {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val remote = remoteService.createBill(businessId, statementDto.toBillRequest())
        val client = remote.toClient(businessId)
        client?.let { addClientIfNotInDatabase(it) }
        val bill = remote.toBill(businessId)
        dao.saveOrUpdate(listOf(bill))
        return bill
    }
}
