/*
 * Wraps a layout whose root is a ScrollView holding seventeen TextViews found by id, and hands
 * those TextViews to StatementSummaryBinding. No view takes a value from data, so dirtyFlags only
 * records whether a rebind is pending: invalidateAll sets bit 0x2 and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;

import app.presentation.home.NoOpViewModel;

public class BrameNixBinding extends StatementSummaryBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brameNixStatementsFooterButton, 1);
        sViewsWithIds.put(R.id.brameNixInvoiceDefaultNoteButton, 2);
        sViewsWithIds.put(R.id.brameNixBillDefaultNoteButton, 3);
        sViewsWithIds.put(R.id.brameNixEstimateDefaultNoteButton, 4);
        sViewsWithIds.put(R.id.brameNixSendInvoiceButton, 5);
        sViewsWithIds.put(R.id.brameNixSendEstimateButton, 6);
        sViewsWithIds.put(R.id.brameNixSendAccountStatementButton, 7);
        sViewsWithIds.put(R.id.brameNixPaymentReminderButton, 8);
        sViewsWithIds.put(R.id.brameNixPaymentReceiptButton, 9);
        sViewsWithIds.put(R.id.brameNixAutomaticPaymentReminder1Button, 10);
        sViewsWithIds.put(R.id.brameNixAutomaticPaymentReminder2Button, 11);
        sViewsWithIds.put(R.id.brameNixAutomaticEstimateReminder1Button, 12);
        sViewsWithIds.put(R.id.brameNixAutomaticEstimateReminder2Button, 13);
        sViewsWithIds.put(R.id.brameNixStatementCreationNotificationButton, 14);
        sViewsWithIds.put(R.id.brameNixPaymentReceivedButton, 15);
        sViewsWithIds.put(R.id.brameNixEstimateAcceptedButton, 16);
        sViewsWithIds.put(R.id.brameNixStatementViewedButton, 17);
    }
    // views
    public final ScrollView rootScrollView;
    // State
    public long dirtyFlags = -1L;

    public BrameNixBinding(DataBindingComponent bindingComponent, View root) {
        // The 18 must be one more than the highest slot in sViewsWithIds, or bindings[17] would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private BrameNixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the TextViews in its own parameter order, not in slot order, so a
        // swapped index here moves a button into another field without any error. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3],
                (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[15],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[14],
                (TextView) bindings[17], (TextView) bindings[1]);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the -1 from the field initializer. Any
            // nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and any other id returns false. The cast throws
        // ClassCastException for an object that is not a NoOpViewModel.
        if (10 == variableId) {
            NoOpViewModel viewModel = (NoOpViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
