package app.di.provider.statement.file

import app.invoice.client.mobile.databinding.DetailRowBinding

class DetailLambda(
    val host: StatementDetailFragment
) : (e.d.a.a.d<DetailRowBinding>) -> Unit {

    /**
     * Ties both observers to the view lifecycle, so they stop when the fragment's view is
     * destroyed.
     */
    override fun invoke(holder: e.d.a.a.d<DetailRowBinding>) {
        host.detailViewModel.loading.e(host.viewLifecycleOwner, EditModeObserver(this, holder))
        host.detailViewModel.editable.e(host.viewLifecycleOwner, BindingRefreshObserver(holder))
    }
}
