/*
 * Holds the state of a client detail screen and drives an editor kept in the shared
 * ClientEditorRegistry under a Descriptor built from an entity id and type. initWith must be
 * called first: it sets the descriptor, registers a fresh editor and seeds the display name, from
 * settings defaults for a new entity or from a coroutine call otherwise. Saves, deletes and
 * archive toggles then go through that editor. handleEditorResult turns their Results into
 * LiveData updates for the name, messages, errors and the saved flag, and onCleared empties the
 * registry slot.
 */
package ui.clients.detail

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.clients.ClientDto
import app.clients.ClientEditor.Result
import app.clients.ClientEditor.Result.Completed
import app.clients.ClientEditor.Result.Error
import app.clients.ClientEditor.Result.Loading
import app.clients.ClientEditor.Result.Success
import app.clients.ClientEditorRegistry
import app.clients.ClientEditorRegistry.Descriptor
import app.clients.EntityBehaviorSelector
import app.clients.EntityType
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureAccessChecker
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.toClientDto
import kotlinx.coroutines.launch

class ClientDetailViewModel2(
    internal val clientEditorMap: ClientEditorRegistry,
    private val entityBehaviorFactory: EntityBehaviorSelector,
    private val settingsRepository: SettingsRepository,
    private val errorMessageFactory: ErrorMessageFactory,
    private val addNewItemUseCase: FeatureAccessChecker,
    val resources: Resources
) : BaseViewModel() {

    /**
     * Assigned only by initWith; any member that reads it throws
     * UninitializedPropertyAccessException if initWith has not run, including onCleared.
     */
    lateinit var descriptor: Descriptor
    private val mutableDisplayName: MutableLiveData<String> = MutableLiveData()
    val displayName: LiveData<String> = mutableDisplayName
    private val mutableError: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    val error: LiveData<ErrorMessage> = mutableError
    private val mutableMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val message: LiveData<String> = mutableMessage
    /**
     * Set true on Completed, or on Success only when the entity is new; nothing here sets it
     * false.
     */
    private val mutableSaved: MutableLiveData<Boolean> = MutableLiveData()
    val saved: LiveData<Boolean> = mutableSaved

    /**
     * Success refreshes the name from the returned client and shows successMessage, marking saved
     * only for a new entity; Error emits its message; Loading changes nothing; Completed shows the
     * message and marks saved.
     */
    internal fun handleEditorResult(result: Result, successMessage: String) {
        when (result) {
            is Success -> {
                updateDisplayName(result.client)
                mutableMessage.value = successMessage
                if (isNew) {
                    mutableSaved.value = true
                }
            }

            is Error -> mutableError.value = result.errorMessage
            Loading -> Unit
            Completed -> {
                mutableMessage.value = successMessage
                mutableSaved.value = true
            }
        }
    }

    private fun discardEditor() {
        // Empties this descriptor's slot in the shared registry, so the registry no longer holds
        // this screen's editor.
        clientEditorMap.editors[descriptor] = null


        notifyAllChanged()
    }

    override fun onCleared() {
        discardEditor()
    }

    fun setArchived(archived: Boolean) {
        // Captured before launching, so the coroutine saves under the descriptor that was current
        // at call time.
        val d = descriptor
        val name = formatEntityName(d.entityType, resources)
        @StringRes val messageRes = if (archived) {
            R.string.success_message_item_archived
        } else {
            R.string.success_message_item_unarchived
        }
        // The message is resolved up front, with the entity type's formatted name filled into the
        // archive or unarchive string.
        val message = resources.getString(messageRes, name)
        viewModelScope.launch {
            // Any exception from getEditor or save is caught and yields null, so neither a message
            // nor an error is emitted.
            runCatching {
                clientEditorMap.getEditor(d).run {
                    // Only the archived flag of the editable copy changes before the save.
                    dirty = dirty.copy(archived = archived)
                    save(d)

                }

            }.getOrNull()?.let {
                handleEditorResult(it, message)
            }
        }
    }

    fun applyChanges() {
        clientEditorMap.getEditor(descriptor).setUseDirty(true)
    }

    /** Whether the form shows the editable copy (edit mode) rather than the saved client. */
    val isEditing: Boolean
        get() = clientEditorMap.getEditor(descriptor).useDirty

    /**
     * Reads the editable copy, so it already shows a toggle from setArchived before that save
     * returns.
     */
    val isArchived: Boolean
        get() = clientEditorMap.getEditor(descriptor).dirty.archived

    fun initWith(
        entityId: String?,
        entityType: EntityType
    ) {
        val d = Descriptor(
                clientId = entityId,
                entityType = entityType
        )
        // Assigned before discardEditor, so the slot that gets cleared is the one for this new
        // descriptor.
        descriptor = d
        discardEditor()

        if (clientEditorMap.editors[d] != null) {
            error("Editor for descriptor: $descriptor already exists")
        }

        // Create and register a fresh editor for this descriptor
        val editor = clientEditorMap.clientEditorProvider.get()
        val entityBehavior = clientEditorMap.entityBehaviorFactory
            .forType(descriptor.entityType)
        editor.entityBehavior = entityBehavior
        editor.isLoading = entityBehavior.isEnabled
        editor.isSaving = entityBehavior.isAvailable

        clientEditorMap.editors[d] = editor

        // A new entity starts from a Client holding the stored default currency and language,
        // converted to a ClientDto.
        if (isNew) {
            val settings = settingsRepository.byLocalId()
            updateDisplayName(
                Client(
                    currency = settings.defaultCurrency,
                    language = settings.defaultLanguage,
                ).toClientDto()
            )
        } else {
            // For an existing entity, the type's behavior is called with the descriptor in a
            // coroutine, and its result is cast to ClientDto; a thrown failure is only printed.
            viewModelScope.launch {
                runCatching {
                    entityBehaviorFactory.forType(descriptor.entityType)
                        .remove(descriptor = descriptor)
                }.onSuccess {
                    updateDisplayName(it as ClientDto)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    val isNew: Boolean
        get() = descriptor.isNew

    /**
     * A personal client shows clientDisplayName and falls back to companyName; any other client
     * shows companyName and falls back to clientDisplayName. For example, personal=false,
     * companyName=null and clientDisplayName="B" give "B".
     */
    internal fun updateDisplayName(c: ClientDto) {
        mutableDisplayName.value = if (c.personal) {
            c.clientDisplayName.ifEmpty {
                c.companyName.orEmpty()
            }
        } else {
            c.companyName.orEmpty().ifEmpty {
                c.clientDisplayName
            }
        }
        // Also loads the same DTO into the editor for the current descriptor.
        clientEditorMap.getEditor(descriptor).loadClient(c)
    }
}
