/*
 * Carries the first automatic invoice payment reminder template: its enabled flag, timing in days,
 * subject and content.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * The days value is sent as a plain Int, and Gson writes it unchanged under its timing_days key.
 */
data class TemplateAutoInvoicePaymentReminder1Request(
    @SerializedName("email_auto_invoice_payment_reminder_1_enabled")
    val enabled: Boolean,
    @SerializedName("email_auto_invoice_payment_reminder_1_timing_days")
    val days: Int,
    @SerializedName("email_auto_invoice_payment_reminder_1_subject")
    val subject: String,
    @SerializedName("email_auto_invoice_payment_reminder_1_content")
    val content: String
): TemplateEmailRequestBody
