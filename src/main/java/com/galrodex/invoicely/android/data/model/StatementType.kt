/*
 * Statement kinds, each acting as a FilterSortType for list screens. Each type reports the filters
 * and sort options it offers. It also turns stored name strings back into filter, order and sort
 * values. A null name falls back to ALL, DESC or CREATED_AT.
 */
package com.galrodex.invoicely.android.data.model

import android.content.res.Resources
import app.di.provider.statement.filter.Filter
import app.di.provider.statement.filter.FilterSortType
import app.di.provider.statement.filter.SortOption
import com.galrodex.invoicely.android.R

enum class StatementType : FilterSortType {
    INVOICE,

    BILL,

    ESTIMATE;

    fun getName(): String {
        return name
    }

    /**
     * ESTIMATE gets the estimate filters. INVOICE and BILL get the default set.
     */
    override fun filterValues(): List<StatementFilter> {
        return if (this == ESTIMATE)
            StatementFilter.valuesForEstimate()
        else
            StatementFilter.defaultValues()
    }

    /**
     * The sort options are the same for every type: all four StatementSort values, in declaration
     * order.
     */
    override fun sortValues(): List<SortOption> {
        return StatementSort.values().toList()
    }

    /**
     * The name must match a constant exactly. "PAID" works, but "paid" makes valueOf throw
     * IllegalArgumentException.
     */
    override fun filterOf(name: String?): Filter {
        return StatementFilter.valueOf(name ?: StatementFilter.ALL.name)
    }

    override fun orderTypeOf(name: String?): OrderType {
        return OrderType.valueOf(name ?: OrderType.DESC.name)
    }

    override fun sortOf(name: String?): SortOption {
        return StatementSort.valueOf(name ?: StatementSort.CREATED_AT.name)
    }
}

/**
 * The when covers every StatementType, so no fallback label is needed.
 */
fun StatementType.toLabel(resources: Resources): String {
    val resId = when (this) {
        StatementType.INVOICE -> R.string.statement_detail_default_invoice_name
        StatementType.BILL -> R.string.statement_detail_default_bill_name
        StatementType.ESTIMATE -> R.string.statement_detail_default_estimate_name
    }

    return resources.getString(resId)
}
