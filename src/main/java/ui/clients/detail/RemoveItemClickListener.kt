/*
 * Removes the clicked row's custom field from the editor's editable client copy, then switches the
 * editor to show that copy.
 */
package ui.clients.detail

import android.view.View
import app.clients.CustomFields
import app.ui.binding.ImageInputBinding

class RemoveItemClickListener(
        val owner: HolderBinder,
        val holder: com.github.nitrico.lastadapter.Holder<ImageInputBinding>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = owner.fragment.viewModel
        val position = holder.adapterPosition
        val editor = viewModel.editor
        val dirty = editor.dirty
        val fields = dirty.customFields.fields.toMutableList()
        // Clicks whose adapter position falls outside the field list change nothing; for example,
        // a detached row reports -1.
        if (position !in fields.indices) return
        fields.removeAt(position)
        editor.dirty = dirty.copy(customFields = CustomFields(fields))
        editor.setUseDirty(true)
    }
}
