/*
 * Compares the edited copy of the payment integration settings with the loaded copy, and writes
 * the edited copy through the settings repository. Both lateinit snapshots must be set before
 * publishState or save runs. publishState emits the current snapshot on dtoStream, and save
 * reports progress on savingStream.
 */
package app.dranebex

import com.galrodex.invoicely.android.data.repository.SettingsRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class PaymentIntegrationsEditor(
        private val settingsRepository: SettingsRepository
) {

    lateinit var original: PaymentIntegrationsDto
    lateinit var dirty: PaymentIntegrationsDto
    var isChanged: Boolean = false

    private val dtoSubject = BehaviorSubject.create<PaymentIntegrationsDto>()
    val dtoStream: Observable<PaymentIntegrationsDto> = dtoSubject

    private val savingSubject = BehaviorSubject.create<Boolean>()
    val savingStream: Observable<Boolean> = savingSubject

    fun publishState() {
        // Any field that differs marks the edit as changed.
        isChanged = (original != dirty)

        if (isChanged)
            dtoSubject.onNext(dirty)
        else
            dtoSubject.onNext(original)
    }

    suspend fun save(): SaveState {
        // a save is already running
        if (savingSubject.value == true) return SaveState.Loading

        savingSubject.onNext(true)
        // Any throwable from the repository becomes SaveState.Error, and isChanged keeps its
        // value.
        val result = try {
            settingsRepository.updatePaymentIntegrations(dirty)
            isChanged = false
            SaveState.Success
        } catch (e: Throwable) {
            SaveState.Error(e)
        }

        // This runs after both success and failure, so savingStream goes back to false.
        savingSubject.onNext(false)
        return result
    }


    sealed class SaveState {
        object Loading : SaveState()
        object Success : SaveState()
        data class Error(val throwable: Throwable) : SaveState()

    }
}
