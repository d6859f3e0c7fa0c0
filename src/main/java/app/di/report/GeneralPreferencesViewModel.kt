/*
 * Keeps the current business's general settings in a PreferencesEditor that is shared through
 * PreferencesEditorMap under a key built from the business's remote id. It also offers one-shot
 * message and error events. On construction it removes any editor left under that key and creates
 * a fresh one. It then subscribes so that each settings emission from the repository reloads the
 * editor on the main thread, and seeds the editor right away from the locally stored settings.
 * When the view model is cleared, the editor is removed from the map and the subscription is
 * dropped.
 */
package app.di.report

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.auth.BusinessStorage
import app.core.schedulers.SchedulerProvider
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.settings.factory.GeneralPreferencesDto
import app.settings.factory.PreferencesEditorMap
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository
import com.galrodex.invoicely.android.data.toGeneralPreferencesDto
import io.reactivex.functions.Consumer

class GeneralPreferencesViewModel(
    val preferencesEditorMap: PreferencesEditorMap,
    val errorMessageFactory: ErrorMessageFactory,
    val resources: Resources,
    settingsRepository: DefaultSettingsRepository,
    schedulerProvider: SchedulerProvider,
    businessStorage: BusinessStorage
) : BaseViewModel() {

    /**
     * Posted by SaveGeneralPreferencesCoroutine when a save returns an error result.
     */
    val errorMutable = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage>
        get() = errorMutable

    /**
     * Carries the success text that SaveGeneralPreferencesCoroutine builds after a save.
     */
    val messageMutable = SingleLiveEvent<String>()
    val message: LiveData<String>
        get() = messageMutable

    /**
     * InvoiceAppearanceViewModel builds its key from the same remoteId text.
     */
    val descriptor =
        PreferencesEditorMap.Descriptor("${businessStorage.getCurrentBusiness().remoteId}")

    init {
        // Removing first means createEditor starts from a new editor and not from one left under
        // this key.
        clearDescriptorEditor()
        preferencesEditorMap.createEditor(descriptor)
        // Errors on this stream are only printed, so nothing reaches the error event.
        disposables.add(
            settingsRepository.settingsByBusiness()
                .map { it.toGeneralPreferencesDto() }
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    Consumer<GeneralPreferencesDto> { t: GeneralPreferencesDto -> this.applyPreferences(t) },
                    Consumer<Throwable> { it.printStackTrace() }
                )
        )
        // This seed lets the editor have values at once, without waiting for the repository stream
        // to emit.
        applyPreferences(settingsRepository.byLocalId().toGeneralPreferencesDto())
    }

    private fun clearDescriptorEditor() {
        preferencesEditorMap.editors.remove(descriptor)
        // In init this runs before any subscription is added. In onCleared it stops the settings
        // stream, so a late emission cannot call applyPreferences on an editor that has been
        // removed.
        disposables.clear()
    }

    override fun onCleared() {
        clearDescriptorEditor()
    }

    /**
     * original and dirty start out equal, so there are no unsaved changes until a later pick edits
     * dirty.
     */
    fun applyPreferences(preferences: GeneralPreferencesDto) {
        val editor = preferencesEditorMap.getEditor(descriptor)
        editor.original = preferences
        // dirty is a separate copy, so edits to it leave original unchanged for the change comparison.
        editor.dirty = preferences.copy()
        editor.emitCurrentPreferences()
    }
}
