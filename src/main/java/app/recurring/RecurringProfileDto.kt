/*
 * Groups a recurring profile's schedule, info, parties and items into one value; schedule and info
 * are required.
 */
package app.recurring

import app.auth.CompanyDetail
import app.statement.editor.LineItems
import app.statement.editor.PricingItems

data class RecurringProfileDto(

    val hash: String = "",

    val schedule: Schedule,

    val info: ProfileInfo,

    val from: CompanyDetail? = null,

    val to: CompanyDetail? = null,

    val lineItems: LineItems = LineItems(emptyList()),

    val pricingItems: PricingItems = PricingItems(emptyList())
)
