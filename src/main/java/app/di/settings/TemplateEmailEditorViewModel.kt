/*
 * Creates the editor for one template type, registers it in the shared TemplateEmailEditorRegistry
 * under a Descriptor for that type, and fills it from stored settings. Two settings sources, a
 * stream and a direct read, each pass through the mapper into applyTemplateItem. onCleared
 * unregisters the editor and disposes subscriptions.
 */
package app.di.settings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.rx.SingleLiveEvent
import app.core.schedulers.SchedulerProvider
import app.presentation.home.BaseViewModel
import app.bramenix.template.TemplateEmailType
import app.resources.factory.TemplateEmailDto
import app.resources.factory.TemplateEmailEditorRegistry
import app.resources.factory.TemplateEmailMapper
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.SettingsRepository

class TemplateEmailEditorViewModel(
    val templateEmailEditorMap: TemplateEmailEditorRegistry,
    val errorMessageFactory: ErrorMessageFactory,
    private val settingsRepository: SettingsRepository,
    private val schedulerProvider: SchedulerProvider,
    private val templateDtoTransformerUseCase: TemplateEmailMapper,
    val resources: Resources,

    ) : BaseViewModel() {

    val mutableError = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = mutableError

    val mutableMessage = SingleLiveEvent<String>()
    val message: LiveData<String> = mutableMessage

    /**
     * Set only by createEditor; removeEditor and applyTemplateItem read it, so it must be assigned
     * before either one runs, including the removeEditor call from onCleared.
     */
    lateinit var descriptor: TemplateEmailEditorRegistry.Descriptor

    override fun onCleared() {
        removeEditor()
    }

    private fun removeEditor() {
        templateEmailEditorMap.editors.remove(descriptor)
        disposables.clear()
    }

    fun createEditor(templateEmailType: TemplateEmailType) {
        descriptor = TemplateEmailEditorRegistry.Descriptor(templateEmailType)
        // Clears any editor left under this descriptor and cancels earlier subscriptions before a
        // new editor is registered.
        removeEditor()

        if (templateEmailEditorMap.editors[descriptor] != null) {
            throw IllegalStateException("Editor for descriptor: $descriptor already exists")
        }

        val templateDto = templateEmailEditorMap.templateEmailEditorProvider.get()
        templateEmailEditorMap.editors[descriptor] = templateDto

        // Each settings emission is mapped to a template for this type and applied on the main
        // thread; an error ends the stream and leaves the editor as it was.
        disposables.add(
            settingsRepository
                .settingsByBusiness()
                .map { settings ->
                    templateDtoTransformerUseCase.createTemplate(templateEmailType, settings)
                }
                .observeOn(schedulerProvider.mainThread())
                .subscribe(this::applyTemplateItem) { /* keeps the editor's current state */ }
        )

        // Direct read of the local settings, where a thrown exception is swallowed; whichever
        // source calls applyTemplateItem last decides the editor's content.
        runCatching { settingsRepository.byLocalId() }
            .onSuccess { settings ->
                applyTemplateItem(
                    templateDtoTransformerUseCase.createTemplate(
                        templateEmailType,
                        settings
                    )
                )
            }
    }

    /**
     * Each call resets both original and dirty from the new item and then publishes the editor
     * state, so earlier edits in dirty are discarded.
     */
    fun applyTemplateItem(item: TemplateEmailDto) {
        templateEmailEditorMap.getEditor(descriptor).run {
            original = item
            dirty = item.copy()
            publishState()
        }
    }
}
