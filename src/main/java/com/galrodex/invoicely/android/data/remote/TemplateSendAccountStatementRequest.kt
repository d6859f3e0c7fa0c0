/*
 * Request body with the account statement email's subject and content, under
 * email_send_account_statement_ keys.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class TemplateSendAccountStatementRequest(
  @SerializedName("email_send_account_statement_subject")
  val subject: String,
  @SerializedName("email_send_account_statement_content")
  val content: String
) : TemplateEmailRequestBody
