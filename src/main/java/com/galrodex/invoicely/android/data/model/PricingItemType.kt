/*
 * Lists pricing line kinds, with lowercase JSON names for Gson on all but one.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class PricingItemType {
    @SerializedName("discount") DISCOUNT,
    @SerializedName("tax") TAX,
    @SerializedName("shipping") SHIPPING,
    UNKNOWN;
}
