/*
 * Runs account deletion when the user confirms the dialog. A Deleted result logs out with the
 * AccountDeleted reason, and an Error result becomes the view model's error event; other results
 * are ignored.
 */
package app.ui.account

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.account.editor.AccountEditor
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    private val fragment: AccountFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val viewModel = fragment.viewModel

        viewModel.viewModelScope.launch {
            runCatching {
                viewModel.accountEditor.delete()
            }.onSuccess { result ->
                when (result) {
                    is AccountEditor.Result.Error -> viewModel.mutableErrorEvent.value = result.errorMessage
                    is AccountEditor.Result.Loading -> Unit
                    AccountEditor.Result.Deleted -> viewModel.authStateProvider.logout(SessionUnauthenticatedReason.AccountDeleted)
                    else -> Unit
                }
            }
        }

        // Dismissal happens right away and does not wait for the deletion launched above in
        // viewModelScope.
        di.dismiss()
    }
}
