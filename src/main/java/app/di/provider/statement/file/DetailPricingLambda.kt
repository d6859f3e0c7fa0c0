/*
 * Sets up a pricing row holder. Two RefreshObserver instances follow the fragment's loading and
 * editable live data for the view lifecycle. The row's nested item list is prepared by the host,
 * and taps on the three icons and the container go to CategoryClickListener.
 */
package app.di.provider.statement.file

import app.ui.binding.RowEditPriceBinding
import com.github.nitrico.lastadapter.Holder
import unnamed.CategoryClickListener
import unnamed.RefreshObserver

internal class DetailPricingLambda(
    val host: StatementDetailFragment
) : (Holder<RowEditPriceBinding>) -> Unit {

    override fun invoke(holder: Holder<RowEditPriceBinding>) {
        host.viewModel.loading.observe(host.viewLifecycleOwner, RefreshObserver<Boolean>(0, holder))
        host.viewModel.editable.observe(host.viewLifecycleOwner, RefreshObserver<Boolean>(1, holder))
        holder.binding.apply {
            host.setupRecyclerView(statementDetailPricingItemList)
            // Each listener gets its own index from 0 to 3, with this lambda as owner; icon3 is
            // given 1 and icon2 is given 2.
            icon1.setOnClickListener(CategoryClickListener(0, this@DetailPricingLambda))
            icon3.setOnClickListener(CategoryClickListener(1, this@DetailPricingLambda))
            icon2.setOnClickListener(CategoryClickListener(2, this@DetailPricingLambda))
            container.setOnClickListener(CategoryClickListener(3, this@DetailPricingLambda))
        }
    }
}
