/*
 * Maps a category list to rows for the list screen, with one row per category in input order.
 */
package app.di.category

import com.galrodex.invoicely.android.data.model.Category
import com.galrodex.invoicely.android.data.model.CategoryType
import io.reactivex.functions.Function

class CategoryItemMapper(
    private val viewModel: CategoryListViewModel,

    private val categoryType: CategoryType
) : Function<List<Category>, List<CategoryListItem>> {

    override fun apply(source: List<Category>): List<CategoryListItem> {
        val result = mutableListOf<CategoryListItem>()
        for (category in source) {
            // A row is marked selected when some entry in itemsList has an id equal to the
            // category hash, and edit mode counts as false while the LiveData holds no value.
            result.add(
                category.toCategoryListItem(
                    categoryType,
                    viewModel.categoryItemRateFormatter,
                    viewModel.itemsList.any { it.id == category.hash },
                    viewModel.editModeLiveData.value ?: false
                )
            )
        }
        return result
    }

}
