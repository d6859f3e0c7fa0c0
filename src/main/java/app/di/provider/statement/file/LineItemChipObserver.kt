/*
 * On each edit mode change, stores the flag in binding variable 2. It then shows or hides the
 * close icon on every Chip inside the row's lineItemChipGroup and skips other children.
 */
package app.di.provider.statement.file

import com.galrodex.invoicely.android.R
import androidx.lifecycle.Observer
import com.github.nitrico.lastadapter.Holder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class LineItemChipObserver<T : Boolean?>(
    val holder: Holder<*>
) : Observer<T> {

    override fun onChanged(editMode: T) {
        holder.binding.setVariable(2, editMode)
        val chipGroup = holder.binding.root.findViewById<ChipGroup>(R.id.lineItemChipGroup)
        for (i in 0 until chipGroup.childCount) {
            val child = chipGroup.getChildAt(i)
            if (child is Chip) {
                child.isCloseIconVisible = editMode as Boolean
            }
        }
    }
}
