/*
 * Holds the feature flags and usage limits from a server features payload, mapping snake_case JSON
 * keys to Kotlin properties through Gson's SerializedName annotations. Gson builds instances by
 * reflection, so the annotation strings, not the property names, must match the payload. The class
 * carries no behavior or shared state, and each value is read exactly as delivered.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Count and limit fields are nullable Int, so an absent or null key arrives as null rather than a
 * number, and callers must treat null apart from zero. The Boolean flags are non-null in Kotlin,
 * but Gson fills fields by reflection without running Kotlin's null checks, so a missing flag
 * reads as false. Some property names differ from their keys, such as paymentIntegrationsEnabled
 * reading dranebex_enabled, so renaming a property leaves its mapping unchanged.
 */
data class FeaturesResponse(
    @SerializedName("invoices_monthly_limit")
    val invoicesMonthlyLimit: Int?,
    @SerializedName("bills_enabled")
    val billsEnabled: Boolean,
    @SerializedName("emails_monthly_limit")
    val emailsMonthlyLimit: Int?,
    @SerializedName("total_saved_items")
    val totalSavedItems: Int?,
    @SerializedName("trackers_enabled")
    val trackersEnabled: Boolean,
    @SerializedName("team_members_count")
    val teamMembersCount: Int?,
    @SerializedName("invoices_enabled")
    val invoicesEnabled: Boolean,
    @SerializedName("estimates_enabled")
    val estimatesEnabled: Boolean,
    @SerializedName("total_clients")
    val totalClients: Int?,
    @SerializedName("team_members_enabled")
    val teamMembersEnabled: Boolean,
    @SerializedName("recurring_invoices_enabled")
    val recurringInvoicesEnabled: Boolean,
    @SerializedName("recurring_bills_enabled")
    val recurringBillsEnabled: Boolean,
    @SerializedName("dranebex_enabled")
    val paymentIntegrationsEnabled: Boolean,
    @SerializedName("statement_activity_enabled")
    val statementActivityEnabled: Boolean,
    @SerializedName("remove_pdf_branding")
    val removePdfBranding: Boolean,
    @SerializedName("statement_pdf_attachment_enabled")
    val statementPdfAttachmentEnabled: Boolean,
    @SerializedName("partial_payments_enabled")
    val partialPaymentsEnabled: Boolean,
    @SerializedName("email_reminders_enabled")
    val emailRemindersEnabled: Boolean,
    @SerializedName("email_receipts_enabled")
    val emailReceiptsEnabled: Boolean,
    @SerializedName("convert_estimate_to_invoice_enabled")
    val convertEstimateToInvoiceEnabled: Boolean,
    @SerializedName("control_panel_branding_enabled")
    val controlPanelBrandingEnabled: Boolean,
    @SerializedName("custom_email_templates_enabled")
    val customEmailTemplatesEnabled: Boolean,
    @SerializedName("statement_comments_enabled")
    val statementCommentsEnabled: Boolean,
    @SerializedName("duplicate_statements_enabled")
    val duplicateStatementsEnabled: Boolean,
    @SerializedName("expenses_enabled")
    val expensesEnabled: Boolean,
    @SerializedName("custom_units_enabled")
    val customUnitsEnabled: Boolean,
    @SerializedName("taxes_discounts_shippings_enabled")
    val taxesDiscountsShippingsEnabled: Boolean,
    @SerializedName("all_currencies_enabled")
    val allCurrenciesEnabled: Boolean,
    @SerializedName("manage_files_enabled")
    val manageFilesEnabled: Boolean,
    @SerializedName("trash_enabled")
    val trashEnabled: Boolean,
    @SerializedName("custom_notes_enabled")
    val customNotesEnabled: Boolean,
    @SerializedName("multiple_businesses_enabled")
    val multipleBusinessesEnabled: Boolean,
    @SerializedName("custom_domain_enabled")
    val customDomainEnabled: Boolean
)
