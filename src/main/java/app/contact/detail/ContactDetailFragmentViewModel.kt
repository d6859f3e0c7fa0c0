/*
 * Holds the contact editor and the UI state for the detail screen; the editor observers write
 * dirtyState and loadingState, and saveContact hands the update to updateContact in
 * viewModelScope.
 */
package app.contact.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contact.factory.ContactEditor
import app.contact.factory.ContactEditorRegistry
import app.contact.factory.ContactEditorRegistry.EditorDescriptor
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.ContactRepository
import kotlinx.coroutines.launch

class ContactDetailFragmentViewModel(
    internal val contactEditorMap: ContactEditorRegistry,
    internal val contactRepository: ContactRepository,
    internal val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel() {

    internal lateinit var descriptor: EditorDescriptor
    internal lateinit var editor: ContactEditor
    /**
     * EditorChangeObserver calls notifyChange on this so bindings re-read the same editor
     * instance.
     */
    val editorLiveData = ObservableField<ContactEditor>()

    internal val dirtyState = MutableLiveData<Boolean>()
    val isDirty: LiveData<Boolean> = dirtyState

    internal val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errorLiveData: LiveData<ErrorMessage> = errorEvent

    val loadingState = ObservableBoolean()

    fun saveContact() {
        // A null value, before any editor emission, counts as not dirty.
        if (isDirty.value == true) {
            return
        }

        loadingState.set(true)

        val contactId = descriptor.id
        // With no id, as when the fragment got no id argument, nothing is launched.
        if (contactId != null) {
            viewModelScope.launch { updateContact() }
        }

        loadingState.set(false)
    }
}
