/*
 * Toggles the selection of a tapped row and republishes the selection count. It builds a copy of
 * the item with selected flipped, swaps that copy into a copy of the list, and hands the list to
 * the async differ.
 */
package app.dashboard.presenter

import app.ui.binding.ItemTextsBindingBase
import com.github.nitrico.lastadapter.Holder

class ItemClickHandler(private val configurator: AdapterConfigurator) :
    (Holder<ItemTextsBindingBase>) -> Unit {

    override fun invoke(holder: Holder<ItemTextsBindingBase>) {
        holder.binding.item?.let { item ->
            val (localId, hash, type, number, createdAt, formattedCreatedAt, selected) = item
            val viewModel = configurator.fragment.viewModel
            val itemIndex = viewModel.items.indexOf(item)
            // indexOf uses data-class equality, so when no equal item is found it returns -1 and
            // the list is left unchanged.
            if (itemIndex > -1) {
                viewModel.items.toMutableList().apply {
                    this[itemIndex] = TrashItem(localId, hash, type, number, createdAt, formattedCreatedAt, !selected)
                }.let(viewModel.asyncDiffer::setItems)
            }
            viewModel.mutableCount.value = viewModel.items.count(TrashItem::selected)
        }
    }

}
