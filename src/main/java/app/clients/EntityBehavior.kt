package app.clients

/**
 * Per-entity operations selected by EntityBehaviorSelector; fetch may return null, update and
 * remove always return a ClientDto.
 */
interface EntityBehavior {
    fun isEnabled(): Boolean
    fun isAvailable(): Boolean
    fun isReady(): Boolean

    suspend fun fetch(descriptor: Descriptor): ClientDto?
    suspend fun update(descriptor: Descriptor, client: ClientDto): ClientDto
    suspend fun remove(descriptor: Descriptor): ClientDto
}
