/*
 * Carries the subject and content of the admin email template for payment creation, keyed for Gson
 * serialization.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves the JSON unchanged, because Gson writes it under its SerializedName
 * key.
 */
data class TemplateAdminPaymentCreationNotifyRequest(
    @SerializedName("email_admin_payment_creation_notify_subject")
    val subject: String,
    @SerializedName("email_admin_payment_creation_notify_content")
    val content: String
): TemplateEmailRequestBody
