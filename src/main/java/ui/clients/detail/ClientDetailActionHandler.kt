/*
 * Routes each action picked in a client's more-actions menu to the detail activity or its view
 * model, passing along the client's local id read from the launching intent. Create and list
 * actions call activity methods with a statement or recurring profile type, archive choices set a
 * flag on the view model, and delete builds a message and then starts a deletion coroutine.
 */
package ui.clients.detail

import androidx.lifecycle.viewModelScope
import app.ui.moreactions.MoreAction
import app.ui.moreactions.MoreActionsFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import kotlinx.coroutines.launch

class ClientDetailActionHandler(val activity: ClientDetailActivity) : MoreActionsFragment.ActionListener {
    override fun onActionSelected(action: MoreAction) {
        // This is read again on every selection. It is null if the intent lacks the extra, and it
        // is passed on unchanged.
        val clientHash = activity.intent.getStringExtra("invoicely.extras.client.local_id")

        when (action) {
            is MoreAction.NewEstimate -> {
                activity.createStatement(StatementType.ESTIMATE, clientHash)
            }
            is MoreAction.RecurringInvoice -> {
                activity.createRecurringProfile(RecurringProfileType.INVOICE, clientHash)
            }
            is MoreAction.RecurringBill -> {
                activity.createRecurringProfile(RecurringProfileType.BILL, clientHash)
            }
            is MoreAction.ViewInvoices -> {
                activity.showStatements(StatementType.INVOICE, clientHash)
            }
            is MoreAction.ViewBills -> {
                activity.showStatements(StatementType.BILL, clientHash)
            }
            is MoreAction.ViewEstimates -> {
                activity.showStatements(StatementType.ESTIMATE, clientHash)
            }
            is MoreAction.ManageContacts -> {
                activity.manageContacts(clientHash)
            }
            is MoreAction.ArchiveAction -> {
                activity.viewModel.setArchived(true)
            }
            is MoreAction.UnarchiveAction -> {
                activity.viewModel.setArchived(false)
            }
            is MoreAction.DeleteAction -> {
                val viewModel = activity.viewModel
                val entityName = viewModel.descriptor.entityType.displayName(viewModel.resources)
                // The entity type's display name is filled into the deleted-item string now, so
                // the coroutine receives finished text.
                val message: String = viewModel.resources.getString(R.string.success_message_item_deleted, entityName)
                // This runs in viewModelScope, so the deletion is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch { DeleteClientCoroutine(viewModel, message).run() }
            }
        }
    }
}
