/*
 * Exposes the statement-preferences editor registered for the current business to data-bound
 * views, and reports its change and saving state. On construction it looks up the editor by a
 * descriptor built from the business remote id and stores it in an observable field. It also
 * subscribes to the editor's preferences and saving streams, keeping both subscriptions in the
 * inherited disposables.
 */
package app.business.statementpreferences

import io.reactivex.rxkotlin.plusAssign
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.BusinessStorage
import app.statement.preferences.StatementPreferencesEditor
import app.statement.preferences.StatementPreferencesEditorRegistry
import app.statement.preferences.StatementPreferencesEditorRegistry.StatementPreferencesDescriptor
import app.presentation.home.BaseViewModel

class PreferencesEditorViewModel(
    preferencesEditorMap: StatementPreferencesEditorRegistry,
    businessStorage: BusinessStorage
) :
    BaseViewModel() {

    @JvmField
    val editorLiveData = ObservableField<StatementPreferencesEditor?>()

    val isDirtyLiveData = MutableLiveData<Boolean>()
    val isDirtyLiveDataView: LiveData<Boolean> = isDirtyLiveData

    @JvmField
    val dirtyTracker = ObservableBoolean()

    private var descriptor: StatementPreferencesDescriptor =
        StatementPreferencesDescriptor(businessId = "${businessStorage.getCurrentBusiness().remoteId}")
    private var editor: StatementPreferencesEditor =
        preferencesEditorMap.getEditor(descriptor)

    init {
        // editorLiveData starts empty and editor is non-null, so this always sets it during
        // construction.
        if (editor != editorLiveData.get()) {
            editorLiveData.set(editor)
        }

        disposables += editor.preferences
            .subscribe {
                isDirtyLiveData.value = editor.hasChanges
                // The field still holds the same editor instance, so set would not notify
                // bindings; notifyChange forces them to re-read the edited values.
                editorLiveData.notifyChange()
            }

        disposables += editor.saving.subscribe {
            // dirtyTracker holds the editor's saving flag, not its changes flag.
            dirtyTracker.set(it)
        }
    }

}
