/*
 * Click listener that removes the clicked view from its chip group and then passes the stored
 * EmailHolder to the onRemove callback.
 */
package app.invoice.forms

import android.content.Context
import android.view.View
import com.galrodex.invoicely.android.data.model.EmailHolder
import com.google.android.material.chip.ChipGroup

internal class EmailChipRemoveListener : View.OnClickListener {
    private val chipGroup: ChipGroup
    private val holder: EmailHolder
    private val onRemove: (EmailHolder) -> Unit

    /**
     * The argument order differs from EmailChipClickListener: the holder comes first and the chip
     * group third.
     */
    constructor(emailHolder: EmailHolder, context: Context, chipGroup: ChipGroup, onRemove: (EmailHolder) -> Unit) {
        this.holder = emailHolder
        this.chipGroup = chipGroup
        this.onRemove = onRemove
    }

    override fun onClick(view: View) {
        // The view is removed before the callback runs.
        chipGroup.removeView(view)
        onRemove.invoke(holder)
    }
}
