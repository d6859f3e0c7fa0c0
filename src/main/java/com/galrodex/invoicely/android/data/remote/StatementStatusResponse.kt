/*
 * Wraps only a statement's status, read by Gson from the "status" key.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName

data class StatementStatusResponse(
    @field:SerializedName("status") val status: StatementStatus
)
