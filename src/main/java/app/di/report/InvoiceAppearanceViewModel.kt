package app.di.report

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.BusinessStorage
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.settings.factory.PreferencesEditor
import app.settings.factory.PreferencesEditorMap
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Feature

/**
 * Gives data binding the current business's editor and mirrors its state streams into observable
 * fields.
 */
class InvoiceAppearanceViewModel(
    val errorMessageFactory: ErrorMessageFactory,
    preferencesEditorMap: PreferencesEditorMap,
    featureController: FeatureController,
    businessStorage: BusinessStorage
) : BaseViewModel() {

    /**
     * This holds the editor object itself, and its contents change in place, which is why the
     * state handler calls notifyChange.
     */
    val editorLiveData = ObservableField<PreferencesEditor>()
    private val hasChangesMutable = MutableLiveData<Boolean>()
    val hasChanges: LiveData<Boolean>
        get() = hasChangesMutable

    val errorEventMutable = SingleLiveEvent<ErrorMessage>()
    val errorEvent: LiveData<ErrorMessage>
        get() = errorEventMutable

    /**
     * Mirrors each value from the editor's saving stream.
     */
    val savedEvent = ObservableBoolean()

    val removePdfBrandingLocked = ObservableBoolean()
    val customDomainLocked = ObservableBoolean()

    private val descriptor =
        PreferencesEditorMap.Descriptor("${businessStorage.getCurrentBusiness().remoteId}")
    /**
     * The editor is fetched once. If the map later holds a different editor under this key, this
     * view model keeps the first one.
     */
    private val editor =
        preferencesEditorMap.getEditor(descriptor)

    init {
        editorLiveData.set(editor)

        // The editor state stream is observed for its side effects only, so subscribe takes no
        // consumer.
        disposables.add(
            editor.editorState
                .doOnNext {
                    // hasChanges is read at event time, so it reflects the dirty copy after each
                    // emitCurrentPreferences.
                    hasChangesMutable.value = editor.hasChanges
                    // ObservableField.set would not notify for the same reference, so bindings are
                    // refreshed explicitly after each state emission.
                    editorLiveData.notifyChange()
                }
                .subscribe()
        )

        disposables.add(
            editor.saving.doOnNext { saved: Boolean ->
                savedEvent.set(saved)
            }.subscribe()
        )

        // Both flags are read once at construction, so a feature change after that is not
        // reflected here.
        removePdfBrandingLocked.set(featureController.isFeatureEnabled(Feature.REMOVE_PDF_BRANDING))
        customDomainLocked.set(featureController.isFeatureEnabled(Feature.CUSTOM_DOMAIN))
    }
}
