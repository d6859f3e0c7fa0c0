/*
 * Keeps recurring bill profiles in step between the remote service and a local store. Every
 * operation calls the remote service first. Where the server returns a profile, its client is
 * added locally if absent, and the profile is mapped to a RecurringBillProfile and saved or
 * updated locally. Local state therefore changes only after the remote call returns; if the call
 * throws, the local store is left as it was. Every operation except fetch reads the business id
 * from businessStorage.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.recurring.RecurringProfileDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.local.objectbox.RecurringProfileLocalDataSource
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.RecurringBillProfile
import com.galrodex.invoicely.android.data.remote.ChangeRecurringProfileStatusRequest
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toClient
import com.galrodex.invoicely.android.data.toCreateRecurringBillRequest
import com.galrodex.invoicely.android.data.toRecurringBillProfile
import com.galrodex.invoicely.android.data.toRecurringBillRequest

class RecurringBillProfileRepository(
    dao: RecurringProfileLocalDataSource<RecurringBillProfile>,
    val remoteService: RemoteDataService,
    val businessStorage: BusinessStorage,
    repositoryBusinessHelper: RepositoryBusinessHelper,
    clientDataSource: LocalDataSource<Client>,
    clientNameMap: MutableMap<String, String>,
) : DefaultRecurringProfileRepository<RecurringBillProfile>(
    dao,
    repositoryBusinessHelper,
    clientDataSource,
    clientNameMap
) {

    /**
     * Maps every profile of the given business, registering each profile's client during mapping,
     * then saves the whole list in a single saveOrUpdate call.
     */
    override suspend fun fetch(businessId: Long) {
        val dtos = remoteService.getRecurringBillProfiles(businessId)
        dtos.map {
            // When toClient yields null, no client is added but the profile is still mapped and
            // saved.
            it.toClient(businessId)?.let {
                addClientIfNotInDatabase(it)
            }
            it.toRecurringBillProfile(businessId)
        }.also {
            dao.saveOrUpdate(it)
        }
    }

    /**
     * The server's response, not the input dto, is what gets stored, so the local copy matches
     * what the server returned.
     */
    override suspend fun create(recurringProfile: RecurringProfileDto): RecurringBillProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        return remoteService.createRecurringBillProfile(
            businessId = businessId,
            recurringProfile.toCreateRecurringBillRequest()
        ).also {
            it.toClient(businessId)?.let {
                addClientIfNotInDatabase(it)
            }
        }.toRecurringBillProfile(businessId)
            .also {
                dao.saveOrUpdate(listOf(it))
            }
    }

    /**
     * The profile is addressed remotely by its hash, and the edited result is stored the same way
     * as in create.
     */
    override suspend fun edit(recurringProfile: RecurringProfileDto): RecurringBillProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        return remoteService.editRecurringBillProfile(
            businessId,
            recurringProfile.hash,
            recurringProfile.toRecurringBillRequest()
        ).also {
            it.toClient(businessId)?.let {
                addClientIfNotInDatabase(it)
            }
        }.toRecurringBillProfile(businessId)
            .also {
                dao.saveOrUpdate(listOf(it))
            }
    }

    /**
     * Unlike create and edit, only the status comes from the server response; every other field
     * comes from the local copy found by its hash.
     */
    override suspend fun changeStatus(recurringProfile: RecurringProfileDto): RecurringBillProfile {
        val newStatus = recurringProfile.info.status
        val dto = remoteService.changeBillProfileStatus(
            businessStorage.getCurrentBusiness().remoteId,
            recurringProfile.hash,
            ChangeRecurringProfileStatusRequest(newStatus)
        )
        // Apply the status reported by the server to the locally stored profile
        return this.byLocalId(recurringProfile.hash).copy(status = dto.status)
            .also {
                dao.saveOrUpdate(listOf(it))
            }
    }

    /**
     * The local entry is removed only after the remote delete returns without throwing.
     */
    override suspend fun delete(localId: String) {
        remoteService.deleteRecurringBillProfile(
            businessId = businessStorage.getCurrentBusiness().remoteId,
            localId
        ).also {
            dao.remove(localId)
        }
    }

    /**
     * Always fetches from the remote service and overwrites the local copy with the result, even
     * though it only reads a profile.
     */
    override suspend fun byId(localId: String): RecurringBillProfile {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        return remoteService.getRecurringBillProfile(
            businessId,
            localId
        ).also {
            it.toClient(businessId)?.let {
                addClientIfNotInDatabase(it)
            }
        }.toRecurringBillProfile(businessId)
            .also {
                dao.saveOrUpdate(listOf(it))
            }
    }

}
