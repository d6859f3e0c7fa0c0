/*
 * Keeps a saved and an edited copy of one statement comment and publishes whichever is current.
 * Both copies are lateinit, so callers must assign them before calling publishState or save. save
 * picks a repository by the descriptor's type, edits when the descriptor has an id and creates
 * otherwise, then makes the returned comment the new original.
 */
package app.statement.comment

import com.galrodex.invoicely.android.data.repository.StatementCommentRepositoryFactory
import com.galrodex.invoicely.android.data.toStatementCommentDto
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StatementCommentEditor(private val repositoryFactory: StatementCommentRepositoryFactory) {
    sealed class SaveResult {
        object Idle : SaveResult()
        data class Success(val item: StatementCommentDto) : SaveResult()
        data class Error(val throwable: Throwable) : SaveResult()
    }

    lateinit var original: StatementCommentDto
    lateinit var dirty: StatementCommentDto
    var isDirty: Boolean = false

    private val stateSubject = BehaviorSubject.create<StatementCommentDto>()
    val stateObservable: Observable<StatementCommentDto> = stateSubject

    private val loadingSubject = BehaviorSubject.create<Boolean>()
    val loadingObservable: Observable<Boolean> = loadingSubject

    /**
     * Sends dirty while isDirty is true and original otherwise; new subscribers get the last value
     * sent.
     */
    fun publishState() {
        if (isDirty) {
            stateSubject.onNext(dirty)
        } else {
            stateSubject.onNext(original)
        }
    }

    suspend fun save(request: StatementCommentEditorRegistry.EditorDescriptor): SaveResult {
        // A save that is already running makes this call a no-op
        if (loadingSubject.value == true) {
            return SaveResult.Idle
        }

        var result: SaveResult = SaveResult.Idle
        loadingSubject.onNext(true)
        runCatching {
            val repository = repositoryFactory.createRepository(request.type)
            val savedComment = if (request.id != null) {
                repository.edit(dirty)
            } else {
                repository.create(dirty)
            }
            savedComment.toStatementCommentDto()
        }.onSuccess {
            result = SaveResult.Success(it)

            // The returned comment becomes the baseline and pending edits are dropped, so
            // observers see the repository's version.
            original = it
            isDirty = false
            publishState()
        }.onFailure { t ->
            result = SaveResult.Error(t)
        }

        // Reached after either outcome because failures are captured into result, so loading is
        // not left true after a save finishes.
        loadingSubject.onNext(false)
        return result
    }
}
