/*
 * Request body with the payment receipt email's subject and content, under email_payment_receipt_
 * keys.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TemplatePaymentReceiptRequest(
  @SerializedName("email_payment_receipt_subject")
  val subject: String,
  @SerializedName("email_payment_receipt_content")
  val content: String
) : TemplateEmailRequestBody
