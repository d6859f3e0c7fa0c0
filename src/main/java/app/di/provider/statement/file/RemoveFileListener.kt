/*
 * Click handler that removes one file from the clicked row's line item, first stopping any
 * download of that file that is still running. It copies the line item list and swaps in a copy of
 * the item with the shorter file list. The new list goes to updateLineItems, and notifyChanged
 * then signals the change.
 */
package app.di.provider.statement.file

import android.view.View
import com.galrodex.invoicely.android.data.model.ShortFileInfo
import com.github.nitrico.lastadapter.Holder
import com.google.android.material.chip.ChipGroup

internal class RemoveFileListener(
    private val fileInfo: ShortFileInfo, private val parent: LineItemHolder,
    tags: ChipGroup,
    files: Boolean,
    private val holder: Holder<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = BaseLineItemListFragment.viewModelOf(parent.fragment)
        if (!viewModel.isEditable) {
            val lineItemViewModel = parent.fragment.viewModel()
            val position = holder.adapterPosition
            val baseEditor = lineItemViewModel.baseEditor

            val index = lineItemViewModel.getViewType(position)

            // Check if the file is being downloaded and stop if it is
            if (fileInfo.id != null && baseEditor.downloadStorage.isRunning(fileInfo.id.toString())) {
                baseEditor.downloadStorage.removeDownload(fileInfo.id.toString())
                baseEditor.downloadManager.cancelDownload(fileInfo.id)
            }

            val lineItem = baseEditor.getLineItems()[index]
            val files = lineItem.files.toMutableList()
            // remove drops only the first entry equal to fileInfo, and if nothing matches the
            // editor is still updated and notified.
            files.remove(fileInfo)

            val lineItems = baseEditor.getLineItems().toMutableList()
            lineItems.set(index, lineItem.copy(files = files))

            baseEditor.updateLineItems(lineItems)
            baseEditor.notifyChanged()
        }
    }
}
