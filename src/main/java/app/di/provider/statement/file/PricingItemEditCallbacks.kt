/*
 * Applies additions from the additional-info screen to one line item of the editor. Each callback
 * maps the row index through getViewType, copies that item with one list extended, writes the
 * whole line item list back and calls notifyChanged. A chosen date goes to setLineItemDate
 * instead.
 */
package app.di.provider.statement.file

import app.additionalinfo.AdditionalInfoFragment
import app.statement.editor.BaseStatementEditor
import app.statement.editor.EditableLineItem
import app.tracker.model.Link
import com.galrodex.invoicely.android.data.model.PricingItem
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import org.threeten.bp.LocalDate

class PricingItemEditCallbacks(val fragment: BaseLineItemListFragment<*, *>, val index: Int) :
    AdditionalInfoFragment.Listener {
    /**
     * onTagSelected appends the given Link to the item's links list.
     */
    override fun onTagSelected(link: Link) {
        val vm: BaseStatementDetailListViewModel = this.fragment.viewModel()
        val editor: BaseStatementEditor = vm.baseEditor
        // Every callback uses this same mapping. An index outside the line item list makes get
        // throw.
        val lineItemIndex: Int = vm.getViewType(this.index)
        val updatedLineItem: EditableLineItem = editor.getLineItems().get(lineItemIndex)
        // The current links are copied, so the editor's item is not changed in place. The new link
        // goes at the end, and duplicates are kept.
        val updatedLinks: MutableList<Link> = updatedLineItem.links.toMutableList<Link>()
        updatedLinks.add(link)
        val updatedLineItems: MutableList<EditableLineItem> =
            editor.getLineItems().toMutableList<EditableLineItem>()
        // Only one slot changes. For index 3, items 0–2 and 4 onward stay as they were, and item 3
        // becomes the copy.
        updatedLineItems.set(lineItemIndex, updatedLineItem.copy(links = updatedLinks))
        editor.updateLineItems(updatedLineItems)
        editor.notifyChanged()
    }

    /**
     * Appends the tag string to the item's tags, keeping duplicates.
     */
    override fun onLinkAdded(tag: String) {
        val vm: BaseStatementDetailListViewModel = this.fragment.viewModel()
        val editor: BaseStatementEditor = vm.baseEditor
        val lineItemIndex: Int = vm.getViewType(this.index)
        val updatedLineItem: EditableLineItem = editor.getLineItems().get(lineItemIndex)
        val updatedTags: MutableList<String> = updatedLineItem.tags.toMutableList<String>()
        updatedTags.add(tag)
        val updatedLineItems: MutableList<EditableLineItem> =
            editor.getLineItems().toMutableList<EditableLineItem>()
        updatedLineItems.set(lineItemIndex, updatedLineItem.copy(tags = updatedTags))
        editor.updateLineItems(updatedLineItems)
        editor.notifyChanged()
    }

    /**
     * Appends to this line item's own pricingItems list, not the editor-wide list that the remove
     * button edits.
     */
    override fun onPricingItemAdded(pricingItem: PricingItem) {
        val vm: BaseStatementDetailListViewModel = this.fragment.viewModel()
        val editor: BaseStatementEditor = vm.baseEditor
        val lineItemIndex: Int = vm.getViewType(this.index)
        val updatedLineItem: EditableLineItem = editor.getLineItems().get(lineItemIndex)
        val updatedPricingItems: MutableList<PricingItem> =
            updatedLineItem.pricingItems.toMutableList<PricingItem>()
        updatedPricingItems.add(pricingItem)
        val updatedLineItems: MutableList<EditableLineItem> =
            editor.getLineItems().toMutableList<EditableLineItem>()
        updatedLineItems.set(lineItemIndex, updatedLineItem.copy(pricingItems = updatedPricingItems))
        editor.updateLineItems(updatedLineItems)
        editor.notifyChanged()
    }

    /**
     * Appends the file info to the item's files.
     */
    override fun onFileAdded(shortFileInfo: ShortFileInfo) {
        val vm: BaseStatementDetailListViewModel = this.fragment.viewModel()
        val editor: BaseStatementEditor = vm.baseEditor
        val lineItemIndex: Int = vm.getViewType(this.index)
        val updatedLineItem: EditableLineItem = editor.getLineItems().get(lineItemIndex)
        val updatedFiles: MutableList<ShortFileInfo> =
            updatedLineItem.files.toMutableList<ShortFileInfo>()
        updatedFiles.add(shortFileInfo)
        val updatedLineItems: MutableList<EditableLineItem> =
            editor.getLineItems().toMutableList<EditableLineItem>()
        updatedLineItems.set(lineItemIndex, updatedLineItem.copy(files = updatedFiles))
        editor.updateLineItems(updatedLineItems)
        editor.notifyChanged()
    }

    /**
     * The editor gets the index and date directly. No copy is made and notifyChanged is not called
     * here.
     */
    override fun onDateSelected(date: LocalDate) {
        val vm: BaseStatementDetailListViewModel = this.fragment.viewModel()
        val editor: BaseStatementEditor = vm.baseEditor
        editor.setLineItemDate(
            vm.getViewType(this.index),
            date
        )
    }
}
