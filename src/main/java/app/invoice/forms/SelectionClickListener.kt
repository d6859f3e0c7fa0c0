package app.invoice.forms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.numberselector.NumberSelectorFragment
import app.numberselector.SelectorValue
import app.statement.editor.StatementEditor

class SelectionClickListener(
    private val invoiceEditor: StatementEditor,
    private val fragmentManager: FragmentManager
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The value is read when clicked and passed to the selector as its initial selection.
        val value = invoiceEditor.getCurrentStatement().info.numberValue
        val selectionListener = object : NumberSelectorFragment.SelectionListener {
            override fun onSelected(item: SelectorValue?) {
                // A dismissed selector reports no value and changes nothing.
                if (item == null) return
                // The number value and number text are set by two separate copies of the dirty
                // state; the second copy builds on the first.
                invoiceEditor.dirty = invoiceEditor.dirty.copy(
                    info = invoiceEditor.dirty.info.copy(
                        numberValue = item
                    )
                )
                invoiceEditor.dirty = invoiceEditor.dirty.copy(
                    info = invoiceEditor.dirty.info.copy(
                        number = item.text
                    )
                )
                // The editor is notified once, after both fields are updated.
                invoiceEditor.notifyChanged()
            }
        }
        val fragment = app.numberselector.NumberSelectorFragment().apply {
            this.listener = selectionListener
        }
        fragment.arguments = Bundle().apply {
            // The selector reads its initial value under this argument key.
            putSerializable("invoicely.extras.selected_value", value)
        }
        fragment.show(fragmentManager, null)
    }
}
