/*
 * Keeps the recurring profile's send type in step with a radio group. The checked button id is
 * mapped to a send type and written into the schedule of the editor's dirty copy.
 */
package app.invoice.forms

import android.widget.RadioGroup
import app.recurring.RecurringProfileEditor
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringSendType

class RecurringTypeListener(
    private val editor: RecurringProfileEditor
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id, such as -1 when the group's selection is cleared, stores null.
        val type = when (checkedId) {
            R.id.radioButtonTypeSend -> RecurringSendType.SEND
            R.id.radioButtonTypeNotify -> RecurringSendType.NOTIFY
            else -> null
        }
        editor.dirty = editor.dirty.copy(schedule = editor.dirty.schedule.copy(recurringSendType = type))
    }
}
