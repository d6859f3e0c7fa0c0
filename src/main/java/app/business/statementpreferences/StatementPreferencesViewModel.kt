/*
 * Manages the lifetime of the statement-preferences editor for the current business and fills it
 * from stored settings. At construction it clears any editor registered under the business
 * descriptor, obtains one from the registry's provider and registers it. It seeds that editor from
 * local settings and keeps updating it from the settings stream on the main thread. save delegates
 * to the editor and turns the result into a success string event or an error-message event.
 * onCleared unregisters the editor again.
 */
package app.business.statementpreferences

import io.reactivex.rxkotlin.plusAssign
import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.rx.SingleLiveEvent
import app.core.schedulers.SchedulerProvider
import app.auth.BusinessStorage
import app.statement.preferences.StatementPreferencesDto
import app.statement.preferences.StatementPreferencesEditor
import app.statement.preferences.StatementPreferencesEditorRegistry
import app.statement.preferences.StatementPreferencesEditorRegistry.StatementPreferencesDescriptor
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.repository.DefaultSettingsRepository
import com.galrodex.invoicely.android.data.toStatementPreferencesDto

class StatementPreferencesViewModel(
    private val preferencesEditorMap: StatementPreferencesEditorRegistry,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    settingsRepository: DefaultSettingsRepository,
    schedulerProvider: SchedulerProvider,
    businessStorage: BusinessStorage
) : BaseViewModel() {

    private val errorMessage: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    val errorMessageLiveData: LiveData<ErrorMessage> = errorMessage
    private val stringEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val stringLiveData: LiveData<String> = stringEvent

    private var descriptor: StatementPreferencesDescriptor =
        StatementPreferencesDescriptor(businessId = "${businessStorage.getCurrentBusiness().remoteId}")

    init {
        // Ensure that existing editor for business is detached
        resetEditor()

        if (preferencesEditorMap.editors[descriptor] != null) {
            throw IllegalStateException("Editor for descriptor: $descriptor already exists")
        }

        // The editor is stored under this business's descriptor, which is the key both view models
        // use to find it.
        val editor = preferencesEditorMap.statementPreferencesEditorProvider.get()
        preferencesEditorMap.editors[descriptor] = editor

        // Each emitted Settings is mapped to a DTO and applied on the main thread. An error is
        // only printed and ends the subscription.
        disposables += settingsRepository.settingsByBusiness()
            .map(SettingsToDtoMapper)
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { updateSettings(it) },
                { it.printStackTrace() }
            )
        // Seeds the editor right away from local settings, without waiting for the stream.
        updateSettings(
            settingsRepository.byLocalId().toStatementPreferencesDto()
        )
    }


    /**
     * Clearing disposables also drops the settings subscription. In init this runs before this
     * class adds any subscription.
     */
    private fun resetEditor() {
        preferencesEditorMap.editors[descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        resetEditor()
    }

    /**
     * Both original and dirty are replaced, so an incoming settings update discards unsaved edits
     * held in dirty.
     */
    fun updateSettings(settings: StatementPreferencesDto) {
        preferencesEditorMap.getEditor(descriptor).let { editor ->
            editor.original = settings
            editor.dirty = settings.copy()
            editor.publishChanges()
        }
    }

    /**
     * Any throwable from the editor's save, including coroutine cancellation, is swallowed, and
     * the function returns with no event.
     */
    suspend fun save() {
        val saveResult = try {
            preferencesEditorMap.getEditor(descriptor).save()
        } catch (e: Throwable) {
            return
        }

        when (saveResult) {
            is StatementPreferencesEditor.SaveResult.Success -> {

                stringEvent.value = resources.getString(
                    R.string.success_message_item_updated,
                    resources.getString(R.string.statement_preferences)
                )
            }
            // InProgress produces no event.
            StatementPreferencesEditor.SaveResult.InProgress -> {

            }
            is StatementPreferencesEditor.SaveResult.Error -> {
                // The factory turns the failure into an ErrorMessage, which is delivered once
                // through the single-live event.
                errorMessage.value = errorMessageFactory.create(saveResult.throwable)
            }
        }
    }

    /**
     * This is an Rx Function so it can be passed to map; it only calls toStatementPreferencesDto.
     */
    protected object SettingsToDtoMapper : io.reactivex.functions.Function<Settings, StatementPreferencesDto> {
        @Throws(Exception::class)
        override fun apply(settings: Settings): StatementPreferencesDto {
            return settings.toStatementPreferencesDto()
        }
    }


}
