/*
 * Registers a fresh payment integrations editor for the current business and loads stored settings
 * into it, first from the local record and then from each settings stream emission. It also holds
 * the message events, error events and resources that SavePaymentIntegrationsCoroutine uses. It
 * unregisters the editor when cleared.
 */
package app.di.item

import android.content.res.Resources
import androidx.lifecycle.LiveData
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository
import com.galrodex.invoicely.android.data.toPaymentIntegrationsDto
import app.auth.BusinessStorage
import app.rx.SingleLiveEvent
import app.core.schedulers.SchedulerProvider
import app.dranebex.EditorRegistry
import app.dranebex.PaymentIntegrationsDto
import app.presentation.home.BaseViewModel
import javax.inject.Inject

class PaymentIntegrationsViewModel @Inject constructor(
    val paymentIntegrationsEditorMap: EditorRegistry,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources,
    settingsRepository: DefaultSettingsRepository,
    schedulerProvider: SchedulerProvider,
    businessStorage: BusinessStorage
) : BaseViewModel() {

    val errorMessageEvents = SingleLiveEvent<ErrorMessage>()
    val errorMessage: LiveData<ErrorMessage> = errorMessageEvents

    val messageEvents = SingleLiveEvent<String>()
    val message: LiveData<String> = messageEvents

    var descriptor = EditorRegistry.Descriptor(businessStorage.getCurrentBusiness().remoteId.toString())

    init {
        // Removing any editor already stored under this descriptor lets the check below pass
        // before a new editor is stored.
        clearEditor()
        check(paymentIntegrationsEditorMap.editors[descriptor] == null) { "Editor for descriptor: $descriptor already exists" }

        paymentIntegrationsEditorMap.editors[descriptor] = paymentIntegrationsEditorMap.editorProvider.get()

        disposables.add(settingsRepository.settingsByBusiness()
            .map(SettingsToPaymentIntegrationsDto)
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ bindItem(it) }, PaymentErrorLogger))

        // Binds synchronously from the local record so the editor has data before the stream,
        // observed on the main thread, first emits.
        bindItem(settingsRepository.byLocalId().toPaymentIntegrationsDto())
    }

    private fun clearEditor() {
        paymentIntegrationsEditorMap.editors.remove(descriptor)
        disposables.clear()
    }

    override fun onCleared() {
        clearEditor()
    }

    fun bindItem(item: PaymentIntegrationsDto) {
        // original keeps the stored values and dirty is a separate copy; each call, including
        // every stream emission, replaces dirty, so unsaved edits are dropped.
        paymentIntegrationsEditorMap.getEditor(descriptor).apply {
            original = item
            dirty = item.copy()

            publishState()
        }
    }
}
