/*
 * Lets the current business be fetched and saved through the same EntityBehavior contract used for
 * clients. fetch reads through the repository, and save converts the edited client back into a
 * business. None of the methods uses the descriptor.
 */
package app.clients

import app.auth.BusinessStorage
import com.galrodex.invoicely.android.data.repository.BusinessRepository
import com.galrodex.invoicely.android.data.toBusinessDto
import com.galrodex.invoicely.android.data.toClientDto

/**
 * Business behaviour is offline supported.
 * */
class BusinessEntityBehavior(
    private val businessRepository: BusinessRepository,
    private val businessStorage: BusinessStorage
) : EntityBehavior {

    override val isAvailable = false

    override val isEnabled: Boolean = false

    override fun isReady(): Boolean = true

    override suspend fun fetch(descriptor: ClientEditorRegistry.Descriptor): ClientDto {
        return businessRepository.fetchCurrent().toClientDto()
    }

    override suspend fun save(
        descriptor: ClientEditorRegistry.Descriptor,
        client: ClientDto
    ): ClientDto {
        // The name and identifier are taken from the stored business, not from the edited client,
        // so a save leaves them unchanged.
        val name = businessStorage.getCurrentBusiness().name
        val identifier = businessStorage.getCurrentBusiness().identifier
        return businessRepository
            .edit(
                client.toBusinessDto(name, identifier),
            ).toClientDto()
    }

    override suspend fun remove(descriptor: ClientEditorRegistry.Descriptor): ClientDto {
        // Nothing is deleted; the stored business is returned as a client.
        return businessStorage.getCurrentBusiness().toClientDto()
    }
}
