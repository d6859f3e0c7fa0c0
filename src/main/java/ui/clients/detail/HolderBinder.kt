/*
 * Wires each custom field row as it binds: the row follows the view model's loading flag for as
 * long as the fragment's view lives, and its icon removes that row.
 */
package ui.clients.detail

import app.ui.binding.ImageInputBinding

class HolderBinder(val fragment: ClientDetailFragment) : (com.github.nitrico.lastadapter.Holder<ImageInputBinding>) -> Unit {
    override fun invoke(holder: com.github.nitrico.lastadapter.Holder<ImageInputBinding>) {
        val iconButton = holder.binding.iconImage
        fragment.viewModel.loading.observe(fragment.viewLifecycleOwner, BindingBooleanObserver(holder))
        iconButton.setOnClickListener(RemoveItemClickListener(this, holder))
    }
}
