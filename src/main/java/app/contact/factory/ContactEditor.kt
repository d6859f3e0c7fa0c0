/*
 * Holds an editing session for one contact: the caller sets original, keeps edits in dirty and
 * sets hasChanges, and contacts shows the current copy. save sends dirty to the repository and, on
 * success, makes the result the new original. saving reports whether a save is running.
 */
package app.contact.factory

import app.contact.factory.ContactEditorRegistry.EditorDescriptor
import com.galrodex.invoicely.android.data.repository.ContactRepository
import com.galrodex.invoicely.android.data.toContactDto
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException

class ContactEditor(private val contactRepository: ContactRepository) {

    private val contactSubject: BehaviorSubject<ContactDto> = BehaviorSubject.create()
    val contacts: Observable<ContactDto> = contactSubject

    private val savingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val saving: Observable<Boolean> = savingSubject

    /**
     * Both must be set before publishCurrent or save, or they throw on first read.
     */
    lateinit var original: ContactDto
    lateinit var dirty: ContactDto
    var hasChanges = false

    fun publishCurrent() {
        contactSubject.onNext(if (hasChanges) dirty else original)
    }

    suspend fun save(descriptor: EditorDescriptor): SaveResult {
        // A second call made while saving returns Saving at once instead of sending again.
        if (savingSubject.value == true) {
            return SaveResult.Saving
        }

        savingSubject.onNext(true)

        val result = runCatching {
            // A descriptor with an id edits the existing contact; a null id creates a new one.
            val task = descriptor.id?.let { contactRepository::edit } ?: contactRepository::create
            task(dirty).toContactDto()
        }.fold(
            onSuccess = {
                original = it
                hasChanges = false
                publishCurrent()
                SaveResult.Success(it)
            },
            onFailure = {
                if (it is CancellationException) SaveResult.Cancelled else SaveResult.Error(it)
            }
        )

        savingSubject.onNext(false)

        return result
    }

    sealed class SaveResult {
        object Saving : SaveResult()
        object Cancelled : SaveResult()
        data class Success(val contact: ContactDto) : SaveResult()
        data class Error(val errorMessage: Throwable) : SaveResult()
    }
}
