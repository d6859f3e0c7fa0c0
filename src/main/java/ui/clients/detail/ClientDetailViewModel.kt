/*
 * Holds the state of the client detail screen. initializeDescriptor names the entity, and
 * bindEditor fetches its editor from the registry and publishes it through editorState.
 * updateEntity fetches the entity in a coroutine and loads it into the editor. subscribeToEditor
 * feeds the editor's emissions into the custom field list, the unsaved-changes flag and the saving
 * stream. Picker choices replace one field of the editor's dirty copy and switch the editor to
 * using that copy.
 */
package ui.clients.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.clients.ClientDto
import app.clients.ClientEditor
import app.clients.ClientEditorRegistry
import app.clients.EditableCustomField
import app.clients.EntityBehaviorSelector
import app.clients.EntityType
import app.rx.SingleLiveEvent
import app.presentation.home.BaseViewModel
import app.invoice.forms.ObservableDiffList
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import kotlinx.coroutines.launch

class ClientDetailViewModel(
    val clientEditorMap: ClientEditorRegistry,
    val entityBehaviorFactory: EntityBehaviorSelector,
    val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel() {

    /**
     * Observable holder of the bound editor. updateEntity loads fetched data through it, so the
     * data is applied only while an editor is set.
     */
    val editorState: ObservableField<ClientEditor> = ObservableField()

    /**
     * The mutable backing field; observers read it through loading.
     */
    val loadingMutable: MutableLiveData<Boolean> = MutableLiveData()

    val loading: LiveData<Boolean>
        get() = loadingMutable

    /**
     * Fed from the editor's loading through postValue, which may be called from any thread.
     */
    val savingMutable: MutableLiveData<Boolean> = MutableLiveData()

    val saving: LiveData<Boolean>
        get() = savingMutable

    /**
     * True while updateEntity's fetch is running. It is reset on both success and failure.
     */
    val progressVisible: ObservableBoolean = ObservableBoolean()

    /**
     * Starts hidden; setNeedHelpVisible decides it once the descriptor is known.
     */
    val needHelpVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * A single live event, so an error shown once is not shown again when an observer reattaches.
     */
    val errorEvent: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()

    val errors: LiveData<ErrorMessage>
        get() = errorEvent

    val itemsAsyncList = ObservableDiffList<EditableCustomField>(ItemDiffCallback, true)

    val items: List<EditableCustomField>
        get() = itemsAsyncList

    /**
     * Must be assigned before updateEntity runs or the delete action reads it; otherwise access
     * throws.
     */
    lateinit var descriptor: ClientEditorRegistry.Descriptor

    /**
     * Set only by bindEditor. The change functions, subscribeToEditor and the fragment's buttons
     * read it, so it must be bound before any of them runs.
     */
    lateinit var editor: ClientEditor

    val languageMenuFactory = LanguageMenuFactory()

    /**
     * Stores the descriptor and also returns it, so the caller can pass it straight to bindEditor.
     */
    fun initializeDescriptor(localId: String?, entityType: EntityType): ClientEditorRegistry.Descriptor {
        descriptor = ClientEditorRegistry.Descriptor(localId, entityType)
        return descriptor
    }

    /**
     * The editor is the one the activity registered for descriptor.
     */
    fun bindEditor(descriptor: ClientEditorRegistry.Descriptor) {
        // The registry returns the editor for this descriptor, and editorState republishes it to
        // observers.
        editor = clientEditorMap.getEditor(descriptor)
        editorState.set(editor)
    }

    fun setNeedHelpVisible(visible: Boolean) {
        needHelpVisible.set(visible)
    }

    /**
     * Every client the editor emits refreshes the custom field rows and the unsaved-changes flag;
     * the editor's own loading drives saving.
     */
    fun subscribeToEditor() {
        // editor.clients is subscribed twice, so every emission reaches both consumers. All three
        // subscriptions go into disposables.
        disposables.add(editor.clients.subscribe(ItemsConsumer(this)))
        disposables.add(editor.clients.subscribe(EditorDirtyConsumer(this)))
        disposables.add(editor.loading.subscribe { savingMutable.postValue(it) })
    }

    /**
     * Each change copies the current dirty client with one field replaced, so other unsaved edits
     * remain; for example, changeCountry keeps a currency chosen just before it.
     */
    fun changeLanguage(languageCode: String) = change(editor.dirty.copy(language = languageCode))

    fun changeCurrency(currencyCode: String) = change(editor.dirty.copy(currency = currencyCode))

    fun changeCountry(countryCode: String) = change(editor.dirty.copy(countryCode = countryCode))

    private fun change(client: ClientDto) {
        // The dirty copy is stored before the editor is switched to using it.
        editor.dirty = client
        editor.setUseDirty(true)
    }

    fun updateEntity() {
        // Skips fetching while loading is true, and for a client that has not been saved yet,
        // since there is nothing to fetch.
        if (loading.value == true || descriptor.isNew) {
            return
        }

        // Shown before the coroutine starts, so the indicator appears even before the fetch
        // begins.
        progressVisible.set(true)

        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            // runCatching turns any fetch failure into a result, so one of the next two lines
            // handles it and the coroutine does not fail.
            val clientDto = runCatching { entityBehaviorFactory.forType(descriptor.entityType).fetch(descriptor) }

            // The fetched client is applied only when editorState currently holds an editor.
            clientDto.getOrNull()?.let { clientDto -> editorState.get()?.loadClient(clientDto) }
            // Each error is delivered to the UI once through the single live event.
            clientDto.exceptionOrNull()?.let { cause -> errorEvent.value = errorMessageFactory.create(cause) }

            // This runs once the fetch has finished, whether it succeeded or failed.
            progressVisible.set(false)
        }
    }

    /**
     * Diff callback for the custom field rows held in itemsAsyncList.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<EditableCustomField>() {
        /**
         * Rows with equal items are considered unchanged and need no rebind.
         */
        override fun areContentsTheSame(oldItem: EditableCustomField, newItem: EditableCustomField): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows are matched by id. For example, two fields with the same id but different values
         * count as one row whose contents changed.
         */
        override fun areItemsTheSame(oldItem: EditableCustomField, newItem: EditableCustomField): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
