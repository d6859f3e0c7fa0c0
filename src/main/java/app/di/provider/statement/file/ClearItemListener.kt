/*
 * Click handler that clears the date of the line item behind the clicked row by passing null to
 * the editor's setLineItemDate.
 */
package app.di.provider.statement.file

import android.view.View
import com.github.nitrico.lastadapter.Holder

internal class ClearItemListener(
    private val parent: LineItemHolder,
    private val holder: Holder<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = BaseLineItemListFragment.viewModelOf(parent.fragment)
        if (!viewModel.isEditable) {
            val lineItemViewModel = parent.fragment.viewModel()
            val position = holder.adapterPosition
            val baseEditor = lineItemViewModel.baseEditor
            // getViewType turns the row's adapter position into the line item index that the
            // editor expects.
            baseEditor.setLineItemDate(lineItemViewModel.getViewType(position), null)
        }
    }
}
