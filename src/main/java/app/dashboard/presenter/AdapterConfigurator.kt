package app.dashboard.presenter

import app.ui.binding.ItemTextsBindingBase
import e.d.a.a.m

/**
 * Makes every item row toggle selection when clicked.
 */
class AdapterConfigurator(val fragment: TrashListFragment) : (m<ItemTextsBindingBase>) -> Unit {
    override fun invoke(builder: m<ItemTextsBindingBase>) {
        builder.e = ItemClickHandler(this)
    }
}
