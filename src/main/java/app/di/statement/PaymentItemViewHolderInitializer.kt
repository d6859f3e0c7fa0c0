package app.di.statement

import app.ui.binding.InvoiceDetailBinding
import com.github.nitrico.lastadapter.Holder

class PaymentItemViewHolderInitializer(
    private val configurator: PaymentItemAdapterConfigurator
) : (Holder<InvoiceDetailBinding>) -> Unit {

    /**
     * The listeners read holder.binding.item at click time, so a rebound holder acts on its current
     * item. A click before binding throws.
     */
    override fun invoke(holder: Holder<InvoiceDetailBinding>) {
        holder.binding.headerBinding.negativeButton.setOnClickListener {
            configurator.fragment.viewModel.downloadReceipt(holder.binding.item!!)
        }
        holder.binding.headerBinding.positiveButton.setOnClickListener {
            configurator.fragment.openReceiptEmail(holder.binding.item!!)
        }
    }
}
