/*
 * Pairs a business id with search terms made by splitting a query string at each single space.
 */
package com.galrodex.invoicely.android.data.local

data class SearchQuery(val terms: List<String>, val businessId: Long) {
    companion object {

        fun processQueryFromString(query: String, businessId: Long): SearchQuery {
            return SearchQuery(query.split(" "), businessId)
        }
    }
}
