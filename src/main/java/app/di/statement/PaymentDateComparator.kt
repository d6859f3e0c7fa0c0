/*
 * PaymentSorter uses this comparator; both elements are cast, so each must be a Payment at
 * runtime.
 */
package app.di.statement

import com.galrodex.invoicely.android.data.model.Payment

// Orders payments newest first
class PaymentDateComparator<T> : Comparator<T> {

    override fun compare(payment1: T, payment2: T): Int {
        return compareValues(
            (payment2 as Payment).createdAt,
            (payment1 as Payment).createdAt
        )
    }
}
