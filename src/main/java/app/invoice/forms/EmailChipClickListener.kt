/*
 * Click listener that removes the clicked view from its chip group and then passes the stored
 * EmailHolder to the onRemove callback.
 */
package app.invoice.forms

import android.view.View
import com.galrodex.invoicely.android.data.model.EmailHolder
import com.google.android.material.chip.ChipGroup

internal class EmailChipClickListener : View.OnClickListener {
    private val chipGroup: ChipGroup
    private val holder: EmailHolder
    private val onRemove: (EmailHolder) -> Unit

    constructor(chipGroup: ChipGroup, onRemove: (EmailHolder) -> Unit, emailHolder: EmailHolder) {
        this.chipGroup = chipGroup
        this.onRemove = onRemove
        this.holder = emailHolder
    }

    override fun onClick(view: View) {
        // The view is removed before the callback runs, so onRemove sees the group without the
        // chip.
        chipGroup.removeView(view)
        onRemove.invoke(holder)
    }
}
