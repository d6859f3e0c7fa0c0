/*
 * Saves the account through the registered editor and reports the outcome through the view model's
 * events. A thrown failure becomes null through getOrNull and falls to the else branch, so nothing
 * is reported. On success, the editor reloads the returned client and a localized "updated"
 * message naming the account is posted.
 */
package app.ui.account

import app.account.editor.AccountEditor
import com.galrodex.invoicely.android.R

class SaveAccountCoroutine(private val viewModel: AccountViewModel2) {

    suspend fun save() {
        val result =
            runCatching { viewModel.editorMap.getEditor(viewModel.descriptor).save() }
                .getOrNull()

        when (result) {
            is AccountEditor.Result.Success -> {
                viewModel.editorMap.getEditor(viewModel.descriptor).loadAccount(result.client)
                viewModel.messageEvent.value = viewModel.resources.getString(
                    R.string.success_message_item_updated,
                    viewModel.resources.getString(R.string.account)
                )
            }
            is AccountEditor.Result.Error -> viewModel.errorEvent.value = result.errorMessage
            else -> Unit
        }
    }
}
