/*
 * Gson serializes the default note under bill_default_note as a TemplateEmailRequestBody.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class BillDefaultNoteRequest(
    @SerializedName("bill_default_note")
    val defaultNote: String
): TemplateEmailRequestBody
