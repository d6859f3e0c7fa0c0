/*
 * Carries the subject and content of the admin email template sent when an estimate is accepted,
 * ready for Gson serialization.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Because it implements TemplateEmailRequestBody, it can be passed wherever that type is accepted.
 */
data class TemplateAdminEstimateAcceptedNotifyRequest(
    @SerializedName("email_admin_estimate_accepted_notify_subject")
    val subject: String,
    @SerializedName("email_admin_estimate_accepted_notify_content")
    val content: String
): TemplateEmailRequestBody
