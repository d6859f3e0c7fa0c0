/*
 * Forwards a tapped row's bound PreferenceItem to the fragment, ignoring rows whose binding
 * carries no item.
 */
package app.resources.provider

import app.ui.binding.LabelBaseBinding
import com.github.nitrico.lastadapter.Holder

class ItemSelectionHandler(private val binder: PreferenceSelectorFragment) : (Holder<LabelBaseBinding>) -> Unit {

    override fun invoke(viewHolder: Holder<LabelBaseBinding>) {
        val item = viewHolder.binding.selectorItem ?: return
        binder.applySelection(item)
    }
}
