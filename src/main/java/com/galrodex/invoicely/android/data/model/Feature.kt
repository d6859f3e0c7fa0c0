/*
 * Lists the named features the app can tell apart, one constant each.
 */
package com.galrodex.invoicely.android.data.model

/**
 * Declaration order sets each constant's ordinal and values() order.
 */
enum class Feature {
    INVOICES,
    BILLS,
    ESTIMATES,
    RECURRING_INVOICES,
    RECURRING_BILLS,
    CREDIT_CARD_PAYMENT,
    TRACKERS,
    FULL_BUSINESS_BRANDING,
    STATEMENT_COMMENTS,
    SAVED_ITEMS,
    CLIENTS,
    DRANEBEX,
    EMAIL_RECEIPTS,
    REMOVE_PDF_BRANDING,
    CUSTOM_DOMAIN,
    CONVERT_ESTIMATE_TO_INVOICE,
    EMAIL_REMINDERS,
    CUSTOM_EMAIL_TEMPLATES,
    STATEMENT_PDF_ATTACHMENT,
}
