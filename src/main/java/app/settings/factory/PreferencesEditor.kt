/*
 * Tracks an edit of the general settings as a stored snapshot and a working snapshot, and pushes
 * whichever applies to observers. Both are lateinit, so callers must assign them before emitting
 * or saving. save sends the working snapshot to the repository, turns away a second save while the
 * saving flag is set, and on success makes the working copy the new baseline.
 */
package app.settings.factory

import android.content.res.Resources
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PreferencesEditor(
    private val settingsRepository: SettingsRepository,
    private val resources: Resources
) {

    lateinit var original: GeneralPreferencesDto
    lateinit var dirty: GeneralPreferencesDto
    var hasChanges: Boolean = false

    private val editorStateSubject = BehaviorSubject.create<GeneralPreferencesDto>()

    /**
     * Being backed by a BehaviorSubject, this replays the latest snapshot to each new subscriber.
     */
    val editorState: Observable<GeneralPreferencesDto>
        get() =
            editorStateSubject

    private val savingSubject = BehaviorSubject.create<Boolean>()
    val saving: Observable<Boolean> = savingSubject

    fun emitCurrentPreferences() {
        // If dirty is set back to the stored values, the snapshots become equal again and
        // hasChanges clears.
        hasChanges = original != dirty
        if (hasChanges) editorStateSubject.onNext(dirty)
        else editorStateSubject.onNext(original)
    }

    suspend fun save(): EditorResult {
        // A save is already in progress
        if (savingSubject.value == true) return EditorResult.Loading
        savingSubject.onNext(true)
        val result =
            try {
                settingsRepository.updateGeneralPreferences(dirty)
                // Reset only on success. Original takes the saved values, so the next
                // emitCurrentPreferences compares against what was stored.
                original = dirty
                hasChanges = false
                EditorResult.Success
            } catch (t: Throwable) {
                EditorResult.Error(t)
            }
        // This runs after both success and a caught failure, so the flag does not stay true after
        // an error.
        savingSubject.onNext(false)
        return result
    }

    sealed class EditorResult {
        object Loading : EditorResult()
        object Success : EditorResult()
        data class Error(val throwable: Throwable) : EditorResult()
    }
}
