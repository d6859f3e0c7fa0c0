/*
 * Deletes selected contacts one by one for clientHash; the first failure stops the loop, posts an
 * error and leaves selectedContacts filled, while success clears selection and turns edit mode
 * off.
 */
package app.contact.list

internal suspend fun ContactListViewModel.deleteSelectedItems() {
    isLoading.set(true)

    val selectedItems = contacts.filter { item -> item.selected }
    selectedContacts.addAll(selectedItems)

    runCatching {
        selectedContacts.forEach { item ->
            contactRepository.deleteById(clientHash, item.remoteId)
        }
    }.onSuccess {
        selectedContacts.clear()
        editModeState.postValue(false)
        clearSelection()
    }.onFailure { e ->
        errorEvent.value = errorMessageFactory.create(e)
    }

    isLoading.set(false)
}
