/*
 * Handles taps on a link chip. Depending on the editor's isLoading flag, it either opens a
 * LinkDialog to edit the link or opens the link's URL. A confirmed edit replaces the tapped link
 * in a copy of the editor's tagLinks, assigns that copy back and calls refresh.
 */
package app.invoice.forms

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.tracker.model.Link
import app.tracker.model.LinkDialog
import app.auth.BaseTagLinkFileEditor
import app.extensions.openUrl

internal class LinkEditClickListener : View.OnClickListener {
    private val context: Context
    private val link: Link
    private val linkEditor: BaseTagLinkFileEditor

    constructor(linkEditor: BaseTagLinkFileEditor, link: Link, context: Context) {
        this.linkEditor = linkEditor
        this.link = link
        this.context = context
    }

    override fun onClick(view: View) {
        // A true isLoading opens the edit dialog; otherwise the link's URL is opened.
        if (linkEditor.isLoading) {
            // The context must be an AppCompatActivity, because the dialog is shown through its
            // supportFragmentManager; any other Context throws ClassCastException.
            LinkDialog.newInstance(link, object : LinkDialog.EditListener {
                override fun onLinkEdited(editedLink: Link) {
                    // Replace the old link with the edited one
                    val links = linkEditor.tagLinks.toMutableList()
                    // indexOf uses equals, so the first equal link is replaced. If none matches,
                    // the unchanged copy is assigned back and refresh still runs.
                    val index = links.indexOf(link)
                    if (index > -1) {
                        links[index] = editedLink
                    }
                    linkEditor.tagLinks = links
                    linkEditor.refresh()
                }
            }).show((context as AppCompatActivity).supportFragmentManager, null)
        } else {
            context.openUrl(link.url)
        }
    }
}
