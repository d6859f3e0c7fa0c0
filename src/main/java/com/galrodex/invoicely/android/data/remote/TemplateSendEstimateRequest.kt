/*
 * Request body with the estimate email's subject and content, under email_send_estimate_ keys.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TemplateSendEstimateRequest(
  @SerializedName("email_send_estimate_subject")
  val subject: String,
  @SerializedName("email_send_estimate_content")
  val content: String
) : TemplateEmailRequestBody
