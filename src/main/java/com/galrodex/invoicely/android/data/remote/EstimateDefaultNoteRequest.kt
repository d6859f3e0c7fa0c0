package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Serialized with the single key estimate_default_note, and usable wherever a
 * TemplateEmailRequestBody is accepted.
 */
data class EstimateDefaultNoteRequest(
    @SerializedName("estimate_default_note") val defaultNote: String
): TemplateEmailRequestBody
