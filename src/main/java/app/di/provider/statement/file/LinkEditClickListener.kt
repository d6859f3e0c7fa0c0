/*
 * Handles a click on a line item's link. While the view model reports loading, it opens a link
 * edit dialog. Otherwise it opens the link's URL through the fragment's context.
 */
package app.di.provider.statement.file

import android.content.Context
import android.view.View
import app.extensions.openUrl
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditableLineItem
import app.tracker.model.Link
import app.tracker.model.LinkDialog

class LinkEditClickListener(
    val owner: BaseLineItemListFragment<*, *>,
    val link: Link,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (owner.viewModel().loading.value == true) {
            LinkDialog.newInstance(
                link,
                object : LinkDialog.EditListener {
                    override fun onLinkEdited(link: Link) {
                        // The editable check runs when the dialog returns, so an edit is dropped
                        // if the editor has stopped being editable by then.
                        if (!owner.viewModel().baseEditor.isEditable()) {
                            return
                        }
                        val vm: BaseStatementDetailListViewModel = owner.viewModel()
                        val editor: BaseStatementEditor = vm.baseEditor
                        // getViewType turns the row index into the editor's line item index.
                        val lineItemIndex: Int = vm.getViewType(this@LinkEditClickListener.index)
                        val lineItem: EditableLineItem = editor.getLineItems().get(lineItemIndex)
                        // The links and line items are copied into new mutable lists. The old link
                        // is found by equality; if it is absent, indexOf gives -1 and set throws.
                        val links: MutableList<Link> = lineItem.links.toMutableList<Link>()
                        // Replace the edited link in place
                        links.set(links.indexOf(this@LinkEditClickListener.link), link)
                        val lineItems: MutableList<EditableLineItem> =
                            editor.getLineItems().toMutableList<EditableLineItem>()
                        lineItems.set(lineItemIndex, lineItem.copy(links = links))
                        editor.updateLineItems(lineItems)
                        editor.notifyChanged()
                    }
                }).show(owner.childFragmentManager, "")
        } else {
            // Without a context the click is ignored.
            val ctx: Context? = owner.context
            if (ctx != null) {
                ctx.openUrl(link.url)
            }
        }
    }
}
