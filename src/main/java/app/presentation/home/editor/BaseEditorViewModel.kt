/*
 * Exposes three toggles of an item through abstract getters and setters, renames them for the
 * layout, and implements Observable itself with a PropertyChangeRegistry. The setters do not
 * notify, so the binding reads values again only when notifyChange runs.
 */
package app.presentation.home.editor

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

/**
 * Base of the statement-settings screens: the reminder, partial-payment and receipt toggles of the
 * item being edited, observable by the settings binding. Reminders are shown for every item; partial
 * payments and receipts only for invoices.
 */
abstract class BaseEditorViewModel : ViewModel(), Observable {

    /**
     * Holds the registered binding callbacks; notifyChange fans out to each of them.
     */
    private val callbacks = PropertyChangeRegistry()

    abstract fun isInvoice(): Boolean

    abstract fun isPartialPaymentsAllowed(): Boolean

    abstract fun setPartialPaymentsAllowed(enabled: Boolean)

    abstract fun isSendingReceipts(): Boolean

    abstract fun setSendingReceipts(enabled: Boolean)

    abstract fun isSendingReminders(): Boolean

    abstract fun setSendingReminders(enabled: Boolean)

    // The names the settings binding reads and writes.
    fun isAutomatic(): Boolean = isInvoice()

    /**
     * The autoPayment toggle reads and writes the reminders setting. Likewise, expiration maps to
     * the partial-payments setting and renew maps to the receipts setting.
     */
    fun isAutoPaymentEnabled(): Boolean = isSendingReminders()

    fun setAutoPayment(enabled: Boolean) = setSendingReminders(enabled)

    fun isExpirationEnabled(): Boolean = isPartialPaymentsAllowed()

    fun setExpiration(enabled: Boolean) = setPartialPaymentsAllowed(enabled)

    fun isRenewEnabled(): Boolean = isSendingReceipts()

    fun setRenew(enabled: Boolean) = setSendingReceipts(enabled)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Tells the binding to read every toggle again, e.g. once the edited item is known.
     */
    fun notifyChange() {
        // Property id 0 is data binding's catch-all id, so every bound getter is evaluated again.
        callbacks.notifyCallbacks(this, 0, null)
    }
}
