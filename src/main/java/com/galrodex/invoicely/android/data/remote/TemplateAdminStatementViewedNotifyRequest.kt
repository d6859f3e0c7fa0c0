/*
 * Carries the subject and content of the admin email template for a viewed statement, serialized
 * by Gson.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Implements TemplateEmailRequestBody, like the other template request classes here.
 */
data class TemplateAdminStatementViewedNotifyRequest(
    @SerializedName("email_admin_statement_viewed_notify_subject")
    val subject: String,
    @SerializedName("email_admin_statement_viewed_notify_content")
    val content: String
): TemplateEmailRequestBody
