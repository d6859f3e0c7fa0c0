/*
 * Keeps one ClientEditor per Descriptor in a mutable map; getEditor throws if nothing, or null,
 * was stored for that descriptor.
 */
package app.clients

import javax.inject.Provider

class ClientEditorRegistry(

    val clientEditorProvider: Provider<ClientEditor>,
    val entityBehaviorFactory: EntityBehaviorSelector,

    ) {

    val editors: MutableMap<Descriptor, ClientEditor?> = mutableMapOf()

    fun getEditor(descriptor: Descriptor): ClientEditor {
        return editors[descriptor]
            ?: error("No ClientEditor provided for id: $descriptor")
    }

    /**
     * As a data-class map key, it compares clientId and entityType, so new clients of one type
     * share an entry.
     */
    data class Descriptor(
        /**
         * Entity id, null when the client doesn't exist yet.
         */
        val clientId: String?,

        val entityType: EntityType
    ) {
        val isNew: Boolean
            get() = clientId == null
    }
}
