package app.statement.preferences

import javax.inject.Provider

/**
 * Descriptors match by business id alone; the view models create the editors from the provider.
 */
class StatementPreferencesEditorRegistry(val statementPreferencesEditorProvider: Provider<StatementPreferencesEditor>) {

    val editors = mutableMapOf<StatementPreferencesDescriptor, StatementPreferencesEditor?>()

    fun getEditor(descriptor: StatementPreferencesDescriptor): StatementPreferencesEditor =
        editors[descriptor]
            ?: throw IllegalStateException("No Editor provided for id: $descriptor")

    data class StatementPreferencesDescriptor(val businessId: String)
}
