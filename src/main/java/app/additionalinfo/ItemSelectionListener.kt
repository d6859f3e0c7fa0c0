/*
 * Forwards a link created in LinkDialog to the owner's listener, then closes the sheet.
 */
package app.additionalinfo

import app.tracker.model.Link
import app.tracker.model.LinkDialog

class ItemSelectionListener(private val owner: AdditionalInfoFragment) : LinkDialog.CreateListener {
    override fun onLinkCreated(link: Link) {
        owner.listener.onTagSelected(link)
        owner.dismiss()
    }
}
