/*
 * Carries the subject and content of the admin email template for statement creation, serialized
 * by Gson.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Both keys share one prefix, so the fields of this template stay distinct from those of other
 * templates.
 */
data class TemplateAdminStatementCreationNotifyRequest(
    @SerializedName("email_admin_statement_creation_notify_subject")
    val subject: String,
    @SerializedName("email_admin_statement_creation_notify_content")
    val content: String
): TemplateEmailRequestBody
