package app.di.factories.detail

import app.invoice.forms.PricingCalculator
import app.recurring.RecurringProfileDto
import com.galrodex.invoicely.android.R

/**
 * Fills the view model's two lists from its editor's draft state each time a profile DTO is emitted.
 */
class ProfileListMapper(val receiver: RecurringProfileDetailListViewModel) : (RecurringProfileDto) -> Unit {

    override fun invoke(dto: RecurringProfileDto) {

        receiver.itemsDiffer.setItems(mutableListOf<ListItem>().apply {

            // Header ids are fixed literals so the differ keeps these rows stable across reloads.
            add(ListItem.Header(200L, receiver.resources.getString(R.string.recurring_profile_detail_schedule)))
            add(ListItem.Schedule(editor = receiver.editor, type = receiver.descriptor.type))

            add(ListItem.Header(202L, receiver.resources.getString(R.string.recurring_profile_detail_profile)))
            add(ListItem.Profile(editor = receiver.editor, type = receiver.descriptor.type))

            add(ListItem.Header(204L, receiver.resources.getString(R.string.statement_detail_lines_header)))
            // Line rows come from the editor's draft, not from the DTO, so unsaved edits show up.
            val total = receiver.editor.dirty.lineItems.items.map { lineItem -> ListItem.LineItem(lineItem, receiver.editor, lineItem.total, receiver.currencyFormatter) }

            addAll(total)
            // The payment total is computed from the draft's line and pricing items, matching the
            // rows above.
            add(ListItem.Total(editor = receiver.editor, formatter = receiver.currencyFormatter, paymentInfo = PricingCalculator.calculatePayment(receiver.editor.dirty.lineItems.items, receiver.editor.dirty.pricingItems.items)))
        })

        //Pricing Summary
        receiver.summaryDiffer.setItems(receiver.editor.dirty.pricingItems.items.map { item -> ListItem.PricingItem(receiver.editor, item, receiver.currencyFormatter) })
    }
}
