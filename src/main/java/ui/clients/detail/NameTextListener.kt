/*
 * Stores the selected text as the company name on the editor's editable client copy, then tells
 * the editor. Blank text is stored as null.
 */
package ui.clients.detail

import app.presentation.settings.provider.SelectorFragment.SelectionListener
import com.galrodex.invoicely.android.data.toNullIfBlank

class NameTextListener(val fragment: ClientDetailFragment) : SelectionListener {
    override fun onSelected(text: String) {
        val editor = fragment.viewModel.editor
        editor.dirty = editor
                .dirty
                .copy(companyName = text.toNullIfBlank())
        editor.notifyChanged()
    }
}
