/*
 * Applies a country picked in the selector to the account editor's dirty copy, storing a blank id
 * as null, then publishes the editor state so the screen updates.
 */
package app.ui.account

import app.presentation.settings.provider.SelectorFragment
import com.galrodex.invoicely.android.data.toNullIfBlank

class CountrySelectionListener(
    private val fragment: AccountFragment
) : SelectorFragment.SelectionListener {

    override fun onSelected(relatedId: String) {
        val viewModel = fragment.viewModel
        with(viewModel.accountEditor) {
            dirty = dirty.copy(countryCode = relatedId.toNullIfBlank())
            publishState()
        }
    }
}
