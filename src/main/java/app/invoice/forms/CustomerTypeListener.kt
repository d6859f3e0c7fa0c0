/*
 * Sets the edited client's personal flag from the checked radio button, then emits the client so
 * observers see the change.
 */
package app.invoice.forms

import android.widget.RadioGroup
import app.clients.ClientEditor
import com.galrodex.invoicely.android.R

class CustomerTypeListener(
    private val model: ClientEditor
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: RadioGroup, id: Int) {
        // Any other id, including -1 when the group is cleared, marks the client non-personal.
        model.dirty = model.dirty.copy(personal = id == R.id.radioButtonIndividual)
        model.emitClient()
    }

}
