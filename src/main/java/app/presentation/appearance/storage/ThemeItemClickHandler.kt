/*
 * Forwards a tapped theme row's mode to the owning selector's view model.
 */
package app.presentation.appearance.storage

import com.github.nitrico.lastadapter.Holder
import app.ui.binding.TitleBinding

class ThemeItemClickHandler(
    private val owner: ThemeSelectorFragment
) : (Holder<TitleBinding>) -> Unit {

    override fun invoke(holder: Holder<TitleBinding>) {
        // Does nothing when the row has no bound item.
        holder.binding.viewModel?.let {
            owner.viewModel.applyNightMode(it.theme)
        }
    }
}
