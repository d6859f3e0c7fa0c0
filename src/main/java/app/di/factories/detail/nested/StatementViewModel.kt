/*
 * Exposes the statement toggles of one recurring profile by reading and writing the dirty copy of
 * the RecurringProfileEditor in item, which the owning fragment assigns from editorMap during
 * onCreate.
 */
package app.di.factories.detail.nested

import app.presentation.home.editor.BaseEditorViewModel
import app.recurring.RecurringProfileEditor
import app.recurring.RecurringProfileEditorMap
import com.galrodex.invoicely.android.data.model.RecurringProfileType

/**
 * ViewModel for the statement settings of a recurring profile being edited.
 */
class StatementViewModel(val editorMap: RecurringProfileEditorMap) : BaseEditorViewModel() {
    /**
     * Must be assigned before any getter or setter below runs, because reading this lateinit
     * property earlier throws.
     */
    lateinit var item: RecurringProfileEditor

    override fun isPartialPaymentsAllowed(): Boolean = item.dirty.info.allowPartialPayments
    override fun isSendingReceipts(): Boolean = item.dirty.info.sendReceipts
    override fun isSendingReminders(): Boolean = item.dirty.info.sendReminders

    var recurringType: RecurringProfileType? = null
    override fun isInvoice(): Boolean = (recurringType == RecurringProfileType.INVOICE)

    override fun setPartialPaymentsAllowed(value: Boolean) {
        // Replaces dirty with a new copy instead of mutating it, so only allowPartialPayments
        // changes inside info.
        item.dirty = item.dirty.copy(
            info = item.dirty.info.copy(allowPartialPayments = value)
        )
    }

    override fun setSendingReceipts(value: Boolean) {
        item.dirty = item.dirty.copy(
            info = item.dirty.info.copy(sendReceipts = value)
        )
    }

    override fun setSendingReminders(value: Boolean) {
        item.dirty = item.dirty.copy(
            info = item.dirty.info.copy(sendReminders = value)
        )
    }
}
