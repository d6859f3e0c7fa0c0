/*
 * Click handler that removes one tag from the clicked row's line item, replaces that item with a
 * copy in a new list, hands the list to the editor and calls notifyChanged.
 */
package app.di.provider.statement.file

import android.view.View
import com.github.nitrico.lastadapter.Holder
import com.google.android.material.chip.ChipGroup

internal class RemoveTagListener(
    private val tag: String, private val parent: LineItemHolder,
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

            val index = lineItemViewModel.getViewType(position)
            val lineItem = baseEditor.getLineItems()[index]
            val tags = lineItem.tags.toMutableList()
            // Only the first matching tag is removed, so a tag that appears twice needs one click
            // for each copy.
            tags.remove(tag)

            val lineItems = baseEditor.getLineItems().toMutableList()
            lineItems.set(index, lineItem.copy(tags = tags))

            baseEditor.updateLineItems(lineItems)
            baseEditor.notifyChanged()
        }
    }
}
