/*
 * Holds the contact list state for one client: a diffed list of rows, loading flags, an error
 * event and the edit-mode flag. initialize subscribes to the business's contacts, runs each
 * emission through ContactHashFilter, ContactToItemMapper and SortContactsMapper, and delivers the
 * result on the main thread to ContactListObserver. fetchContacts asks the repository to fetch the
 * client's contacts. clientHash must be set through updateClientHash before fetchContacts is
 * called.
 */
package app.contact.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.ContactRepository
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.launch

class ContactListViewModel(
    val contactRepository: ContactRepository,
    private val schedulerProvider: SchedulerProvider,
    val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel() {

    /**
     * lateinit: reading it before updateClientHash throws UninitializedPropertyAccessException.
     */
    lateinit var clientHash: String

    fun updateClientHash(clientHash: String) {
        this.clientHash = clientHash
    }

    /**
     * Replacing the items diffs them with ContactDiffCallback, and moves are detected, so a
     * reordered contact shows as a move instead of a removal and an insert.
     */
    val contactsSource =
        ObservableDiffList<ContactItem>(ContactDiffCallback, detectMoves = true)
    /**
     * Read-only view of the same list, which the fragment hands to its adapter.
     */
    val contacts: List<ContactItem> = contactsSource

    val isProcessing = ObservableBoolean(false)
    /**
     * True only while a fetch coroutine is running; the fragment also checks it before deleting.
     */
    val isLoading = ObservableBoolean(false)

    val errorEvent = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = errorEvent

    val editModeState = MutableLiveData<Boolean>(false)
    val editMode: LiveData<Boolean> = editModeState

    val selectedContacts = ArrayList<ContactItem>()

    fun initialize() {
        // The subscription goes into disposables from BaseViewModel; the map steps run on the
        // upstream thread, and only delivery moves to the main thread.
        disposables.add(contactRepository.allByBusiness()
            .map(ContactHashFilter(this))
            .map(ContactToItemMapper(this))
            .map(SortContactsMapper)
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                ContactListObserver(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
    }

    fun fetchContacts() {
        // Guard against overlapping fetches; the flag is cleared once fetch finishes, whether
        // or not it succeeds.
        if (isLoading.get()) return
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            isLoading.set(true)
            // A failed fetch leaves the current list in place.
            runCatching { contactRepository.fetch(clientHash) }
            isLoading.set(false)
        }
    }

    /**
     * Rebuilds every row with selected false and the current edit mode, a copy being needed
     * because editMode is a val on ContactItem. Setting the new list diffs it against the old one,
     * and each row whose flags changed counts as changed content.
     */
    fun clearSelection() {
        contactsSource.setItems(ArrayList<ContactItem>(contacts.size).apply {
            contacts.forEach { contact ->
                add(
                    ContactItem(
                        remoteId = contact.remoteId,
                        hash = contact.hash,
                        firstName = contact.firstName,
                        lastName = contact.lastName,
                        email = contact.email,
                        mobilePhone = contact.mobilePhone,
                        phoneNumber = contact.phoneNumber,
                        selected = false,
                        editMode = editMode.value ?: false
                    )
                )
            }
        })
    }

    object ContactDiffCallback : DiffUtil.ItemCallback<ContactItem>() {
        /**
         * Rows are the same contact when their hashes match, the value stableId is also derived
         * from.
         */
        override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean =
            oldItem.hash == newItem.hash
        /**
         * Uses data-class equality, so a change in selected or editMode alone makes the row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean =
            oldItem == newItem
    }
}
