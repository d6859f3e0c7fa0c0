/*
 * Keeps the current business's settings in the local store in step with the server. Every
 * operation reads the current business from businessStorage and uses its remoteId twice: as the
 * server key, and as a string, as the local record's hash. fetch downloads and stores the whole
 * record. Each update method sends one section to the server, builds a new record on top of the
 * stored one from byLocalId, then saves and returns it. settingsByBusiness lets callers watch the
 * stored record for whichever business is current.
 */
package com.galrodex.invoicely.android.data.repository

import app.auth.BusinessStorage
import app.bramenix.template.TemplateEmailType
import app.dranebex.PaymentIntegrationsDto
import app.resources.factory.TemplateEmailDto
import app.settings.factory.GeneralPreferencesDto
import app.statement.preferences.StatementPreferencesDto
import com.galrodex.invoicely.android.data.local.LocalDataSource
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.toGeneralPreferencesRequest
import com.galrodex.invoicely.android.data.toPaymentIntegrationsRequest
import com.galrodex.invoicely.android.data.toSettings
import com.galrodex.invoicely.android.data.toStatementPreferencesRequest
import com.galrodex.invoicely.android.data.toTemplateEmailRequest
import io.reactivex.Observable

class DefaultSettingsRepository(
    private val businessStorage: BusinessStorage,
    private val dataSource: LocalDataSource<Settings>,
    private val remoteService: RemoteDataService,
    private val repositoryBusinessHelper: RepositoryBusinessHelper,
) : SettingsRepository {

    /**
     * Looks up by the current business's remoteId as a string, so a business with remoteId 42
     * reads the record hashed "42". Throws IllegalStateException when nothing is stored under that
     * hash, for example before the first fetch.
     */
    override fun byLocalId(): Settings {
        val hash = businessStorage.getCurrentBusiness().remoteId.toString()
        return dataSource.byHash(hash) ?: throw IllegalStateException("Record for id $hash not found")
    }

    override fun settingsByBusiness(): Observable<Settings> {
        // Re-queries the local store each time the current business changes, emitting nothing
        // while no settings are stored for it.
        return repositoryBusinessHelper.currentBusinessObservable().switchMap { business ->
            val businessRemoteId = business.remoteId
            // The id is passed both as a number and as the same string hash that byLocalId uses.
            dataSource.itemByBusiness(businessRemoteId, businessRemoteId.toString())
        }
    }

    override suspend fun fetch() {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val remoteRecord = remoteService.getSettings(businessRemoteId)
        // toSettings is given the id so the new record is tied to this business. saveOrUpdate
        // takes a list, hence the one-element wrapper.
        val record = remoteRecord.toSettings(businessRemoteId)
        dataSource.saveOrUpdate(listOf(record))
    }

    override suspend fun updateTemplateEmail(
        type: TemplateEmailType,
        templateEmail: TemplateEmailDto,
    ): Settings {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val request = templateEmail.toTemplateEmailRequest(type)
        // The server's reply is ignored. If this call throws, nothing is stored locally.
        remoteService.updateTemplateEmail(businessRemoteId, request)
        // the stored settings are built from the sent request, not from the response
        val record = request.toSettings(byLocalId())
        dataSource.saveOrUpdate(listOf(record))
        return record
    }

    override suspend fun updatePaymentIntegrations(paymentIntegrations: PaymentIntegrationsDto): Settings {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val request = paymentIntegrations.toPaymentIntegrationsRequest()
        val remoteRecord = remoteService.updatePaymentIntegrations(businessRemoteId, request)
        // byLocalId is read only after the server call returns. So a missing local record throws
        // after the remote update has already completed, and nothing is saved.
        val record = remoteRecord.toSettings(byLocalId())
        dataSource.saveOrUpdate(listOf(record))
        return record
    }

    /**
     * Same sequence as updatePaymentIntegrations: send the section, build on the stored record
     * from the reply, save, return.
     */
    override suspend fun updateGeneralPreferences(generalPreferences: GeneralPreferencesDto): Settings {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val request = generalPreferences.toGeneralPreferencesRequest()
        val remoteRecord = remoteService.updateGeneralPreferences(businessRemoteId, request)
        val record = remoteRecord.toSettings(byLocalId())
        dataSource.saveOrUpdate(listOf(record))
        return record
    }

    override suspend fun updateStatementPreferences(statementPreferences: StatementPreferencesDto): Settings {
        val businessRemoteId = businessStorage.getCurrentBusiness().remoteId
        val request = statementPreferences.toStatementPreferencesRequest()
        val remoteRecord = remoteService.updateStatementPreferences(businessRemoteId, request)
        val record = remoteRecord.toSettings(byLocalId())
        dataSource.saveOrUpdate(listOf(record))
        return record
    }
}
