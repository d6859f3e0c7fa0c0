/*
 * Keeps a local client store in step with the remote service. Create, edit, fetch and byId call
 * the server first, then save what it returns, so local records change only after the server call
 * succeeds. The client list is read from the local source for whichever business is current.
 * Create, delete and edit take the business id from storage, while fetch and byId use the id the
 * caller passes.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.clients.ClientDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toConnectionRequest
import com.galrodex.invoicely.android.data.toEditConnectionRequest
import io.reactivex.Observable

class ClientRepository(
    val businessStorage: BusinessStorage,
    val remoteService: RemoteDataService,
    val dataSource: LocalDataSource<Client>,
    val repositoryBusinessHelper: RepositoryBusinessHelper
) {

    fun allByBusiness(): Observable<List<Client>> {
        // switchMap drops the previous business's local stream whenever the current business
        // changes, so the list only emits clients of the newest business.
        return repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            dataSource.allByBusiness(business.remoteId)
        }
    }

    suspend fun byId(remoteId: Long, hash: String): Client {
        val response = remoteService.getClient(remoteId, hash)
        // The same remoteId goes to both the server request and the conversion.
        val model = response.toClient(remoteId)
        dataSource.saveOrUpdate(listOf(model))
        return model
    }

    suspend fun create(clientDto: ClientDto): Client {
        val business = businessStorage.getCurrentBusiness()
        val businessId = business.remoteId

        val request = clientDto.toConnectionRequest()
        val response = remoteService.createClient(businessId, request)

        val record = response.toClient(businessId)
        dataSource.saveOrUpdate(listOf(record))
        return record
    }

    suspend fun delete(hash: String) {
        val business = businessStorage.getCurrentBusiness()
        val businessId = business.remoteId

        remoteService.deleteClient(businessId, hash)

        // The server delete runs first, so if it throws, the local record stays as it was; a hash
        // with no local record throws after the server delete has already succeeded.
        val client = getByHash(hash).copy(deleted = true)
        dataSource.saveOrUpdate(listOf(client))
    }

    suspend fun edit(clientDto: ClientDto): Client {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The client's hash serves as its id in the edit request.
        val clientId = clientDto.hash

        val request = clientDto.toEditConnectionRequest()
        val response = remoteService.editClient(businessId, clientId, request)

        val model = response.toClient(businessId)
        dataSource.saveOrUpdate(listOf(model))

        return model
    }

    suspend fun fetch(remoteId: Long) {
        // Each returned record is converted with the same remoteId that was used for the request,
        // then all are saved in one call.
        val records = remoteService.getClients(remoteId).map { it.toClient(remoteId) }
        dataSource.saveOrUpdate(records)
    }

    suspend fun getByHash(hash: String): Client {
        // A missing local record becomes an exception rather than null, which delete relies on.
        return dataSource.byHash(hash)
            ?: throw IllegalStateException("Record for hash $hash not found")
    }

}
