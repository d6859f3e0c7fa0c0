/*
 * Request body with the invoice payment reminder email's subject and content; unlike reminder 2,
 * there is no enabled flag or timing.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TemplateInvoicePaymentReminderRequest(
  @SerializedName("email_invoice_payment_reminder_subject")
  val subject: String,
  @SerializedName("email_invoice_payment_reminder_content")
  val content: String
) : TemplateEmailRequestBody
