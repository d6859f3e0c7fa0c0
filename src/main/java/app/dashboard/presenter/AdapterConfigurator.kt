/*
 * Configures the list row type so that tapping a row runs ItemClickHandler, which reaches back to
 * this fragment.
 */
package app.dashboard.presenter

import app.ui.binding.ItemTextsBindingBase
import com.github.nitrico.lastadapter.Type

class AdapterConfigurator(val fragment: TrashListFragment) : (Type<ItemTextsBindingBase>) -> Unit {
    override fun invoke(builder: Type<ItemTextsBindingBase>) {
        builder.onClick(ItemClickHandler(this))
    }
}
