/*
 * Copies each boolean from an editor's save-state stream into the view model's switchState.
 */
package app.di.settings

import io.reactivex.functions.Consumer

class SwitchStateObserver(private val viewModel: TemplateEmailViewModel) : Consumer<Boolean> {

    override fun accept(it: Boolean) {
        viewModel.switchState.set(it)
    }
}
