/*
 * Sheet rows: headers, plus filter, sort and order entries, each carrying a selected flag and its
 * value.
 */
package app.di.provider.statement.filter

import com.galrodex.invoicely.android.data.model.OrderType
import com.github.nitrico.lastadapter.StableId

sealed class FilterSortItem(open val text: String) : StableId {

    /**
     * Hashes only the text, so equal labels share an id, and toggling selected keeps the id.
     */
    override val stableId: Long
        get() = text.hashCode().toLong()

    data class HeaderItem(override val text: String) : FilterSortItem(text)

    data class FilterItem(override val text: String, val selected: Boolean, val filter: Filter) : FilterSortItem(text)

    data class SortItem(override val text: String, val selected: Boolean, val sort: SortOption) : FilterSortItem(text)

    data class OrderTypeItem(override val text: String, val selected: Boolean, val type: OrderType) : FilterSortItem(text)
}
