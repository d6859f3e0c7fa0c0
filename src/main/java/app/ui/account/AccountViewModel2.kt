/*
 * Account view model that registers an account editor in AccountEditorRegistry under a descriptor
 * built from the current user's hash. On creation it takes a new editor from the registry's
 * provider and loads the user into it as an account DTO. onCleared sets that entry back to null
 * and clears disposables.
 */
package app.ui.account

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.editor.AccountEditorRegistry
import app.auth.UserStorage
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.toAccountDto

class AccountViewModel2(
    val editorMap: AccountEditorRegistry,
    val resources: Resources,
    userStorage: UserStorage
) : BaseViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = errorEvent
    val messageEvent = SingleLiveEvent<String>()
    val messages: LiveData<String> = messageEvent

    val descriptor: AccountEditorRegistry.Descriptor

    init {
        userStorage.currentUser.run {
            // descriptor must be set before clearEditor runs, because clearEditor uses it as the
            // map key.
            descriptor = AccountEditorRegistry.Descriptor(hash)

            clearEditor()

            if (editorMap.editors[descriptor] != null) {
                throw IllegalStateException("Editor for descriptor: $descriptor already exists")
            }

            editorMap.editors[descriptor] = editorMap.accountEditorProvider.get()
            // getEditor is called only after the entry above is stored under the same descriptor.
            editorMap.getEditor(descriptor).loadAccount(this.toAccountDto())
        }
    }

    private fun clearEditor() {
        editorMap.editors[descriptor] = null
        disposables.clear()
    }

    override fun onCleared() {
        clearEditor()
    }
}
