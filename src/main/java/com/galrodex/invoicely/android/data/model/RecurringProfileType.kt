/*
 * Resolves stored filter, sort and order strings for recurring profile lists to enum constants,
 * falling back to a default whenever the string is null.
 */
package com.galrodex.invoicely.android.data.model

import app.di.provider.statement.filter.Filter
import app.di.provider.statement.filter.FilterSortType
import app.di.provider.statement.filter.SortOption

enum class RecurringProfileType : FilterSortType {
    INVOICE,
    BILL;

    fun getName(): String = name


    /**
     * Null gives ALL. A non-null string that names no constant makes valueOf throw
     * IllegalArgumentException; "all" fails because the names are uppercase.
     */
    override fun filterOf(value: String?): Filter = RecurringProfileFilter.valueOf(value ?: RecurringProfileFilter.ALL.name)

    override fun sortOf(value: String?): SortOption = RecurringProfileSort.valueOf(value ?: RecurringProfileSort.CREATED_AT.name)

    override fun orderTypeOf(value: String?): OrderType = OrderType.valueOf(value ?: OrderType.DESC.name)

    /**
     * Neither list depends on the receiver, so INVOICE and BILL offer the same choices.
     */
    override fun filterValues(): List<Filter> {
        return RecurringProfileFilter.values().toList()
    }

    override fun sortValues(): List<SortOption> {
        return RecurringProfileSort.values().toList()
    }
}
