/*
 * Turns each payment into a display item with a formatted amount and date. It keeps the item's
 * current selection and the view model's edit flag, so a list emitted again does not lose that
 * state.
 */
package app.di.statement

import com.galrodex.invoicely.android.data.model.Payment
import io.reactivex.functions.Function

class PaymentItemMapper(
    private val viewModel: StatementPaymentListViewModel,
    private val currency: String
) :
    Function<List<Payment>, List<StatementPaymentItem>> {

    override fun apply(paymentList: List<Payment>): List<StatementPaymentItem> {
        val items = mutableListOf<StatementPaymentItem>()
        paymentList.forEach { payment ->
            val dateTimeFormatter = viewModel.dateTimeFormatter
            val currencyFormatter = viewModel.currencyFormatter

            val id = payment.remoteId
            // Selection is looked up by remoteId in the displayed list; a payment with no matching
            // item starts unselected.
            val selected = viewModel.itemList.find { it.id == id }?.selected ?: false
            // Every item in the list gets the same processing value.
            val processing = viewModel.processing.value ?: false
            // A payment without a receipt gets an empty number and hash.
            val receiptNumber = (payment.receipt?.number ?: "")
            val receiptHash = (payment.receipt?.hash ?: "")

            items.add(
                StatementPaymentItem(
                    id,
                    payment.details,
                    payment.status,
                    currencyFormatter.formatAmount(payment.amount, currency),
                    dateTimeFormatter.formatDate(payment.createdAt),
                    receiptNumber,
                    receiptHash,
                    selected,
                    processing
                )
            )
        }
        return items
    }
}
