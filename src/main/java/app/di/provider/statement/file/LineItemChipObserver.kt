package app.di.provider.statement.file

import com.galrodex.invoicely.android.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class LineItemChipObserver<T : Boolean?>(
    val holder: e.d.a.a.d<*>
) : l0.o.q<T> {

    /**
     * Close icons on the chips appear only in edit mode. The cast fails if a null value is
     * emitted.
     */
    override fun d(editMode: T) {
        holder.u.C(2, editMode)
        val chipGroup = holder.u.j.findViewById<ChipGroup>(R.id.lineItemChipGroup)
        for (i in 0 until chipGroup.childCount) {
            val child = chipGroup.getChildAt(i)
            if (child is Chip) {
                child.isCloseIconVisible = editMode as Boolean
            }
        }
    }
}
