/*
 * Describes the JSON body sent for one line item. Each property maps to a snake_case key through
 * SerializedName, and pricing items nest as PricingItemRequest objects.
 */
package com.galrodex.invoicely.android.data.remote

import com.galrodex.invoicely.android.data.model.LineItemType
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Quantity is a nullable whole number here, unlike the non-null Double in LineItemResponse.
 */
data class LineItemRequest(
    @SerializedName("type") val type: LineItemType,
    @SerializedName("description") val description: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("unit_price") val unitPrice: Double?,
    @SerializedName("date") val date: LocalDate?,

    @SerializedName("tags") val tags: List<String>,
    @SerializedName("files") val files: List<Long>,

    @SerializedName("pricing_items") val pricingItems: List<PricingItemRequest>
)
