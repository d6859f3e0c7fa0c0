package ui.clients.detail

import app.presentation.settings.provider.SelectionListener

class PhoneTextListener(val fragment: ClientDetailFragment) : SelectionListener {
    override fun onTextChanged(text: String) {
        val editor = fragment.viewModel.editor
        // Stores the text as typed, including empty or whitespace-only strings, then notifies
        // observers.
        editor.dirty = editor
                .dirty
                .copy(phoneNumber = text)
        editor.notifyChanged()
    }
}
