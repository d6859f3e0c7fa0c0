/*
 * Request body for the second automatic invoice payment reminder, holding its on/off flag, timing
 * in days, subject and content under reminder_2-prefixed JSON keys.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TemplateAutoInvoicePaymentReminder2Request(
  @SerializedName("email_auto_invoice_payment_reminder_2_enabled")
  val enabled: Boolean,
  @SerializedName("email_auto_invoice_payment_reminder_2_timing_days")
  val days: Int,
  @SerializedName("email_auto_invoice_payment_reminder_2_subject")
  val subject: String,
  @SerializedName("email_auto_invoice_payment_reminder_2_content")
  val content: String
) : TemplateEmailRequestBody
