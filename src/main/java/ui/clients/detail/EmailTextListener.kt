/*
 * Stores the text chosen in a selector as the email on the editor's editable client copy, then
 * tells the editor it changed.
 */
package ui.clients.detail

import app.presentation.settings.provider.SelectorFragment.SelectionListener

class EmailTextListener(val fragment: ClientDetailFragment) : SelectionListener {
    override fun onSelected(text: String) {
        val editor = fragment.viewModel.editor
        editor.dirty = editor
                .dirty
                .copy(email = text)
        editor.notifyChanged()
    }
}
