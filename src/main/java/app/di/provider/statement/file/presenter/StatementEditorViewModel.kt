/*
 * Holds the statement editor being changed and exposes an invoice check plus three on/off settings
 * that read and write item.dirty.info. Every setter replaces dirty with a copy that differs in one
 * flag only. item must be assigned before any setting is read or written, or the lateinit access
 * throws UninitializedPropertyAccessException.
 */
package app.di.provider.statement.file.presenter

import app.presentation.home.editor.BaseEditorViewModel
import app.statement.editor.StatementEditor
import app.statement.editor.StatementEditorMap
import com.galrodex.invoicely.android.data.model.StatementType

class StatementEditorViewModel(
    val editorMap: StatementEditorMap
) : BaseEditorViewModel() {

    lateinit var item: StatementEditor
    var statementType: StatementType? = null

    /**
     * Returns false while statementType is still null.
     */
    override fun isInvoice(): Boolean = statementType == StatementType.INVOICE

    override fun isPartialPaymentsAllowed(): Boolean = item.dirty.info.allowPartialPayments

    override fun setPartialPaymentsAllowed(enabled: Boolean) {
        // Assigns a new copy instead of changing the old object, so every other field of the
        // statement and of its info keeps its value.
        item.dirty = item.dirty.let { statement ->
            statement.copy(info = statement.info.copy(allowPartialPayments = enabled))
        }
    }

    override fun isSendingReceipts(): Boolean = item.dirty.info.sendReceipts

    override fun setSendingReceipts(enabled: Boolean) {
        item.dirty = item.dirty.let { statement ->
            statement.copy(info = statement.info.copy(sendReceipts = enabled))
        }
    }

    override fun isSendingReminders(): Boolean = item.dirty.info.sendReminders

    override fun setSendingReminders(enabled: Boolean) {
        item.dirty = item.dirty.let { statement ->
            statement.copy(info = statement.info.copy(sendReminders = enabled))
        }
    }
}
