/*
 * Holds one line item as Gson reads it from JSON, under the same keys as LineItemRequest, with
 * pricing items mapped straight to the PricingItem model.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.LineItemType
import com.galrodex.invoicely.android.data.model.PricingItem
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Quantity is a Double, so fractional values are kept. The date is read from an ISO string only
 * when LocalDateTypeAdapter is registered.
 */
data class LineItemResponse(
    @SerializedName("type") val type: LineItemType,
    @SerializedName("description") val description: String?,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("unit") val unit: String?,
    @SerializedName("unit_price") val unitPrice: Double?,
    @SerializedName("date") val date: LocalDate?,

    @SerializedName("tags") val tags: List<String>,
    @SerializedName("files") val files: List<Long>,

    @SerializedName("pricing_items") val pricingItems: List<PricingItem>
)
