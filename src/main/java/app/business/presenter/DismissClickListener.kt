/*
 * Dialog button handler that only dismisses the dialog, shared as a single object.
 */
package app.business.presenter

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
