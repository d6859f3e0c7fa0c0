/*
 * Wraps a StatementStatus value under the JSON key status, so its JSON form follows how Gson
 * serializes that type.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.StatementStatus
import com.google.gson.annotations.SerializedName

data class ChangeStatementStatusRequest(
    @SerializedName("status")
    val status: StatementStatus
)
