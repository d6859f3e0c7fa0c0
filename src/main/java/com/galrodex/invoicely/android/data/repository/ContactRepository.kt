/*
 * Keeps a local store of contacts for the current business in step with the remote service. Each
 * write method reads the current business's remoteId and calls the remote service. It then
 * converts the response, tagged with that business id, and saves it locally, so the local copy
 * changes only after the remote call returns without throwing. Reads come only from the local
 * store: either a stream that follows business changes or a single lookup by hash.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.contact.factory.ContactDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Contact
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toContact
import com.galrodex.invoicely.android.data.toContactRequest
import io.reactivex.Observable

class ContactRepository(private val businessStorage: BusinessStorage,
                        private val remoteService: RemoteDataService,
                        private val dataSource: LocalDataSource<Contact>,
                        private val repositoryBusinessHelper: RepositoryBusinessHelper) {

    /**
     * switchMap drops the stream for the previous business whenever the current business changes,
     * so subscribers only see contacts of the latest one.
     */
    fun allByBusiness(): Observable<List<Contact>> = repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
        dataSource.allByBusiness(business.remoteId)
    }

    suspend fun fetch(connectionHash: String) {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val contacts = remoteService.getContacts(businessHash, connectionHash).map { it.toContact(businessHash) }
        dataSource.saveOrUpdate(contacts)
    }

    suspend fun byId(contactDto: ContactDto): Contact {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val connectionHash = contactDto.connectionHash
        val contactId = contactDto.remoteId

        // Fetching a single contact also writes it to the local store, so the local copy holds the
        // server's version after this returns.
        val contactResponse = remoteService.getContact(businessHash, connectionHash, contactId)

        val contact = contactResponse.toContact(businessHash)
        dataSource.saveOrUpdate(listOf(contact))
        return contact
    }

    suspend fun create(contactDto: ContactDto): Contact {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val connectionHash = contactDto.connectionHash
        val contactRequest = contactDto.toContactRequest()
        val contactResponse = remoteService.createContact(businessHash, connectionHash, contactRequest)
        val contact = contactResponse.toContact(businessHash)
        dataSource.saveOrUpdate(listOf(contact))
        return contact
    }

    suspend fun edit(contactDto: ContactDto): Contact {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        val connectionHash = contactDto.connectionHash
        val contactId = contactDto.remoteId
        val contactRequest = contactDto.toContactRequest()
        val contactResponse = remoteService.editContact(businessHash, connectionHash, contactId, contactRequest)
        val contact = contactResponse.toContact(businessHash)
        dataSource.saveOrUpdate(listOf(contact))
        return contact
    }

    suspend fun deleteById(connectionHash: String, contactId: Long) {
        val businessHash = businessStorage.getCurrentBusiness().remoteId
        remoteService.deleteContact(businessHash, connectionHash, contactId)
        // Local removal runs only if the remote delete did not throw; the local key is the contact
        // id turned into a string.
        dataSource.remove(contactId.toString())
    }

    /**
     * Throws IllegalStateException instead of returning null when no local record matches the
     * hash.
     */
    suspend fun getByHash(hash: Long) = dataSource.byHash(hash.toString())
            ?: throw IllegalStateException("Record for hash $hash not found")
}
