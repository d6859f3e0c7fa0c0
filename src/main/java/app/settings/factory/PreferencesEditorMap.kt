/*
 * Keeps one settings editor per descriptor, in insertion order. createEditor must run for a
 * descriptor before getEditor, which otherwise throws.
 */
package app.settings.factory

import javax.inject.Provider

class PreferencesEditorMap(
    private val generalPreferencesEditorProvider: Provider<PreferencesEditor>
) {

    val editors: MutableMap<Descriptor, PreferencesEditor> = LinkedHashMap()

    fun getEditor(descriptor: Descriptor): PreferencesEditor {
        return editors[descriptor]
            ?: throw IllegalStateException("No Editor provided for id: $descriptor")
    }

    /**
     * Registers a new editor under descriptor, replacing any editor kept there.
     */
    fun createEditor(descriptor: Descriptor) {
        editors[descriptor] = generalPreferencesEditorProvider.get()
    }

    /**
     * Equality rests on id alone, so descriptors with the same id share one entry.
     */
    data class Descriptor(
        val id: String
    )
}
