/*
 * Click handler that removes one link from the clicked row's line item and then passes the rebuilt
 * line item list to the editor.
 */
package app.di.provider.statement.file

import android.view.View
import app.tracker.model.Link
import com.github.nitrico.lastadapter.Holder
import com.google.android.material.chip.ChipGroup

internal class RemoveLinkListener(
    private val link: Link, private val parent: LineItemHolder,
    tags: ChipGroup,
    files: Boolean,
    private val holder: Holder<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = BaseLineItemListFragment.viewModelOf(parent.fragment)
        if (!viewModel.isEditable) {
            val lineItemViewModel = parent.fragment.viewModel()
            val position = holder.adapterPosition
            val baseEditor = lineItemViewModel.baseEditor

            // getViewType maps the adapter position to the index used into getLineItems.
            val index = lineItemViewModel.getViewType(position)
            val lineItem = baseEditor.getLineItems()[index]
            val links = lineItem.links.toMutableList()
            // Only the first equal link is removed, and if none matches the list stays the same
            // but the editor is still updated and notified.
            links.remove(link)

            val lineItems = baseEditor.getLineItems().toMutableList()
            lineItems.set(index, lineItem.copy(links = links))

            baseEditor.updateLineItems(lineItems)
            baseEditor.notifyChanged()
        }
    }
}
