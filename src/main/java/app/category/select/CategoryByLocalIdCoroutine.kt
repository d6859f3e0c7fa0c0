/*
 * Loads one category of the given type by its local id, using a repository built for that type,
 * and posts the result as a DTO to the view model's category LiveData.
 */
package app.category.select

import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.toCategoryDto

class CategoryByLocalIdCoroutine(
    private val viewModel: SelectCategoryItemViewModel,
    private val categoryType: CategoryType,
    private val localId: String
) {
    suspend fun run() {
        // Any throw from building the repository or from the lookup is caught and only printed, so
        // the LiveData keeps its previous value.
        runCatching {
            val repository = viewModel.repositoryFactory.createRepository(categoryType)
            repository.byLocalId(localId)
        }.onSuccess { category ->
            viewModel.mutableCategory.postValue(category.toCategoryDto())
        }.onFailure { error ->
            error.printStackTrace()
        }
    }
}
