package app.statement.preferences

import com.galrodex.invoicely.android.data.model.AddressFormat
import com.galrodex.invoicely.android.data.model.DefaultDueSetting

/**
 * Data Transfer object representing the preference values.
 */
data class StatementPreferencesDto(
    val defaultInvoiceDue: DefaultDueSetting,
    val invoiceAlwaysAttachPdf: Boolean,
    val invoiceAlwaysSendPaymentReminders: Boolean,
    val invoiceAlwaysBcc: Boolean,
    val invoiceAlwaysSendAlerts: Boolean,
    val invoiceAlwaysSendPaymentReceipts: Boolean,
    val invoiceAlwaysAllowPartialPayments: Boolean,
    val defaultBillDue: DefaultDueSetting,
    val defaultEstimateValid: DefaultDueSetting,
    val estimateAlwaysAttachPdf: Boolean,
    val estimateAlwaysSendExpirationReminders: Boolean,
    val estimateAlwaysBcc: Boolean,
    val estimateAlwaysSendAlerts: Boolean,
    val statementShowCountry: Boolean,
    val addressFormat: AddressFormat,
    val enablePublicAccountStatement: Boolean
)
