/*
 * Routes each choice from the add-new-item sheet to the screen that creates that kind of record.
 * Invoice, bill and estimate choices open statement creation with the matching StatementType, the
 * two recurring choices open a recurring profile screen of the matching type, and the client
 * choice starts the client detail screen.
 */
package app.di.dashboard

import app.di.dashboard.item.AddNewItemAction
import app.di.dashboard.item.AddNewItemFragment
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity

class AddNewItemListener(private val fragment: HomeFragment) : AddNewItemFragment.AddNewItemListener {
	override fun onAction(action: AddNewItemAction) {
		when (action) {
			is AddNewItemAction.InvoiceAction -> {
				HomeFragment.openStatementCreation(fragment, StatementType.INVOICE)
			}
			is AddNewItemAction.BillAction -> {
				HomeFragment.openStatementCreation(fragment, StatementType.BILL)
			}
			is AddNewItemAction.EstimateAction -> {
				HomeFragment.openStatementCreation(fragment, StatementType.ESTIMATE)
			}
			is AddNewItemAction.RecurringInvoiceAction -> {
				HomeFragment.openRecurringProfileDetail(fragment, RecurringProfileType.INVOICE)
			}
			is AddNewItemAction.RecurringBillAction -> {
				HomeFragment.openRecurringProfileDetail(fragment, RecurringProfileType.BILL)
			}
			is AddNewItemAction.ClientAction -> {
				// Does nothing when the fragment is detached and has no context.
				fragment.context?.also {
					fragment.startActivity(ClientDetailActivity.createIntent(it))
				}
			}
		}
	}
}
