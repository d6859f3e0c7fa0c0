/*
 * Rebuilds the add-new-item actions each time a subscription value arrives, resolving labels
 * through the view model's Resources.
 */
package app.di.dashboard.item

import app.di.dashboard.item.AddNewItemAction.BillAction
import app.di.dashboard.item.AddNewItemAction.ClientAction
import app.di.dashboard.item.AddNewItemAction.EstimateAction
import app.di.dashboard.item.AddNewItemAction.InvoiceAction
import app.di.dashboard.item.AddNewItemAction.RecurringBillAction
import app.di.dashboard.item.AddNewItemAction.RecurringInvoiceAction
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.SubscriptionInfo
import io.reactivex.functions.Consumer

class SubscriptionConsumer(private val viewModel: AddNewItemViewModel)
    : Consumer<SubscriptionInfo> {
    /**
     * The incoming info is not read, so every emission sets the same six actions in the same
     * order, and that is the order the sheet lists them.
     */
    override fun accept(info: SubscriptionInfo) {
        with(viewModel.resources) {
            // setItems hands the new list to actionsList, whose diff callback compares it with the
            // previous one. Both recurring actions share one icon and differ only by label and
            // subclass.
            viewModel.actionsList.setItems(listOf(InvoiceAction(getString(R.string.add_new_item_action_new_invoice),
                    R.drawable.ic_new_invoice_20dp),
                    BillAction(getString(R.string.add_new_item_action_new_bill),
                            R.drawable.ic_new_bill_20dp),
                    EstimateAction(getString(R.string.add_new_item_action_new_estimate),
                            R.drawable.ic_new_estimate_20dp),
                    RecurringInvoiceAction(getString(R.string.add_new_item_action_new_recurring_invoice),
                            R.drawable.ic_new_recurring_statement_20dp),
                    RecurringBillAction(getString(R.string.add_new_item_action_new_recurring_bill),
                            R.drawable.ic_new_recurring_statement_20dp),
                    ClientAction(getString(R.string.add_new_item_action_new_client),
                            R.drawable.ic_new_client_20dp)))
        }
    }
}
