package app.clients

import app.currency.CurrencyCatalog
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.ClientRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ClientEditor(
    private val clientRepository: ClientRepository,
    private val errorMessageFactory: ErrorMessageFactory
) {
    lateinit var original: ClientDto
    lateinit var dirty: ClientDto
    lateinit var entityBehavior: EntityBehavior

    var isLoading = false

    var isSaving = false

    var useDirty: Boolean = false
        private set

    private val clientSubject = BehaviorSubject.create<ClientDto>()
    val clients: Observable<ClientDto> = clientSubject

    private val loadingSubject = BehaviorSubject.create<Boolean>()
    val loading: Observable<Boolean> = loadingSubject

    private val changedSubject = BehaviorSubject.create<Boolean>()
    val changed: Observable<Boolean> = changedSubject

    fun getDescriptorId(): String {
        return CurrencyCatalog.forCode(dirty.currency).symbol
    }

    // region inits

    fun setUseDirty(value: Boolean) {
        // When the behavior reports ready, the editable copy is always shown and the caller's
        // choice is ignored.
        useDirty = if (entityBehavior.isReady()) true else value
        emitClient()
    }

    /**
     * Emit either the original business object, or the editable copy. Which one depends on the state of this editor and the caller's needs.
     */
    fun emitClient() {
        // The changed flag is pushed before the client, so observers reacting to the client
        // already see the current flag.
        updateChangedFlag()
        val client = if (useDirty) dirty else original
        clientSubject.onNext(client)
    }

    /**
     * Shows the editable copy after one of its fields was changed in place.
     */
    fun notifyChanged() = setUseDirty(true)

    val hasUnsavedChanges: Boolean
        get() = original != dirty

    /**
     * Edits the custom fields of the editable copy in place and shows the copy.
     */
    fun updateCustomFields(block: MutableList<EditableCustomField>.() -> Unit) {
        dirty.customFields.fields.block()
        setUseDirty(true)
    }

    private fun updateChangedFlag() {
        // Compares by equality, so a copy edited back to the original values counts as unchanged.
        changedSubject.onNext(original != dirty)
    }

    fun loadClient(client: ClientDto) {
        original = client
        // customFields is copied as well, so edits to the copy's fields don't reach the original
        // and the changed flag can compare the two.
        dirty = client.copy(
            customFields = client.customFields.copy()
        )

        emitClient()
    }
    // endregion

    // region saving edits

    sealed class Result {
        object Loading : Result()
        object Completed : Result()
        data class Success(val client: ClientDto) : Result()
        data class Error(val errorMessage: ErrorMessage) : Result()
    }

    suspend fun delete(descriptor: ClientEditorRegistry.Descriptor): Result {
        var result: Result = Result.Loading
        // Only one delete or save runs at a time; a second call while one is running gets Loading
        // back and does nothing.
        if (loadingSubject.value == true) return result
        loadingSubject.onNext(true)

        runCatching {
            if (descriptor.clientId != null) {
                clientRepository.delete(descriptor.clientId)
            } else {
                error("descriptor.id can't be null for calling method delete()")
            }
        }.onSuccess {
            result = Result.Completed
            // After success the editor goes back to emitting the original, unless the behavior is
            // ready.
            setUseDirty(false)
        }.onFailure { throwable ->
            result = Result.Error(errorMessageFactory.create(throwable))
        }
        // Cleared on both success and failure, since runCatching keeps the exception from leaving
        // this method.
        loadingSubject.onNext(false)
        return result
    }

    suspend fun save(descriptor: ClientEditorRegistry.Descriptor): Result {
        var result: Result = Result.Loading
        if (loadingSubject.value == true) return result
        loadingSubject.onNext(true)

        runCatching {
            // The dirty copy is what gets saved; on success the returned client is loaded back
            // into this editor.
            entityBehavior.save(descriptor, dirty)
        }.onSuccess { client ->
            result = Result.Success(client)
            loadClient(client)
            setUseDirty(false)
        }.onFailure { throwable ->
            result = Result.Error(errorMessageFactory.create(throwable))
        }
        loadingSubject.onNext(false)
        return result
    }
    // endregion
}
