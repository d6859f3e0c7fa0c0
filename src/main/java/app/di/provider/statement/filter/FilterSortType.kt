package app.di.provider.statement.filter

import com.galrodex.invoicely.android.data.model.OrderType
import java.io.Serializable

/**
 * Serializable so an instance can travel in the fragment's arguments bundle.
 */
interface FilterSortType : Serializable {
    fun filterValues(): List<Filter>
    fun sortValues(): List<SortOption>
    /**
     * Each lookup takes a name, or null for the default, and always returns a value, never null.
     */
    fun filterOf(name: String?): Filter
    fun sortOf(name: String?): SortOption
    fun orderTypeOf(name: String?): OrderType
}
