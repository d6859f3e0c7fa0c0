/*
 * Runs a category detail screen on top of a shared editor registry. initWith keys a fresh editor
 * by category id and type, then fills it with defaults for a new category or with the stored copy
 * of an existing one. applyDto is the single path that pushes data into both the name LiveData and
 * the editor, after loading and after each save. save runs the editor's save in viewModelScope and
 * turns the result into a one-shot message, a saved event or a one-shot error. initWith must run
 * first, because every other method reads the lateinit descriptor.
 */
package app.di.category.main

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.category.editor.CategoryDto
import app.category.editor.CategoryEditor.SaveResult
import app.category.editor.EditorRegistry
import app.presentation.home.BaseViewModel
import app.presentation.settings.factory.UnitType
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory
import com.galrodex.invoicely.android.data.toCategoryDto
import kotlinx.coroutines.launch
import java.util.Locale

class CategoryDetailViewModel(
    private val editorMap: EditorRegistry,
    private val repositoryFactory: CategoryRepositoryFactory,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Assigned only by initWith; every other method reads it, so each of them requires initWith to
     * have run.
     */
    private lateinit var descriptor: EditorRegistry.Descriptor

    private val mutableName = MutableLiveData<String?>()

    val name: LiveData<String?> = mutableName

    private val mutableSaved = MutableLiveData<SaveResult.Success>()

    val saved: LiveData<SaveResult.Success> = mutableSaved

    private val mutableError = SingleLiveEvent<ErrorMessage>()

    val error: LiveData<ErrorMessage> = mutableError

    private val mutableMessage = SingleLiveEvent<String>()

    val message: LiveData<String> = mutableMessage

    /**
     * Removes this screen's editor from the shared registry, so the next getEditor for the
     * descriptor no longer finds it, and clears the subscriptions held in the base class's
     * disposables.
     */
    private fun discardEditor() {
        editorMap.editors[descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        discardEditor()
    }

    /**
     * Sets the editor's hasChanges flag and emits; isMarkedDeleted reads back that same flag.
     */
    fun delete() {
        val type = editorMap.getEditor(descriptor)
        type.hasChanges = true
        type.emit()
    }

    fun isMarkedDeleted(): Boolean {
        return editorMap.getEditor(descriptor).hasChanges
    }

    fun initWith(id: String?, type: CategoryType) {
        descriptor = EditorRegistry.Descriptor(id, type)
        discardEditor()

        check(editorMap.editors[descriptor] == null) {
            "Editor for descriptor: $descriptor already exists"
        }

        val editor = editorMap.editorProvider.get()
        editorMap.editors[descriptor] = editor

        // A null id means a new category: it starts with only a unit, the first UnitType constant
        // lowercased with the default locale.
        if (isNew()) {
            val unitName = UnitType.values().first().toString().lowercase(Locale.getDefault())
            return applyDto(CategoryDto(unit = unitName))
        } else viewModelScope.launch {
            runCatching {
                repositoryFactory.createRepository(type).byLocalId(id ?: "")
            }.onFailure { it.printStackTrace() }.getOrNull()?.let {
                applyDto(it.toCategoryDto())
            }
        }
    }

    fun isNew(): Boolean {
        return descriptor.id == null
    }

    fun applyDto(dto: CategoryDto) {
        mutableName.value = dto.name
        editorMap.getEditor(descriptor).load(dto)
    }

    fun save() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                editorMap.getEditor(descriptor).save(descriptor)
            }.getOrElse { return@launch }

            when (result) {
                is SaveResult.Success -> {
                    applyDto(result.item)

                    // The descriptor keeps its null id after a save, so isNew still tells whether
                    // the screen was opened for a new category, which picks the created or updated
                    // text.
                    if (result.saved) {
                        val typeName = descriptor.type.toLabel(resources)
                        val entityCreationMessage = if (isNew()) {
                            resources.getString(R.string.success_message_item_created, typeName)
                        } else {
                            resources.getString(R.string.success_message_item_updated, typeName)
                        }
                        mutableMessage.value = entityCreationMessage
                    }

                    // Only saves from a new-category screen publish to saved; edits of existing
                    // categories show just the message.
                    if (isNew()) {
                        mutableSaved.value = result
                    }
                }

                is SaveResult.Error -> {
                    mutableError.value = errorMessageFactory.create(result.throwable)
                }

                SaveResult.Idle -> Unit
            }
        }
    }

}
