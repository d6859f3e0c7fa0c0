/*
 * Keeps one ContactEditor per descriptor; getEditor throws IllegalStateException when the map
 * holds no editor, or null, for it.
 */
package app.contact.factory

import javax.inject.Provider

class ContactEditorRegistry(
    val contactEditorProvider: Provider<ContactEditor>
) {
    val editors = mutableMapOf<EditorDescriptor, ContactEditor?>()

    fun getEditor(descriptor: EditorDescriptor) = editors[descriptor] ?: error("No Editor provided for id: $descriptor")

    data class EditorDescriptor(val id: Long?)
}
