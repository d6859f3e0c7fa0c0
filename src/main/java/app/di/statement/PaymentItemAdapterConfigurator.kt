package app.di.statement

import app.ui.binding.InvoiceDetailBinding
import com.github.nitrico.lastadapter.Type

class PaymentItemAdapterConfigurator(
    val fragment: StatementPaymentListFragment
) : (Type<InvoiceDetailBinding>) -> Unit {

    /**
     * Every handler delegates to the fragment's view model. e acts on the holder's item, while f
     * enables edit mode without needing an item.
     */
    override fun invoke(builder: Type<InvoiceDetailBinding>) {
        builder.c = PaymentItemViewHolderInitializer(this)
        builder.e = { holder -> fragment.viewModel.toggleCommentSelection(holder.u.item!!) }
        builder.f = { fragment.viewModel.enableCommentEditMode() }
    }
}
