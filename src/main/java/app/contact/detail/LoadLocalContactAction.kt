/*
 * Looks up a contact by hash, converts it and shows it; failures are only printed, not reported to
 * the UI.
 */
package app.contact.detail

import com.galrodex.invoicely.android.data.toContactDto

suspend fun ContactDetailViewModel.loadLocalContact(contactHash: Long) {
    runCatching {
        contactRepository.getByHash(contactHash).toContactDto()
    }.onSuccess { contact ->
        showContact(contact)
    }.onFailure { e ->
        e.printStackTrace()
    }
}
