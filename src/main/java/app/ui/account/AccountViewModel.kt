/*
 * Holds the account screen's state around one AccountEditor, taken from the registry by the
 * current user's hash. Editor states drive loading, whose value is the editor's changed flag.
 * loadingStates drive inProgress, and both subscriptions are kept in disposables. refreshAccount
 * fetches the user in viewModelScope and loads it into the editor, or emits an error event built
 * by the factory.
 */
package app.ui.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.editor.AccountEditor
import app.account.editor.AccountEditorRegistry
import app.auth.AuthStateHolder
import app.auth.UserStorage
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.repository.UserRepository
import com.galrodex.invoicely.android.data.toAccountDto
import kotlinx.coroutines.launch

class AccountViewModel(
    private val errorMessageFactory: ErrorMessageFactory,
    private val userRepository: UserRepository,
    val authStateProvider: AuthStateHolder,
    accountEditorMap: AccountEditorRegistry,
    userStorage: UserStorage
) : BaseViewModel() {

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    val inProgress = ObservableBoolean()

    val mutableErrorEvent = SingleLiveEvent<ErrorMessage>()
    val errorEvent: LiveData<ErrorMessage>
        get() = mutableErrorEvent

    val draftLiveData: ObservableField<AccountEditor> = ObservableField()

    val accountEditor = accountEditorMap.getEditor(
        AccountEditorRegistry.Descriptor(
            userStorage.currentUser.hash
        )
    )

    init {
        // Set before refreshAccount, so its success path finds the editor when it reads it back
        // from draftLiveData.
        draftLiveData.set(accountEditor)

        refreshAccount()

        disposables.add(accountEditor.states.doOnNext {
            mutableLoading.value = accountEditor.changed
            // The field keeps holding the same editor instance, so calling set again would not
            // notify. notifyChange forces bound views to reread it.
            draftLiveData.notifyChange()
        }.subscribe())
        disposables.add(accountEditor.loadingStates.doOnNext { inProgress.set(it) }.subscribe())
    }

    fun refreshAccount() {
        inProgress.set(true)

        viewModelScope.launch {
            runCatching {
                userRepository.fetchCurrentUser().toAccountDto()
            }.onSuccess {
                draftLiveData.get()?.loadAccount(it)
            }.onFailure {
                mutableErrorEvent.value = errorMessageFactory.create(it)
            }
        }

        inProgress.set(false)
    }
}
