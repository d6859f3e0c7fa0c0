/*
 * Groups a filter, a sort option and an order, plus an optional type that defaults to null, into
 * one immutable value.
 */
package com.galrodex.invoicely.android.data.model

import app.di.provider.statement.filter.Filter
import app.di.provider.statement.filter.FilterSortType
import app.di.provider.statement.filter.SortOption

data class FilterSortConfig(
    val type: FilterSortType? = null,
    val filter: Filter,
    val sort: SortOption,
    val order: OrderType
)
