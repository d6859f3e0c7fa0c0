/*
 * Statement footer text, sent as statement_footer and typed as a TemplateEmailRequestBody.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class StatementFooterRequest(
    @SerializedName("statement_footer")
    val statementFooter: String,
) : TemplateEmailRequestBody {
}
