/*
 * Holds the limit, offset, returned count and overall total for one page.
 */
package com.galrodex.invoicely.android.data.remote

data class PaginationData(
    val limit: Int,
    val offset: Int,
    val count: Int,
    val total: Int,
)
