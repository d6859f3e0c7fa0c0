/*
 * Reads a pricing item back from the server, with the same three keys and the amount kept as text.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.PricingItemType
import com.google.gson.annotations.SerializedName

data class PricingItemResponse(
    @SerializedName("type") val type: PricingItemType,
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: String
)
