/*
 * Holds the repository factory and the chosen category for the category selection screen;
 * CategoryByLocalIdCoroutine writes the mutable LiveData, and observers read the same value
 * through categoryData.
 */
package app.category.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.category.editor.CategoryDto
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory

class SelectCategoryItemViewModel(
    val repositoryFactory: CategoryRepositoryFactory
) : BaseViewModel() {
    val mutableCategory = MutableLiveData<CategoryDto>()
    val categoryData: LiveData<CategoryDto> = mutableCategory
}
