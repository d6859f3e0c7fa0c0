/*
 * Handles the due-date chooser. A chosen value goes straight to the view model. Cancelling opens a
 * text input dialog that asks for a number of days instead.
 */
package app.di.provider.statement.file

import app.invoice.duedate.chooser.DueDateChooserFragment
import app.invoice.duedate.chooser.DueDateValue
import app.ui.dialog.textinput.TextInputDialog
import com.galrodex.invoicely.android.R

class DueAfterListener(
    val fragment: BaseLineItemListFragment<*, *>
) : DueDateChooserFragment.Listener {
    override fun onValueSelected(dueDateValue: DueDateValue) {
        this.fragment.viewModel().setDueDate(dueDateValue)
    }

    override fun onCancelled() {
        // The dialog is shown on the child fragment manager with no tag.
        TextInputDialog.newInstance(
            this.fragment.resources.getString(R.string.dialog_due_after_title),
            this.fragment.resources.getString(R.string.dialog_due_after_hint),
            2,
            object : TextInputDialog.InputListener {
                // Input "14" becomes CustomDays(14). Text that is not an integer makes toInt
                // throw.
                override fun onTextEntered(value: String) {
                    val vm: BaseStatementDetailListViewModel =
                        this@DueAfterListener.fragment.viewModel()
                    // Empty input means zero days
                    val days: Int = if (value.length > 0) value.toInt() else 0
                    vm.setDueDate(DueDateValue.CustomDays(days))
                }
            }).show(this.fragment.childFragmentManager, null)
    }
}
