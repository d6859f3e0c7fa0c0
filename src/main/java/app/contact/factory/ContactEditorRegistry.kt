package app.contact.factory

import javax.inject.Provider

class ContactEditorRegistry(
    private val contactEditorProvider: Provider<ContactEditor>
) {
    private val editors = mutableMapOf<Descriptor, ContactEditor>()

    /**
     * Throws IllegalStateException when no editor is stored for this descriptor.
     */
    fun getEditor(descriptor: Descriptor) = editors[descriptor] ?: error("No Editor provided for id: $descriptor")

    /**
     * Data class, so descriptors with the same id map to the same editor; a null id is a valid
     * key.
     */
    data class Descriptor(val id: Long?)
}
