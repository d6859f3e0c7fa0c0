/*
 * Sends the edited copy if the editor has changes, otherwise the original, to
 * contactRepository.byId; any Throwable becomes an error event.
 */
package app.contact.detail

internal suspend fun ContactDetailFragmentViewModel.updateContact() {
    try {
        val editor = this.editor
        val model = if (editor.hasChanges) editor.dirty else editor.original

        contactRepository.byId(model)
    } catch (e: Throwable) {
        errorEvent.value = errorMessageFactory.create(e)
    }
}
