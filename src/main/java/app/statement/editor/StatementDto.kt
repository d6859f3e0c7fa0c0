/*
 * Holds one statement's data; only info is required, and the other fields default to an empty
 * hash, null parties and empty item lists.
 */
package app.statement.editor

import app.auth.CompanyDetail

data class StatementDto(
    val hash: String = "",
    val convertingEstimateHash: String? = null,
    val info: StatementInfo,
    val from: CompanyDetail? = null,
    val to: CompanyDetail? = null,
    val lineItems: LineItems = LineItems(emptyList()),
    val pricingItems: PricingItems = PricingItems(emptyList()),
)
