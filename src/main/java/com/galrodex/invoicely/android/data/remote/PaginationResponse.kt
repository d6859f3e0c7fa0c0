/*
 * Pairs one page of items of type T with its pagination data.
 */
package com.galrodex.invoicely.android.data.remote

import com.google.gson.annotations.SerializedName

data class PaginationResponse<T>(
        @SerializedName("pagination") val pagination: PaginationData,
        val data: List<T>,
)
