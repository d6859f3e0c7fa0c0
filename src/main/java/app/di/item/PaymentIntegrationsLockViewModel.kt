/*
 * Exposes the current business's payment integrations editor to bindings. Editor data changes
 * update enabled and refresh the observable field, and the saving state is mirrored into state.
 * Feature observation starts in init and stops in onCleared. The editor is read from the registry
 * under the same descriptor that PaymentIntegrationsViewModel registers.
 */
package app.di.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.BusinessStorage
import app.dranebex.EditorRegistry
import app.dranebex.PaymentIntegrationsEditor
import app.presentation.home.BaseViewModel
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.model.Feature
import javax.inject.Inject

class PaymentIntegrationsLockViewModel @Inject constructor(
    val lockedFeatureController: FeatureController,
    preferencesEditorMap: EditorRegistry,
    businessStorage: BusinessStorage
) : BaseViewModel() {

    private val descriptor = EditorRegistry.Descriptor(businessStorage.getCurrentBusiness().remoteId.toString())

    private val editor: PaymentIntegrationsEditor = preferencesEditorMap.getEditor(descriptor)
    val editorLiveData = ObservableField<PaymentIntegrationsEditor>()

    private val enabledEvents = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = enabledEvents

    val state = ObservableBoolean()

    init {
        editorLiveData.set(editor)

        // isChanged is posted on each DTO emission, and notifyChange makes bindings re-read the
        // same editor instance, because calling set with the same reference would not notify.
        disposables.add(editor.dtoStream.doOnNext {
            enabledEvents.postValue(editor.isChanged)
            editorLiveData.notifyChange()
        }.subscribe())

        disposables.add(editor.savingStream.doOnNext { state.set(it) }.subscribe())

        lockedFeatureController.observeFeature(Feature.DRANEBEX)
    }

    override fun onCleared() {
        lockedFeatureController.stop()
        disposables.clear()
    }
}
