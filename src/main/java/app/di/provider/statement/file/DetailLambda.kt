/*
 * Wires a detail row holder to the fragment's view model: loading changes go to an
 * EditModeObserver, editable changes go to a BindingRefreshObserver, and both are tied to the view
 * lifecycle.
 */
package app.di.provider.statement.file

import app.ui.binding.DetailRowBinding2
import com.github.nitrico.lastadapter.Holder

internal class DetailLambda(
    val host: StatementDetailFragment
) : (Holder<DetailRowBinding2>) -> Unit {

    override fun invoke(holder: Holder<DetailRowBinding2>) {
        host.viewModel.loading.observe(host.viewLifecycleOwner, EditModeObserver(this, holder))
        host.viewModel.editable.observe(host.viewLifecycleOwner, BindingRefreshObserver(holder))
    }
}
