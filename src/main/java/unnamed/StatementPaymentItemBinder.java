/*
 * Row callbacks for the statement payment list, where the owner is a configurator holding the list
 * fragment. Mode 0 handles a row tap. While the view model's processing flag is Boolean.TRUE, it
 * flips the row's selection by putting a copy of the item into a fresh list. Otherwise it opens
 * the payment detail screen with the statement type and hash from the fragment arguments. Mode 1
 * sets the processing state to TRUE when processing is off, then refreshes the items. The
 * processing flag decides between the selection path and the navigation path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrodex.invoicely.android.data.model.StatementType;
import com.galrodex.invoicely.android.ui.statement_payment.detail.StatementPaymentDetailActivity;

import app.ui.binding.InvoiceDetailBinding;
import app.invoice.forms.ObservableDiffList;
import app.di.statement.PaymentItemAdapterConfigurator;
import app.di.statement.StatementPaymentItem;
import app.di.statement.StatementPaymentListViewModel;
import com.github.nitrico.lastadapter.Holder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementPaymentItemBinder extends Lambda<Unit> implements Function1<Holder<InvoiceDetailBinding>, Unit> {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object owner;

    public StatementPaymentItemBinder(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Holder<InvoiceDetailBinding> holder) {
        Context context;
        switch (this.mode) {
            case 0:
                StatementPaymentItem item = ((InvoiceDetailBinding)holder.getBinding()).invoiceDetailModel;
                // A row with no bound item ignores the tap.
                if (item != null) {
                    if (Intrinsics.areEqual((Boolean)((PaymentItemAdapterConfigurator)this.owner).fragment.getViewModel().getProcessing().getValue(), Boolean.TRUE)) {
                        StatementPaymentListViewModel viewModel = ((PaymentItemAdapterConfigurator)this.owner).fragment.getViewModel();
                        boolean selected = !item.getSelected();
                        // indexOf finds the item by equality. A result of -1 drops the tap.
                        int index = viewModel.getItems().indexOf(item);
                        if (index > -1) {
                            ObservableDiffList<StatementPaymentItem> itemsHolder = viewModel.getItems();
                            // The items are copied to a mutable list, changed at one index and
                            // handed back through setItems, so the held items are replaced, not
                            // mutated. For example, an unselected item at index 0 becomes a copy
                            // with selected true at index 0, and the other entries stay as they
                            // were.
                            List list = CollectionsKt.toMutableList(viewModel.getItems());
                            // Only the selected flag is given a new value.
                            StatementPaymentItem updatedItem = item.copy(item.getId(), item.getDetails(), item.getStatus(), item.getFormattedPrice(), item.getFormattedDate(), item.getReceiptNumber(), item.getReceiptHash(), selected, item.getEditMode());
                            ((ArrayList)list).set(index, updatedItem);
                            itemsHolder.setItems(list);
                        }
                    } else {
                        Fragment fragment = ((PaymentItemAdapterConfigurator)this.owner).fragment;
                        context = fragment.getContext();
                        // A fragment with no context opens nothing.
                        if (context == null) {
                            return Unit.INSTANCE;
                        }

                        Bundle arguments = fragment.getArguments();
                        Serializable serializable;
                        if (arguments != null) {
                            serializable = arguments.getSerializable("invoicely.extras.statement_payment.type");
                        } else {
                            serializable = null;
                        }

                        // A missing bundle, a missing key, or a value that is not a StatementType
                        // all give null, and the tap stops here.
                        StatementType statementType = (StatementType)(serializable instanceof StatementType ? serializable : null);
                        if (statementType == null) {
                            return Unit.INSTANCE;
                        }

                        // The arguments are read again, and a missing statement hash ends the tap,
                        // so the detail screen always receives a non-null hash.
                        arguments = fragment.getArguments();
                        if (arguments == null) {
                            return Unit.INSTANCE;
                        }

                        String statementHash = arguments.getString("invoicely.extras.statement_payment.hash");
                        if (statementHash == null) {
                            return Unit.INSTANCE;
                        }

                        String paymentId = item.getId();
                        Intent statementIntent = new Intent(context, StatementPaymentDetailActivity.class);
                        statementIntent.putExtra("invoicely.extras.statement_payment.local_id", paymentId);
                        statementIntent.putExtra("invoicely.extras.statement_payment.type", statementType);
                        statementIntent.putExtra("invoicely.extras.statement_payment.statement_hash", statementHash);
                        fragment.startActivity(statementIntent);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (!Intrinsics.areEqual((Boolean)((PaymentItemAdapterConfigurator)this.owner).fragment.getViewModel().getProcessing().getValue(), Boolean.TRUE)) {
                    StatementPaymentListViewModel listViewModel = ((PaymentItemAdapterConfigurator)this.owner).fragment.getViewModel();
                    // Processing is switched on before the refresh, so the refreshed items are
                    // built while the flag is already TRUE.
                    listViewModel.getProcessingState().setValue(Boolean.TRUE);
                    listViewModel.refreshItems();
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }
}
