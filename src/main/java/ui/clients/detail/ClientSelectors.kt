/*
 * Pickers for the client detail screen. Language uses a popup menu listing the known languages
 * sorted by name. Currency and country open a SelectorFragment dialog in the fragment's child
 * fragment manager, with a tag for each type. Each picker passes the chosen code to a callback.
 */
package ui.clients.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import app.currency.CountryCodeResolver
import app.presentation.settings.provider.SelectorFragment
import app.presentation.settings.provider.SelectorType

/**
 * Offers the languages in a menu under anchor and hands the chosen language's code to onSelected.
 */
class LanguageMenuFactory {
    fun create(anchor: View, onSelected: (String) -> Unit) {
        // The list is sorted once per call, and the menu and the click handler both index into
        // this same list.
        val languages = CountryCodeResolver.languages.sortedBy { it.name }
        PopupMenu(anchor.context, anchor).apply {
            // The index serves as both item id and order, so the id of a clicked item maps back to
            // its entry. For example, the third item has id 2 and yields languages[2].code.
            languages.forEachIndexed { index, language ->
                menu.add(0, index, index, "${language.flag} ${language.name} (${language.country})")
            }
            setOnMenuItemClickListener {
                onSelected(languages[it.itemId].code)
                true
            }
        }.show()
    }
}

/**
 * Each selector uses its own dialog tag, so a currency dialog and a country dialog are registered
 * separately.
 */
fun Context.currencySelectorPlugin(fragment: Fragment, selectedId: String?, onSelected: (String) -> Unit) =
    showDetailSelector(fragment, SelectorType.CURRENCY, selectedId, onSelected, "TAG_CURRENCY")

fun Context.countrySelectorPlugin(fragment: Fragment, selectedId: String?, onSelected: (String) -> Unit) =
    showDetailSelector(fragment, SelectorType.COUNTRY, selectedId, onSelected, "TAG_COUNTRY")

/**
 * The selector dialog over fragment, opened on selectedId; the chosen id goes to onSelected.
 */
private fun showDetailSelector(
    fragment: Fragment,
    type: SelectorType,
    selectedId: String?,
    onSelected: (String) -> Unit,
    dialogTag: String
) {
    // The listener only forwards the chosen id to onSelected.
    SelectorFragment().apply {
        listener = object : SelectorFragment.SelectionListener {
            override fun onSelected(selectedId: String) = onSelected.invoke(selectedId)
        }
        arguments = Bundle().apply {
            putSerializable("invoicely.client.detail.selector.type", type)
            // orEmpty ensures the argument stored is never null.
            putSerializable("invoicely.client.detail.selector.selected_id", selectedId.orEmpty())
        }
    }.show(fragment.childFragmentManager, dialogTag)
}
