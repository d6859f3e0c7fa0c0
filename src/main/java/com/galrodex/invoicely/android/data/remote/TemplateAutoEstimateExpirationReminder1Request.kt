/*
 * Carries the first automatic estimate expiration reminder template: whether it is enabled, its
 * timing in days, its subject and its content.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its SerializedName key, so renaming a property leaves the JSON
 * unchanged, while changing a key changes what is sent.
 */
data class TemplateAutoEstimateExpirationReminder1Request(
    @SerializedName("email_auto_estimate_expiration_reminder_1_enabled")
    val enabled: Boolean,
    @SerializedName("email_auto_estimate_expiration_reminder_1_timing_days")
    val days: Int,
    @SerializedName("email_auto_estimate_expiration_reminder_1_subject")
    val subject: String,
    @SerializedName("email_auto_estimate_expiration_reminder_1_content")
    val content: String
): TemplateEmailRequestBody
