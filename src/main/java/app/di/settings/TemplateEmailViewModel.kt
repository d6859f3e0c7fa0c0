/*
 * Backs the template email screen with the editor that the shared registry holds for the chosen
 * type. initWith looks the editor up and exposes it through editorState. It then subscribes
 * EditorItemObserver and SwitchStateObserver to the editor's state and saveState streams and
 * starts a settings refresh.
 */
package app.di.settings

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.rx.SingleLiveEvent
import app.presentation.home.BaseViewModel
import app.bramenix.template.TemplateEmailType
import app.resources.factory.TemplateEmailEditor
import app.resources.factory.TemplateEmailEditorRegistry
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import kotlinx.coroutines.launch

class TemplateEmailViewModel(
    val settingsRepository: SettingsRepository,
    val templateEmailEditorMap: TemplateEmailEditorRegistry
) : BaseViewModel() {
    val mutableError = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = mutableError

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Holds the current editor; EditorItemObserver calls notifyChange on it after each emission,
     * because set() with the same editor would not notify.
     */
    val editorState = ObservableField<TemplateEmailEditor>()
    val switchState = ObservableBoolean()
    var templateType: TemplateEmailType? = null

    fun initWith(type: TemplateEmailType) {
        templateType = type
        val editor = templateEmailEditorMap.getEditor(TemplateEmailEditorRegistry.Descriptor(type))
        editorState.set(editor)
        disposables.add(editor.state.doOnNext(EditorItemObserver(this, editor)).subscribe())
        disposables.add(editor.saveState.doOnNext(SwitchStateObserver(this)).subscribe())
        // Runs in viewModelScope, so the refresh is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchSettings(this@TemplateEmailViewModel)
        }
    }
}
