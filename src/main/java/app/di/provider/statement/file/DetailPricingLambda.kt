package app.di.provider.statement.file

import app.invoice.client.mobile.databinding.RowEditPriceBinding

class DetailPricingLambda(
    val host: StatementDetailFragment
) : (e.d.a.a.d<RowEditPriceBinding>) -> Unit {

    /**
     * Both observers refresh this row when the loading or editable state changes; the index tells
     * them which source fired.
     */
    override fun invoke(holder: e.d.a.a.d<RowEditPriceBinding>) {
        host.detailViewModel.loading.e(host.viewLifecycleOwner, RefreshObserver(0, holder))
        host.detailViewModel.editable.e(host.viewLifecycleOwner, RefreshObserver(1, holder))
        holder.u.apply {
            host.setupRecyclerView(statementDetailPricingItemList)
            // icon3 maps to index 1 and icon2 to index 2. The indices are not in view-id order.
            icon1.setOnClickListener(CategoryClickListener(0, this@DetailPricingLambda))
            icon3.setOnClickListener(CategoryClickListener(1, this@DetailPricingLambda))
            icon2.setOnClickListener(CategoryClickListener(2, this@DetailPricingLambda))
            container.setOnClickListener(CategoryClickListener(3, this@DetailPricingLambda))
        }
    }
}
