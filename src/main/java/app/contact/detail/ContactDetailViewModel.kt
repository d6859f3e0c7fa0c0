/*
 * Runs the contact detail screen by keeping one editor in the shared registry under a descriptor
 * made from the contact id. `open` must come first, because it sets the lateinit `descriptor` that
 * every other method reads. It then seeds the editor with a blank contact, or launches a load in
 * `viewModelScope`. `showContact` stores the original and a working copy in the editor, and `edit`
 * marks it changed. `save` hands the view model to `SaveContactCoroutine`, which writes results
 * into the public mutable LiveData. `onCleared` nulls the registry entry.
 */
package app.contact.detail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contact.factory.ContactDto
import app.contact.factory.ContactEditorRegistry
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.ContactRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactDetailViewModel
constructor(
    val contactEditorMap: ContactEditorRegistry,
    val contactRepository: ContactRepository,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources
) : BaseViewModel() {

    // Set only by `open`, so reading it earlier throws UninitializedPropertyAccessException.
    lateinit var descriptor: ContactEditorRegistry.EditorDescriptor

    // region model
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    // Public and mutable so `SaveContactCoroutine` can write it, and it does so only after a
    // successful save of a new contact.
    val mutableSaved = MutableLiveData<Boolean>()
    val saved: LiveData<Boolean> = mutableSaved

    // Written by `SaveContactCoroutine` with the factory-built error when the editor's save
    // returns Error.
    val mutableError = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = mutableError

    // Receives the localized created or updated text after a successful save.
    val mutableMessage = SingleLiveEvent<String>()
    val message: LiveData<String> = mutableMessage

    // Holds only the most recent save launch, because each `save` call replaces it.
    var job : Job? = null

    // endregion

    private fun clearEditor() {
        // Stores null under the descriptor instead of removing the key, which is what the `check`
        // in `open` tests for.
        contactEditorMap.editors[descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        clearEditor()
    }

    // Edit flags the editor as changed and republishes, so the form shows the copy and takes typing.
    fun edit() {
        contactEditorMap.getEditor(descriptor).apply {
            hasChanges = true
            publishCurrent()
        }
    }

    // Save writes the edited copy in SaveContactCoroutine.
    fun save() {
        // The launch is tied to `viewModelScope`, so clearing the view model cancels an unfinished
        // save.
        job = viewModelScope.launch { SaveContactCoroutine(this@ContactDetailViewModel).invokeSuspend() }
    }

    // Returns the editor's `hasChanges` flag, which `edit` sets to true.
    fun isSaving(): Boolean = contactEditorMap.getEditor(descriptor).hasChanges

    fun open(id: Long?, text: String?) {
        descriptor = ContactEditorRegistry.EditorDescriptor(id)

        // drop any editor still registered for this descriptor
        clearEditor()

        // Throws IllegalStateException if an entry is still present, so two editors never share
        // one descriptor.
        check(contactEditorMap.editors[descriptor] == null) {
            "Editor for descriptor: $descriptor already exists"
        }

        contactEditorMap.editors[descriptor] = contactEditorMap.contactEditorProvider.get()

        // For example, `open(null, "abc")` shows a blank contact whose last field is "abc", while
        // `open(5, null)` launches a load of id 5.
        if (isNew()) {
            showContact(
                ContactDto(0L, "", "", null, null, null, text ?: "")
            )
        } else {
            id?.let {
                viewModelScope.launch {
                    loadLocalContact(it)
                }
            }
        }
    }

    fun isNew(): Boolean = descriptor.id == null

    fun showContact(contact: ContactDto) {
        // Trimming covers a missing name part: "Ann" plus an empty last name gives "Ann ", which
        // becomes "Ann". Two empty parts give an empty title.
        mutableTitle.value = "${contact.firstName} ${contact.lastName}".trim()
        // the editor keeps the original and works on a copy of it
        contactEditorMap.getEditor(descriptor).apply {
            original = contact
            dirty = contact.copy()
            publishCurrent()
        }
    }

}
