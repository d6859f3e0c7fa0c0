/*
 * Removes a pricing item from the editor when a row's remove button is clicked, then notifies the
 * editor.
 */
package app.di.provider.statement.file

import android.view.View
import app.statement.editor.BaseStatementEditor
import com.github.nitrico.lastadapter.Holder

class RemovePricingItemClickListener(
    val owner: BindPricingItemHolder,
    val itemHolder: Holder<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm: BaseStatementDetailListViewModel = this.owner.fragment.viewModel()
        val editor: BaseStatementEditor = vm.baseEditor
        // The adapter position indexes the editor's pricing items, so position 1 removes the
        // second item. An out-of-range position makes removeAt throw.
        val position: Int = this.itemHolder.adapterPosition
        val items = editor.getPricingItems().toMutableList()
        items.removeAt(position)
        editor.setPricingItems(items)
        editor.notifyChanged()
    }
}
