package app.di.statement

import app.ui.binding.InvoiceDetailBinding
import e.d.a.a.m

class PaymentItemAdapterConfigurator(
    val fragment: StatementPaymentListFragment
) : (m<InvoiceDetailBinding>) -> Unit {

    /**
     * Every handler delegates to the fragment's view model. e acts on the holder's item, while f
     * enables edit mode without needing an item.
     */
    override fun invoke(builder: m<InvoiceDetailBinding>) {
        builder.c = PaymentItemViewHolderInitializer(this)
        builder.e = { holder -> fragment.viewModel.toggleCommentSelection(holder.u.item!!) }
        builder.f = { fragment.viewModel.enableCommentEditMode() }
    }
}
