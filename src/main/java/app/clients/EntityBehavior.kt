package app.clients

import app.clients.ClientEditorRegistry.Descriptor

/**
 * Per-entity operations selected by EntityBehaviorSelector; fetch may return null, save and
 * remove always return a ClientDto.
 */
interface EntityBehavior {
    val isEnabled: Boolean
    val isAvailable: Boolean
    fun isReady(): Boolean

    suspend fun fetch(descriptor: Descriptor): ClientDto?
    suspend fun save(descriptor: Descriptor, client: ClientDto): ClientDto
    suspend fun remove(descriptor: Descriptor): ClientDto
}
