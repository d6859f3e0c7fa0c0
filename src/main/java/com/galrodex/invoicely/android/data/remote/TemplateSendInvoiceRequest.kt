/*
 * Request body with the invoice email's subject and content, under email_send_invoice_ keys.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TemplateSendInvoiceRequest(
  @SerializedName("email_send_invoice_subject")
  val subject: String,
  @SerializedName("email_send_invoice_content")
  val content: String
) : TemplateEmailRequestBody
