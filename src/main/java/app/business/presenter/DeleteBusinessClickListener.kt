/*
 * Dialog button handler that launches DeleteBusinessCoroutine in the fragment's view model scope
 * and dismisses the dialog without waiting for the deletion to finish.
 */
package app.business.presenter

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteBusinessClickListener(private val fragment: BusinessSettingsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.viewModelScope.launch {
            DeleteBusinessCoroutine(fragment.viewModel).delete()
        }
        dialog.dismiss()
    }
}
