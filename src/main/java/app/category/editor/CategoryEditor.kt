/*
 * Edits one category. load keeps the given dto as original and a copy as dirty, setRate changes
 * dirty, and save sends dirty to a repository chosen by the descriptor's type. The item stream
 * publishes original or dirty depending on hasChanges, and saving reports whether a save is
 * running. load must run first, because original and dirty are lateinit.
 */
package app.category.editor

import com.galrodex.invoicely.android.data.repository.CategoryRepositoryFactory
import com.galrodex.invoicely.android.data.toCategoryDto
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CategoryEditor(
    val repositoryFactory: CategoryRepositoryFactory
) {

    lateinit var original: CategoryDto
    lateinit var dirty: CategoryDto

    var hasChanges = false
    var isNew: Boolean = false

    private val itemSubject = BehaviorSubject.create<CategoryDto>()
    val item: Observable<CategoryDto> = itemSubject

    private val savingSubject = BehaviorSubject.create<Boolean>()
    val saving: Observable<Boolean> = savingSubject

    fun load(item: CategoryDto) {
        original = item
        dirty = item.copy()
        emit()
    }

    /**
     * BehaviorSubject also hands this latest value to any later subscriber.
     */
    fun emit() {
        if (hasChanges) {
            itemSubject.onNext(dirty)
        } else {
            itemSubject.onNext(original)
        }
    }

    fun getRate(): String = dirty.rate

    // Updates the rate of the working copy.
    fun setRate(value: String) {
        dirty = dirty.copy(rate = value)
    }

    // Returns Idle without saving while another save is in progress.
    suspend fun save(descriptor: EditorRegistry.Descriptor): SaveResult {
        // Before the first save the subject holds null, which does not count as saving.
        if (savingSubject.value == true) return SaveResult.Idle

        var result: SaveResult = SaveResult.Idle
        savingSubject.onNext(true)

        runCatching {
            val repo = repositoryFactory.createRepository(descriptor.type)
            var dto = dirty
            // An id means edit and a new category means create. Otherwise dirty comes back without
            // any repository call. Any exception thrown here ends in onFailure as an Error.
            if (descriptor.id != null) {
                dto = repo.edit(dirty).toCategoryDto()
            } else if (isNew) {
                dto = repo.create(dirty).toCategoryDto()
            }
            dto
        }.onSuccess { saved ->
            result = SaveResult.Success(saved, isNew || descriptor.id != null)
            original = saved
            hasChanges = false
            emit()
        }.onFailure { e ->
            result = SaveResult.Error(e)
        }

        // This runs after both success and failure, so the next save is not refused as Idle.
        savingSubject.onNext(false)
        return result
    }

    sealed class SaveResult {
        object Idle : SaveResult()
        data class Success(val item: CategoryDto, val saved: Boolean) : SaveResult()
        data class Error(val throwable: Throwable) : SaveResult()
    }
}
