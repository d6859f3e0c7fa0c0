/*
 * Maps payment descriptors to editors and looks them up, failing when none is registered.
 */
package app.statement.payment

import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Provider

class StatementPaymentEditorRegistry(val statementPaymentEditorProvider: Provider<StatementPaymentEditor>) {

    val editors = mutableMapOf<StatementPaymentDescriptor, StatementPaymentEditor?>()

    /**
     * Throws IllegalStateException when the key is absent or mapped to null.
     */
    fun getEditor(descriptor: StatementPaymentDescriptor): StatementPaymentEditor =
        editors[descriptor]
            ?: throw IllegalStateException("No Editor provided for id: $descriptor")

    /**
     * As a data class, a lookup matches only when id, statementHash and type are all equal; a null
     * id is a valid key.
     */
    data class StatementPaymentDescriptor(val id: String?, val statementHash: String, val type: StatementType)
}
