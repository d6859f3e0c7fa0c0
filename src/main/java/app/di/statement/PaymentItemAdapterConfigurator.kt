package app.di.statement

import app.ui.binding.InvoiceDetailBinding
import com.github.nitrico.lastadapter.Type

class PaymentItemAdapterConfigurator(
    val fragment: StatementPaymentListFragment
) : (Type<InvoiceDetailBinding>) -> Unit {

    /**
     * Every handler delegates to the fragment's view model. onClick acts on the holder's item,
     * while onLongClick enables edit mode without needing an item.
     */
    override fun invoke(builder: Type<InvoiceDetailBinding>) {
        builder.onCreate(PaymentItemViewHolderInitializer(this))
        builder.onClick { holder -> fragment.viewModel.toggleCommentSelection(holder.binding.item!!) }
        builder.onLongClick { fragment.viewModel.enableCommentEditMode() }
    }
}
