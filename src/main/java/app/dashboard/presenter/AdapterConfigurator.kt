package app.dashboard.presenter

import app.ui.binding.ItemTextsBindingBase
import com.github.nitrico.lastadapter.Type

/**
 * Makes every item row toggle selection when clicked.
 */
class AdapterConfigurator(val fragment: TrashListFragment) : (m<ItemTextsBindingBase>) -> Unit {
    override fun invoke(builder: m<ItemTextsBindingBase>) {
        builder.onClick(ItemClickHandler(this))
    }
}
