/*
 * An Rx consumer that hands each mapped item list to the view model, which replaces the displayed
 * list.
 */
package app.di.statement

import io.reactivex.functions.Consumer

class PaymentListConsumer(private val viewModel: StatementPaymentListViewModel) :
    Consumer<List<StatementPaymentItem>> {

    override fun accept(paymentItems: List<StatementPaymentItem>) {
        viewModel.updateItems(paymentItems)
    }
}
