/*
 * Holds the state of the detail screen for one recurring profile. initWith builds a descriptor,
 * registers a fresh editor for it in the shared editor map, then loads the profile DTO in a
 * coroutine and applies it to the title, editable flag and editor. Save and status changes go
 * through that same editor and end in handleSaveResult, which reapplies the returned DTO and emits
 * one-shot message, error or close events. Because descriptor is lateinit, initWith must run
 * before any other member that reads it, including onCleared.
 */
package app.di.factories.detail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.recurring.RecurringProfileDtoTransformer
import app.recurring.RecurringProfileEditor
import app.recurring.RecurringProfileEditorMap
import app.recurring.RecurringProfileDto
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecurringProfileDetailViewModel(val profileEditorMap: RecurringProfileEditorMap,
                                      private val profileTransformer: RecurringProfileDtoTransformer,
                                      val resources: Resources) : BaseViewModel() {

    var job: Job? = null

    private val titleData = MutableLiveData<String>()

    val title: LiveData<String>
        get() = titleData

    private val editableState = MutableLiveData<Boolean>()

    private val errorEvent = SingleLiveEvent<ErrorMessage>()

    val error: LiveData<ErrorMessage>
        get() = errorEvent

    private val messageEvent = SingleLiveEvent<String>()

    val message: LiveData<String>
        get() = messageEvent

    private val closeEvent = SingleLiveEvent<Boolean>()

    val close: LiveData<Boolean>
        get() = closeEvent

    override fun onCleared() = clearEditor()

    fun initWith(type: RecurringProfileType, uid: String?, action: RecurringProfileEditorMap.Action) {

        descriptor = RecurringProfileEditorMap.Descriptor(type, uid, action)

        // Removes whatever editor the map holds under this descriptor and clears subscriptions
        // left from an earlier initWith, before a new editor is registered.
        clearEditor()

        if (profileEditorMap.editors[descriptor] == null) {
            profileEditorMap.editors[descriptor] = profileEditorMap.statementEditorProvider.get()

        } else {
            // Kotlin's error() throws IllegalStateException, so initialisation stops here without
            // loading anything.
            error("Editor for descriptor: $descriptor already exists")
        }

        viewModelScope.launch {
            // A failed load is only printed: no error event fires and no state is applied.
            runCatching { profileTransformer.getRecurringProfileDto(descriptor) }
                    .onSuccess{ applyState(it) }
                    .onFailure { it.printStackTrace() }
        }
    }

    // Releases the editor held for the current descriptor.
    private fun clearEditor() {
        profileEditorMap.editors.remove(descriptor)
        disposables.clear()
    }

    fun isEditing(): Boolean = profileEditorMap.getEditor(descriptor).changed

    fun isRecurrenceClosed(): Boolean {

        // The Create, Close and Open actions count as closing after a successful save. Any other
        // action returns false, so the screen stays open unless the profile was trashed.
        when(descriptor.action) {

            is RecurringProfileEditorMap.Action.Create -> return true
            is RecurringProfileEditorMap.Action.Close -> return true
            is RecurringProfileEditorMap.Action.Open -> return true
            else -> {}
        }

        return false
    }

    fun changeStatus(status: RecurringProfileStatus, successMessage: String) {

        viewModelScope.launch {

            // If the editor call throws, getOrNull yields null and nothing is emitted, so the user
            // sees neither message nor error.
            val result = runCatching {
                profileEditorMap.getEditor(descriptor)
                        .changeStatus(descriptor, status)
            }

            result.getOrNull()?.let { handleSaveResult(it, successMessage) }
        }
    }

    fun save(successMessage: String) {

        viewModelScope.launch {

            val result = runCatching {
                profileEditorMap.getEditor(descriptor).save(descriptor)
            }

            result.getOrNull()?.let { handleSaveResult(it, successMessage) }
        }
    }

    private fun handleSaveResult(result: RecurringProfileEditor.EditResult, successMessage: String) {

        when (result) {
            is RecurringProfileEditor.EditResult.Success -> {
                applyState(result.dto)
                messageEvent.value = successMessage
                // For example, a successful save under the Create action closes the screen, as
                // does any save whose returned status is TRASHED.
                if (isRecurrenceClosed() || result.dto.info.status == RecurringProfileStatus.TRASHED) {
                    closeEvent.value = true
                }
            }
            is RecurringProfileEditor.EditResult.Error -> errorEvent.value = result.errorMessage
            // Loading and Cancelled need no UI change here.
            RecurringProfileEditor.EditResult.Loading, RecurringProfileEditor.EditResult.Cancelled -> Unit
        }
    }

    /**
     * The title and editable flag are set before the editor is reloaded. An archived profile gives
     * editable false.
     */
    fun applyState(dto: RecurringProfileDto) {
        titleData.value = dto.info.name
        editableState.value = !dto.info.archived
        profileEditorMap.getEditor(descriptor).loadProfile(dto)
    }

    /**
     * Reading this before initWith throws UninitializedPropertyAccessException.
     */
    lateinit var descriptor: RecurringProfileEditorMap.Descriptor
}
