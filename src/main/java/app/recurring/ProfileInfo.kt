/*
 * Holds the descriptive and money fields of a recurring profile as one immutable value. Only
 * language and currency have no default, so every construction must supply them.
 */
package app.recurring

import com.galrodex.invoicely.android.data.model.RecurringProfileStatus
import com.galrodex.invoicely.android.data.model.StatementEmail

data class ProfileInfo(

    val status: RecurringProfileStatus = RecurringProfileStatus.DRAFT,

    val name: String = "",

    val description: String? = null,

    val referenceNumber: String? = null,

    val language: String,

    val currency: String,

    val subtotal: Double = 0.0,

    val totalTax: Double = 0.0,

    val totalDiscount: Double = 0.0,

    val totalShipping: Double = 0.0,

    val total: Double = 0.0,

    val notes: String? = null,

    val email: StatementEmail? = null,

    val archived: Boolean = false,

    val paymentOptions: List<String>? = null,

    val allowPartialPayments: Boolean = false,

    val sendReceipts: Boolean = false,

    val sendReminders: Boolean = false,

    val sendAttachPdf: Boolean = false
)
