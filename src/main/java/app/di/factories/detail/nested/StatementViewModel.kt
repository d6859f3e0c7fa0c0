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
     * Must be assigned before any flag is read or set; otherwise the lateinit access throws.
     */
    lateinit var item: RecurringProfileEditor

    override val isAllowPartialPayments: Boolean get() = item.dirty.info.allowPartialPayments
    override val isSendReceipts: Boolean get() = item.dirty.info.sendReceipts
    override val isSendReminders: Boolean get() = item.dirty.info.sendReminders

    var recurringType: RecurringProfileType? = null
    /**
     * A null recurringType counts as not an invoice.
     */
    override val isInvoiceType: Boolean get() = (recurringType == RecurringProfileType.INVOICE)

    override fun setAllowPartialPayments(value: Boolean) {
        // The dirty state is replaced by a new copy rather than changed in place, so each setter
        // assigns a fresh object to item.dirty.
        item.dirty = item.dirty.copy(
            info = item.dirty.info.copy(allowPartialPayments = value)
        )
    }

    override fun setSendReceipts(value: Boolean) {
        item.dirty = item.dirty.copy(
            info = item.dirty.info.copy(sendReceipts = value)
        )
    }

    override fun setSendReminders(value: Boolean) {
        item.dirty = item.dirty.copy(
            info = item.dirty.info.copy(sendReminders = value)
        )
    }
}
