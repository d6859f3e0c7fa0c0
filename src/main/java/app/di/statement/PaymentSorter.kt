/*
 * Returns a new list sorted newest first; sortedWith is stable, so payments with equal createdAt
 * keep their input order.
 */
package app.di.statement

import com.galrodex.invoicely.android.data.model.Payment
import io.reactivex.functions.Function

object PaymentSorter : Function<List<Payment>, List<Payment>> {

    override fun apply(paymentList: List<Payment>): List<Payment> {
        return paymentList.sortedWith(PaymentDateComparator())
    }
}
