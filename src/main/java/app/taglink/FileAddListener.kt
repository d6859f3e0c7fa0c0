/*
 * Passes a link created in the dialog to the fragment's view model, which appends it to the editor
 * and refreshes.
 */
package app.taglink

import app.tracker.model.Link
import app.tracker.model.LinkDialog

/**
 * Adds the link made in LinkDialog to the fragment's item.
 */
class FileAddListener(private val fragment: TagLinkFileFragment<*, *>) : LinkDialog.CreateListener {
    override fun onLinkCreated(link: Link) {
        fragment.viewModel.addLink(link)
    }
}
