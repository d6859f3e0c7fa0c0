/*
 * Holds feature switches and numeric limits as one immutable value; Boolean fields default to
 * false and Int fields to null, so Features() with no arguments has every switch off and no count
 * set.
 */
package com.galrodex.invoicely.android.data.model

/**
 * As a data class, two instances are equal when every field matches, and copy() changes chosen
 * fields only.
 */
data class Features(
    val invoicesMonthlyLimit: Int? = null,
    val billsEnabled: Boolean = false,
    val emailsMonthlyLimit: Int? = null,
    val totalSavedItems: Int? = null,
    val trackersEnabled: Boolean = false,
    val invoicesEnabled: Boolean = false,
    val estimatesEnabled: Boolean = false,
    val totalClients: Int? = null,
    val recurringInvoicesEnabled: Boolean = false,
    val recurringBillsEnabled: Boolean = false,
    val paymentIntegrationsEnabled: Boolean = false,
    val removePdfBranding: Boolean = false,
    val emailRemindersEnabled: Boolean = false,
    val emailReceiptsEnabled: Boolean = false,
    val convertEstimateToInvoiceEnabled: Boolean = false,
    val customEmailTemplatesEnabled: Boolean = false,
    val statementPdfAttachmentEnabled: Boolean = false,
    val statementCommentsEnabled: Boolean = false,
    val customDomainEnabled: Boolean = false,
    val teamMembersCount: Int? = null,
)
