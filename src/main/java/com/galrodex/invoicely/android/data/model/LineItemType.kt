/*
 * Lists the kinds of line item, each read and written by Gson as a lowercase string.
 */
package com.galrodex.invoicely.android.data.model

import com.google.gson.annotations.SerializedName

enum class LineItemType {
    @SerializedName("item") ITEM,
    @SerializedName("expense") EXPENSE,
    @SerializedName("mileage") MILEAGE,
    @SerializedName("time") TIME,
}
