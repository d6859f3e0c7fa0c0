/*
 * Holds the category rows of one type and the list screen's loading, error and edit-mode state.
 * initialize must run first. It stores the type and subscribes to the repository stream, which
 * sorts categories by name, maps them to unselected rows and replaces itemsSource on the main
 * thread. fetchCategoryItems and deleteSelectedItems run in viewModelScope, guarded by the loading
 * flag, and report failures through _error. editMode says whether editing is allowed at all;
 * editModeState says whether it is active now.
 */
package app.di.category

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory
import kotlinx.coroutines.launch

class CategoryListViewModel(
    val repositoryFactory: CategoryRepositoryFactory,
    private val schedulerProvider: SchedulerProvider,
    val errorMessageFactory: ErrorMessageFactory,
    val categoryItemRateFormatter: CategoryItemRateFormatter
) : BaseViewModel() {

    /**
     * Set by initialize; calling fetch or delete before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: CategoryType
    var editMode: Boolean = false
        private set

    /**
     * items is a read-only view of the same list, which the fragment's adapter observes.
     */
    val itemsSource =
        ObservableDiffList<CategoryListItem>(CategoryItemDiffCallback, detectMoves = true)
    val items: List<CategoryListItem> = itemsSource
    val loading = ObservableBoolean(false)
    val _error = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = _error
    /**
     * The rows picked in edit mode; the fragment fills it, and deleteSelectedItems empties it.
     */
    val itemsList = mutableListOf<CategoryListItem>()
    val editModeState = MutableLiveData(false)
    val editModeLiveData: LiveData<Boolean> = editModeState

    fun initialize(type: CategoryType, editMode: Boolean) {
        this.type = type
        this.editMode = editMode
        disposables.add(
            repositoryFactory.createRepository(type)
                .allByBusiness()
                .map { categories -> categories.sortedBy { it.name } }
                .map { categories ->
                    categories.map {
                        // Every emission rebuilds all rows with selected and editMode false,
                        // dropping any selection shown on screen.
                        it.toCategoryListItem(type, categoryItemRateFormatter, selected = false, editMode = false)
                    }
                }
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { categories -> itemsSource.setItems(categories) },
                    { error -> error.printStackTrace() }
                )
        )
    }

    fun fetchCategoryItems() {
        // A second call while a load or delete is running returns at once.
        if (loading.get()) return
        viewModelScope.launch {
            loading.set(true)
            try {
                repositoryFactory.createRepository(type).fetch()
            } catch (t: Throwable) {
                // Any failure becomes an ErrorMessage for the fragment's toast; loading is still
                // reset below.
                _error.postValue(errorMessageFactory.create(t))
            }
            loading.set(false)
        }
    }

    fun deleteSelectedItems() {
        if (loading.get()) return
        viewModelScope.launch {
            loading.set(true)
            try {
                val repository = repositoryFactory.createRepository(type)
                // Deletes one by one; if one fails, the ones already deleted stay deleted.
                itemsList.forEach { repository.deleteById(it.id) }
            } catch (t: Throwable) {
                _error.postValue(errorMessageFactory.create(t))
            }
            // Cleared after a failure too: edit mode ends below and every row is deselected.
            itemsList.clear()
            loading.set(false)
            // Returns the rows to normal display once the delete attempt ends.
            exitEditMode()
        }
    }

    fun refreshItems() {
        // Example: if edit mode is active, each row is copied with editMode true and selected
        // false.
        val editMode = editModeLiveData.value ?: false
        itemsSource.setItems(items.map { it.copy(selected = false, editMode = editMode) })
    }

    fun exitEditMode() {
        // Does nothing when editing is disallowed, since edit mode can never be on then.
        if (editMode) {
            editModeState.value = false
            refreshItems()
        }
    }

    private object CategoryItemDiffCallback : DiffUtil.ItemCallback<CategoryListItem>() {

        override fun areItemsTheSame(oldItem: CategoryListItem, newItem: CategoryListItem) =
            oldItem.id == newItem.id

        /**
         * Data-class equality covers selected and editMode, so changing either makes the row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: CategoryListItem, newItem: CategoryListItem) =
            oldItem == newItem
    }

}
