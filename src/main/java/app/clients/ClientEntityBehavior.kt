package app.clients

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.toClientDto

class ClientEntityBehavior(
    private val clientRepository: ClientRepository,
    private val businessStorage: BusinessStorage
) : EntityBehavior {

    override val isEnabled: Boolean = true
    override val isAvailable: Boolean = true

    override suspend fun fetch(descriptor: ClientEditorRegistry.Descriptor): ClientDto {
        // fetch and remove both need a clientId and throw for a client that has not been created yet.
        val hash = descriptor.clientId ?: error("hash can't be null")
        // fetch looks the client up within the current business, while remove looks it up by hash
        // alone.
        val business = businessStorage.getCurrentBusiness()
        val client = clientRepository.byId(business.remoteId, hash)
        return client.toClientDto()
    }

    override suspend fun save(descriptor: ClientEditorRegistry.Descriptor, client: ClientDto): ClientDto {
        // A null clientId means the client doesn't exist yet, so it is created; otherwise the
        // existing one is edited.
        return if (descriptor.clientId == null) {
            clientRepository.create(client).toClientDto()
        } else {
            clientRepository.edit(client).toClientDto()
        }
    }

    override suspend fun remove(descriptor: ClientEditorRegistry.Descriptor): ClientDto {
        val hash = descriptor.clientId ?: error("hash can't be null")
        val client = clientRepository.getByHash(hash)
        return client.toClientDto()
    }

    /**
     * Never ready, so ClientEditor.setUseDirty follows the caller's value for this behavior.
     */
    override fun isReady(): Boolean = false
}
