package app.statement.preferences

import javax.inject.Provider

/**
 * Descriptors match by id alone; the provider is never called here.
 */
class StatementPreferencesEditorRegistry(private val statementPreferencesEditorProvider: Provider<StatementPreferencesEditor>) {

    val editors = mutableMapOf<Descriptor, StatementPreferencesEditor>()

    fun getEditor(descriptor: Descriptor): StatementPreferencesEditor =
        editors[descriptor]
            ?: throw IllegalStateException("No Editor provided for id: $descriptor")

    data class Descriptor(val id: String)
}
