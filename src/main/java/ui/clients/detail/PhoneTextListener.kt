/*
 * Stores the selected text unchanged, blank included, as the phone number on the editor's editable
 * copy, then tells the editor.
 */
package ui.clients.detail

import app.presentation.settings.provider.SelectorFragment.SelectionListener

class PhoneTextListener(val fragment: ClientDetailFragment) : SelectionListener {
    override fun onSelected(text: String) {
        val editor = fragment.viewModel.editor
        editor.dirty = editor
                .dirty
                .copy(phoneNumber = text)
        editor.notifyChanged()
    }
}
