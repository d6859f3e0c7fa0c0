/*
 * Holds the state of a category editing screen and loads an existing category into an editor
 * supplied by the caller. descriptor and editor are lateinit and must be assigned before load
 * runs. load fetches through the repository in viewModelScope and reports a failure as a one-shot
 * error event, while progress, valid and enabled are observable flags for the view.
 */
package app.di.category.main

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.category.editor.CategoryEditor
import app.category.editor.EditorRegistry
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureAccessChecker
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory
import com.galrodex.invoicely.android.data.toCategoryDto
import kotlinx.coroutines.launch

class CategoryEditorViewModel(
    val categoryEditorMap: EditorRegistry,
    val repositoryFactory: CategoryRepositoryFactory,
    @JvmField val addNewItemUseCase: FeatureAccessChecker,
    @JvmField val errorMessageFactory: ErrorMessageFactory,
    @JvmField val resources: Resources
) : BaseViewModel() {

    lateinit var descriptor: EditorRegistry.Descriptor

    lateinit var editor: CategoryEditor

    @JvmField
    val currentEditor = ObservableField<CategoryEditor>()

    @JvmField
    val errorEvent = SingleLiveEvent<ErrorMessage>()

    val error: LiveData<ErrorMessage> = errorEvent

    /**
     * Written by callers; load reads it through loading to skip fetching while a load is reported
     * as running.
     */
    val loadingState = MutableLiveData<Boolean>()

    @JvmField
    val loading: LiveData<Boolean> = loadingState

    @JvmField
    val progress = ObservableBoolean()

    @JvmField
    val valid = ObservableBoolean()

    @JvmField
    val enabled = ObservableBoolean(true)

    /**
     * While loading holds true, load only clears progress and forces a change notification so
     * observers re-read it, then returns without fetching.
     */
    fun load() {
        if (loading.value == true) {
            progress.set(false)
            progress.notifyChange()
            return
        }

        progress.set(true)
        // Only categories that already have an id are loaded from the repository
        if (descriptor.id != null) {
            viewModelScope.launch {
                runCatching {
                    // On success the entity is converted to a CategoryDto and loaded into editor;
                    // on failure errorMessageFactory maps the throwable into errorEvent.
                    repositoryFactory.createRepository(descriptor.type).byLocalId(descriptor.id ?: "")
                }.onSuccess { editor.load(it.toCategoryDto()) }
                    .onFailure { errorEvent.value = errorMessageFactory.create(it) }
            }
        }
        progress.set(false)
    }

}
