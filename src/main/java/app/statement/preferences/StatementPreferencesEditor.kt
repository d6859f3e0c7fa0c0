package app.statement.preferences

import android.content.res.Resources
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Helper class for editing [StatementPreferencesDto]
 */
class StatementPreferencesEditor(
    private val settingsRepository: SettingsRepository,
    private val resources: Resources
) {
    lateinit var original: StatementPreferencesDto
    lateinit var dirty: StatementPreferencesDto
    var hasChanges: Boolean = false
        private set

    // subject used to emit changes
    private val preferencesSubject = BehaviorSubject.create<StatementPreferencesDto>()

    /**
     * The preferences that get updated after each change
     */
    val preferences: Observable<StatementPreferencesDto> = preferencesSubject

    // subject used for the saving progress
    private val savingSubject = BehaviorSubject.create<Boolean>()

    /**
     * the saving progress
     */
    val saving: Observable<Boolean> = savingSubject

    /**
     * Commit the changes to the Settings.
     */
    suspend fun save(): SaveResult {
        // Stays InProgress only when an earlier save is still running; otherwise it becomes
        // Success or Error.
        var result: SaveResult = SaveResult.InProgress

        // a save is already running
        if (savingSubject.value == true) return SaveResult.InProgress
        // Set before the repository call so a second save started meanwhile returns InProgress
        // instead of writing twice.
        savingSubject.onNext(true)

        try {

            settingsRepository.updateStatementPreferences(
                dirty
            )
            result = SaveResult.Success
            // Only a successful write clears hasChanges; on error it keeps its value so the edit
            // can be retried.
            hasChanges = false
        } catch (throwable: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so a cancelled save is
            // reported as Error.
            result = SaveResult.Error(throwable)
        }

        // Reached after both success and error, so saving never stays true.
        savingSubject.onNext(false)

        return result
    }

    // emits the dirty value if it differs from the original, otherwise the original
    fun publishChanges() {
        // Data class equality compares every field, so restoring all values to the original clears
        // hasChanges.
        hasChanges = original != dirty
        if (hasChanges) {
            preferencesSubject.onNext(dirty)
        } else {
            preferencesSubject.onNext(original)
        }
    }

    /**
     * Result class for saving a [StatementPreferencesDto] object
     */
    sealed class SaveResult {
        data class Error(val throwable: Throwable) : SaveResult()
        object Success : SaveResult()
        object InProgress : SaveResult()
    }
}
