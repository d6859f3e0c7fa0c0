/*
 * Holds one payment row's display data for the list adapter, keyed by id.
 */
package app.di.statement

import app.presentation.home.Identifiable
import com.galrodex.invoicely.android.data.model.PaymentStatus
import com.github.nitrico.lastadapter.StableId

data class StatementPaymentItem(

    override val id: String,
    val details: String?,
    val status: PaymentStatus,
    val formattedPrice: String,
    val formattedDate: String,
    val receiptNumber: String,
    val receiptHash: String,
    var selected: Boolean,
    val editMode: Boolean

) : StableId, Identifiable {

    /**
     * Derived from the id's hash, so equal ids give equal stable ids; different ids may collide.
     */
    override val stableId: Long get() = id.hashCode().toLong()
}
