/*
 * Tracks an edited copy of one template against its loaded original and saves it through the
 * settings repository. Callers must set both lateinit fields before publishState or save.
 * publishState emits the current copy on state, and saveState is true while a save runs.
 */
package app.resources.factory

import com.galrodex.invoicely.android.data.repository.SettingsRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TemplateEmailEditor(
    private val settingsRepository: SettingsRepository
) {

    lateinit var original: TemplateEmailDto
    lateinit var dirty: TemplateEmailDto

    var modified: Boolean = false

    private val stateSubject: BehaviorSubject<TemplateEmailDto> = BehaviorSubject.create()
    val state: Observable<TemplateEmailDto> = stateSubject

    private val saveSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    val saveState: Observable<Boolean> = saveSubject

    fun publishState() {
        // Data-class equality compares all six fields, so any single edit makes modified true.
        modified = original != dirty
        if (modified)
            stateSubject.onNext(dirty)
        else
            stateSubject.onNext(original)
    }

    suspend fun save(descriptor: TemplateEmailEditorRegistry.Descriptor): SaveState {

        // a save is already running
        if (saveSubject.value == true) return SaveState.Idle

        saveSubject.onNext(true)

        return kotlin.runCatching {
            settingsRepository.updateTemplateEmail(
                descriptor.type, dirty
            )
        }.fold(
            onSuccess = {
                modified = false
                SaveState.Saved
            },
            onFailure = { throwable ->
                SaveState.Error(throwable)
            }
        ).also {
            // This runs after both success and failure, so a failed save never leaves saveState at
            // true, which would make every later save return Idle.
            saveSubject.onNext(false)
        }
    }

    sealed class SaveState {
        object Idle : SaveState()
        object Saved : SaveState()
        data class Error(val throwable: Throwable) : SaveState()
    }

}
