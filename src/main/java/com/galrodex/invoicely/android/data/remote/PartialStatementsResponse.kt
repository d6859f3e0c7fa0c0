/*
 * Groups invoice, bill and estimate statements, and any list left out of the constructor defaults
 * to empty.
 */
package com.galrodex.invoicely.android.data.remote

data class PartialStatementsResponse(
    val invoices: List<StatementResponse> = emptyList(),
    val bills: List<StatementResponse> = emptyList(),
    val estimates: List<StatementResponse> = emptyList(),
)
