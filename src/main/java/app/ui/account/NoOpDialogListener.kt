/*
 * Dismisses the dialog and does nothing else, acting as the cancel action.
 */
package app.ui.account

import android.content.DialogInterface

object NoOpDialogListener :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
