package app.di.statement

import app.ui.binding.InvoiceDetailBinding
import e.d.a.a.d

class PaymentItemViewHolderInitializer(
    private val configurator: PaymentItemAdapterConfigurator
) : (d<InvoiceDetailBinding>) -> Unit {

    /**
     * The listeners read holder.u.item at click time, so a rebound holder acts on its current
     * item. A click before binding throws.
     */
    override fun invoke(holder: d<InvoiceDetailBinding>) {
        holder.u.headerBinding.invoiceDetailModel.setOnClickListener {
            configurator.fragment.viewModel.downloadReceipt(holder.u.item!!)
        }
        holder.u.headerBinding.logoView.setOnClickListener {
            configurator.fragment.openReceiptEmail(holder.u.item!!)
        }
    }
}
