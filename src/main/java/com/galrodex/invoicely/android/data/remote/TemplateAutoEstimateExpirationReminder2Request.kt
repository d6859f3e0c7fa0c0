/*
 * Carries the second automatic estimate expiration reminder template, with its enabled flag,
 * timing in days, subject and content.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Its fields match the first reminder's, but every key carries the number 2, so both reminders can
 * be told apart in JSON.
 */
data class TemplateAutoEstimateExpirationReminder2Request(
    @SerializedName("email_auto_estimate_expiration_reminder_2_enabled")
    val enabled: Boolean,
    @SerializedName("email_auto_estimate_expiration_reminder_2_timing_days")
    val days: Int,
    @SerializedName("email_auto_estimate_expiration_reminder_2_subject")
    val subject: String,
    @SerializedName("email_auto_estimate_expiration_reminder_2_content")
    val content: String
): TemplateEmailRequestBody
