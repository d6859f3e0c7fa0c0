/*
 * Carries one pricing item to the server, with the amount sent as text rather than a number.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.PricingItemType
import com.google.gson.annotations.SerializedName

data class PricingItemRequest(
    @SerializedName("type") val type: PricingItemType,
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: String
)
