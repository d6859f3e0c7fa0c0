/*
 * Holds the full set of invoice, bill, estimate and statement preferences in one object, which
 * Gson turns into a JSON body. Each property is written under the snake_case key named in its
 * annotation, not under its Kotlin name.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.AddressFormat
import com.galrodex.invoicely.android.data.model.DefaultDueSetting
import com.google.gson.annotations.SerializedName

/**
 * Every property is a required, non-null constructor parameter with no default. A caller must
 * therefore supply every setting, including ones it leaves unchanged, before this object can be
 * built. Renaming a Kotlin property leaves the JSON as it is, but editing a SerializedName string
 * changes the key that is sent.
 */
data class StatementPreferencesRequest(
    @SerializedName("enable_public_account_statement")
    val enablePublicAccountStatement: Boolean,
    @SerializedName("default_invoice_due")
    val defaultInvoiceDue: DefaultDueSetting,
    @SerializedName("invoice_always_attach_pdf")
    val invoiceAlwaysAttachPdf: Boolean,
    @SerializedName("invoice_always_send_payment_reminders")
    val invoiceAlwaysSendPaymentReminders: Boolean,
    @SerializedName("invoice_always_bcc")
    val invoiceAlwaysBcc: Boolean,
    @SerializedName("invoice_always_send_alerts")
    val invoiceAlwaysSendAlerts: Boolean,
    @SerializedName("invoice_always_send_payment_receipts")
    val invoiceAlwaysSendPaymentReceipts: Boolean,
    @SerializedName("invoice_always_allow_partial_payments")
    val invoiceAlwaysAllowPartialPayments: Boolean,
    @SerializedName("default_bill_due")
    val defaultBillDue: DefaultDueSetting,
    @SerializedName("default_estimate_valid")
    val defaultEstimateValid: DefaultDueSetting,
    @SerializedName("estimate_always_attach_pdf")
    val estimateAlwaysAttachPdf: Boolean,
    @SerializedName("estimate_always_send_expiration_reminders")
    val estimateAlwaysSendExpirationReminders: Boolean,
    @SerializedName("estimate_always_bcc")
    val estimateAlwaysBcc: Boolean,
    @SerializedName("estimate_always_send_alerts")
    val estimateAlwaysSendAlerts: Boolean,
    @SerializedName("statement_show_country")
    val statementShowCountry: Boolean,
    @SerializedName("address_format")
    val addressFormat: AddressFormat
)
