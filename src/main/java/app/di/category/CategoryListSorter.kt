/*
 * Sorts categories by name within a reactive chain, returning a new list and leaving the input
 * unchanged.
 */
package app.di.category

import com.galrodex.invoicely.android.data.model.Category
import io.reactivex.functions.Function

object CategoryListSorter : Function<List<Category>, List<Category>> {

    override fun apply(value: List<Category>): List<Category> {
        return value.sortedWith(CategoryNameComparator)
    }

}
