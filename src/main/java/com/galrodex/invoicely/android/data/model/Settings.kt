/*
 * Holds one business's stored preferences as a local ObjectBox record. These cover number, date,
 * currency and address formats, defaults for invoices, bills, estimates and statements, email
 * subject and body templates, automatic reminder timing, and per-provider payment settings. Every
 * property except id is a val, so an instance is fixed once built, apart from its store key.
 * Through InvoicelyIdentifiable the class exposes that key as localId and its hash field as
 * remoteHash. Code typed against the interface can then read or set both without knowing the
 * concrete class.
 */
package com.galrodex.invoicely.android.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Marks the class as an ObjectBox entity. With assignable = true on id, the app may put an object
 * under a key it chooses rather than leaving numbering entirely to the store. Only id has a
 * default value (0), so building an instance requires every other setting, including each non-null
 * template string, to be supplied explicitly. Optional parts such as the receipt prefix, default
 * notes and payment provider credentials are the nullable fields and may be passed as null.
 */
@Entity
data class Settings(@Id(assignable = true) var id: Long = 0,
                    val hash: String,
                    val remoteBusinessId: Long,
                    val defaultCurrency: String,
                    val defaultLanguage: String,
                    val numberFormat: NumberFormat,
                    val decimalPlaces: DecimalFormat,
                    val dateFormat: DateFormat,
                    val timeFormat: TimeFormat,
                    val currencyFormat: CurrencyFormat,
                    val currencyPosition: CurrencyPosition,
                    val mileageUnit: MileageFormat,
                    val fiscalYearStart: FinancialYearStart,
                    val receiptNumberPrefix: String?,
                    val customDomain: String?,
                    val showBranding: Boolean,
                    val enablePublicAccountStatement: Boolean,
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
                    val statementListDefaultTabInvoices: StatementFilter,
                    val statementListDefaultTabBills: StatementFilter,
                    val statementListDefaultTabEstimates: StatementFilter,
                    val addressFormat: AddressFormat,
                    val customIcon: String,
                    val customLogo: String,
                    val customStatementLogo: String,
                    val invoiceDefaultNote: String?,
                    val billDefaultNote: String?,
                    val estimateDefaultNote: String?,
                    val statementFooter: String,
                    val checkPaymentNote: String,
                    val bankTransferNote: String,
                    val emailSendInvoiceSubject: String,
                    val emailSendInvoiceContent: String,
                    val emailSendEstimateSubject: String,
                    val emailSendEstimateContent: String,
                    val emailSendAccountStatementSubject: String,
                    val emailSendAccountStatementContent: String,
                    val emailInvoicePaymentReminderSubject: String,
                    val emailInvoicePaymentReminderContent: String,
                    val emailPaymentReceiptSubject: String,
                    val emailPaymentReceiptContent: String,
                    val emailAutoInvoicePaymentReminder1Enabled: Boolean,
                    val emailAutoInvoicePaymentReminder1TimingDays: Int,
                    val emailAutoInvoicePaymentReminder1Subject: String,
                    val emailAutoInvoicePaymentReminder1Content: String,
                    val emailAutoInvoicePaymentReminder2Enabled: Boolean,
                    val emailAutoInvoicePaymentReminder2TimingDays: Int,
                    val emailAutoInvoicePaymentReminder2Subject: String,
                    val emailAutoInvoicePaymentReminder2Content: String,
                    val emailAutoEstimateExpirationReminder1Enabled: Boolean,
                    val emailAutoEstimateExpirationReminder1TimingDays: Int,
                    val emailAutoEstimateExpirationReminder1Subject: String,
                    val emailAutoEstimateExpirationReminder1Content: String,
                    val emailAutoEstimateExpirationReminder2Enabled: Boolean,
                    val emailAutoEstimateExpirationReminder2TimingDays: Int,
                    val emailAutoEstimateExpirationReminder2Subject: String,
                    val emailAutoEstimateExpirationReminder2Content: String,
                    val emailAdminStatementCreationNotifySubject: String,
                    val emailAdminStatementCreationNotifyContent: String,
                    val emailAdminPaymentCreationNotifySubject: String,
                    val emailAdminPaymentCreationNotifyContent: String,
                    val emailAdminEstimateAcceptedNotifySubject: String,
                    val emailAdminEstimateAcceptedNotifyContent: String,
                    val emailAdminStatementViewedNotifySubject: String,
                    val emailAdminStatementViewedNotifyContent: String,
                    val paypalEnabledDefault: Boolean,
                    val paypalPaypalId: String?,
                    val stripeEnabledDefault: Boolean,
                    val stripePublishableKey: String?,
                    val stripeSecretKey: String?,
                    val authorizenetEnabledDefault: Boolean,
                    val authorizenetLoginId: String?,
                    val authorizenetTransactionKey: String?,
                    val paylaneEnabledDefault: Boolean,
                    val paylaneApiLogin: String?,
                    val paylaneApiPassword: String?,
                    val wepayEnabledDefault: Boolean,
                    val wepayAccountId: String?,
                    val wepayClientId: String?,
                    val wepayClientSecret: String?,
                    val wepayAccessToken: String?,
                    val mollieEnabledDefault: Boolean,
                    val mollieApiKey: String?) : InvoicelyIdentifiable {
    // Maps the interface's localId directly onto id instead of keeping a separate field, so
    // reading or assigning either name always sees the same value. This is why id is declared var
    // while all other properties are val.
    override var localId: Long
        get() = id
        set(value) {
            // Writing through localId changes the entity's own key, so a later put targets the new
            // id. For example, setting localId = 5 on an instance whose id is 0 makes id 5, and
            // that object is then stored under key 5.
            id = value
        }

    // Returns hash with no transformation. Because hash is a val, remoteHash cannot change for the
    // life of the instance, and a different hash needs a new object, for example via the data
    // class copy.
    override val remoteHash: String
        get() = hash
}
