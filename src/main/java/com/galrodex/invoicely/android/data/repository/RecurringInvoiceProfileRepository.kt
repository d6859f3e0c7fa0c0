/*
 * Keeps recurring invoice profiles in step with the server for the business currently stored in
 * businessStorage. Each write or lookup follows the same path. It calls remoteService first, then
 * maps the returned DTO into a client, if there is one, and into a profile. The client goes
 * through addClientIfNotInDatabase and the profile is saved through dao. The local write comes
 * after the suspend network call, so if that call throws, nothing is written locally. The dao,
 * client source and clientNameMap are handed to the superclass, which shares them with the
 * inherited methods.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.recurring.RecurringProfileDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.RecurringInvoiceProfile
import com.galrodex.invoicely.android.data.remote.ChangeRecurringProfileStatusRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toCreateRecurringInvoiceRequest
import com.galrodex.invoicely.android.data.toRecurringInvoiceProfile
import com.galrodex.invoicely.android.data.toRecurringInvoiceRequest

class RecurringInvoiceProfileRepository(
    dao: RecurringProfileLocalDataSource<RecurringInvoiceProfile>,
    private val remoteService: RemoteDataService,
    private val businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>
) : DefaultRecurringProfileRepository<RecurringInvoiceProfile>(dao, repositoryBusinessHelper, clientDataSource, clientNameMap) {


    /**
     * Always asks the server, even if the profile is stored locally, and then overwrites the local
     * copy with the result.
     */
    override suspend fun byId(remoteId: String): RecurringInvoiceProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        return remoteService.getRecurringInvoiceProfile(
            businessId,
            remoteId
        ).let{profileDto ->
            profileDto.toClient(businessId)?.let{client -> addClientIfNotInDatabase(client)}
            // When toClient gives null, no client is added, but the profile is still mapped and
            // saved.
            profileDto.toRecurringInvoiceProfile(businessId)
                .also { dao.saveOrUpdate(listOf(it)) }
        }
    }

    /**
     * Only the status from the server's reply is copied onto the profile found by byLocalId, so
     * its other stored fields are not refreshed from the server.
     */
    override suspend fun changeStatus(profile: RecurringProfileDto): RecurringInvoiceProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        // The same hash is the id sent to the server and the key for the local lookup below.
        val localId = profile.hash
        return remoteService.changeInvoiceProfileStatus(
            businessId,
            localId,
            request = ChangeRecurringProfileStatusRequest(profile.info.status)
        ).let{result ->
            byLocalId(localId)
                .copy(
                    status = result.status
                ).also { dao.saveOrUpdate(listOf(it)) }
        }
    }

    /**
     * The profile returned by the server, not the one passed in, is what gets saved and returned.
     */
    override suspend fun create(profile: RecurringProfileDto): RecurringInvoiceProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        return remoteService.createRecurringInvoiceProfile(
            businessId = businessId,
            request = profile.toCreateRecurringInvoiceRequest()
        ).let { dto ->
            dto.toClient(businessId)?.let {
                addClientIfNotInDatabase(it)
            }
            dto.toRecurringInvoiceProfile(businessId)
                .also { dao.saveOrUpdate(listOf(it)) }
        }
    }

    /**
     * The local row is removed only after the server delete returns, so a failed call leaves it in
     * place.
     */
    override suspend fun delete(remoteId: String) {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        remoteService.deleteRecurringInvoiceProfile(businessId, remoteId)
        dao.remove(remoteId)
    }

    /**
     * Has the same shape as create, but sends the profile's hash so the server edits an existing
     * entry.
     */
    override suspend fun edit(profile: RecurringProfileDto): RecurringInvoiceProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        val localId = profile.hash
        return remoteService.editRecurringInvoiceProfile(
            businessId,
            localId,
            profile.toRecurringInvoiceRequest()
        ).let { dto ->
            dto.toClient(businessId)?.let {
                addClientIfNotInDatabase(it)
            }
            dto.toRecurringInvoiceProfile(businessId)
                .also { dao.saveOrUpdate(listOf(it)) }
        }
    }

    /**
     * Uses the businessId passed in rather than the current business, so a caller can fetch for
     * any business.
     */
    override suspend fun fetch(businessId: Long) {
        remoteService.getRecurringInvoiceProfiles(businessId
        ).let{dtoItems ->
            dtoItems.map{dto ->
                dto.toClient(businessId)?.let{addClientIfNotInDatabase(it)}
                // Each client is added while mapping, and then all profiles are saved in one
                // saveOrUpdate call. An empty reply saves an empty list.
                dto.toRecurringInvoiceProfile(businessId)
            }.also{dao.saveOrUpdate(it)}
        }
    }
}
