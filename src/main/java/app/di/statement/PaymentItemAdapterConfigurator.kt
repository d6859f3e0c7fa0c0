package app.di.statement

import app.ui.binding.InvoiceDetailBinding
import com.github.nitrico.lastadapter.Type
import unnamed.StatementPaymentItemBinder

class PaymentItemAdapterConfigurator(
    @JvmField val fragment: StatementPaymentListFragment
) : (Type<InvoiceDetailBinding>) -> Unit {

    /**
     * A tap selects the holder's item in edit mode, else opens it; a long press enters edit mode.
     */
    override fun invoke(builder: Type<InvoiceDetailBinding>) {
        builder.onCreate(PaymentItemViewHolderInitializer(this))
        builder.onClick(StatementPaymentItemBinder(0, this))
        builder.onLongClick(StatementPaymentItemBinder(1, this))
    }
}
