/*
 * Click handler that removes one pricing item from the clicked row's line item and gives the
 * rebuilt line item list to the editor. Unlike the other remove listeners here, it has no
 * isEditable check. It also takes its editor from the view model returned by viewModelOf, not from
 * the fragment's viewModel().
 */
package app.di.provider.statement.file

import android.view.View
import com.galrodex.invoicely.android.data.model.PricingItem
import app.statement.editor.EditableLineItem
import com.github.nitrico.lastadapter.Holder
import com.google.android.material.chip.ChipGroup

internal class RemovePricingItemListener(
    private val pricingItem: PricingItem, private val parent: LineItemHolder,
    tags: ChipGroup,
    lineItem: EditableLineItem,
    files: Boolean,
    private val holder: Holder<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = BaseLineItemListFragment.viewModelOf(parent.fragment)
        val position = holder.adapterPosition
        val baseEditor = viewModel.baseEditor

        val index = viewModel.getViewType(position)
        val lineItem = baseEditor.getLineItems()[index]
        val pricingItems = lineItem.pricingItems.toMutableList()
        pricingItems.remove(pricingItem)

        val lineItems = baseEditor.getLineItems().toMutableList()
        // The item is replaced by a copy with the shorter pricing list, and the other items are
        // left as they are.
        lineItems.set(index, lineItem.copy(pricingItems = pricingItems))

        baseEditor.updateLineItems(lineItems)
        baseEditor.notifyChanged()
    }
}
