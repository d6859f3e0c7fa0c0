/*
 * Rebuilds the statement detail list each time it is invoked with a statement. The list holds a
 * detail header, a section header, one row per line item and a footer, and is then published to
 * the view model's items. The view model's summary items are then replaced with one row per
 * pricing item. The line and pricing rows are read from the editor's dirty copy. The footer's
 * payment info is computed from the statement passed in, so the two come from different sources.
 */
package app.di.provider.statement.file

import com.galrodex.invoicely.android.R
import app.statement.editor.StatementDto
import app.invoice.forms.PricingCalculator

internal class MapToListReference(
    private val viewModel: StatementDetailListViewModel
) : @ParameterName(name = "statement") (StatementDto) -> Unit {
    override fun invoke(statement: StatementDto) {
        val items = mutableListOf<StatementDetailItem>()

        // Add statement header first
        items.add(
            StatementDetailItem.DetailHeader(
                editor = viewModel.editor,
                statementType = viewModel.descriptor.type
            )
        )

        // Add line items section header
        items.add(
            StatementDetailItem.Header(
                title = viewModel.resources.getString(R.string.statement_detail_lines_header)
            )
        )

        // Add line items
        items.addAll(viewModel.editor.dirty.lineItems.items.map {
            // Each line row gets the item, the shared editor, the item's own total and the shared
            // currency formatter.
            StatementDetailItem.LineItem(
                it,
                viewModel.editor,
                it.total,
                viewModel.currencyFormatter
            )
        })

        // Add statement footer
        items.add(
            StatementDetailItem.DetailFooter(
                editor = viewModel.editor,
                formatter = viewModel.currencyFormatter,
                paymentInfo = PricingCalculator.calculatePayment(
                    statement.lineItems.items,
                    statement.pricingItems.items
                )
            )
        )

        // Show the items
        viewModel.items.setItems(items)

        // Update the summary items
        viewModel.summaryItems.setItems(
            viewModel.editor.dirty.pricingItems.items.map {
                // The summary list is replaced only after the main list has been set, and it holds
                // the dirty pricing items, not the line items.
                StatementDetailItem.PricingItem(
                    viewModel.editor,
                    it,
                    viewModel.currencyFormatter
                )
            }
        )
    }
}
