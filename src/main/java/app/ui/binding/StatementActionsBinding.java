/*
 * Holds a LinearLayout root and a RecyclerView found by id, and passes the RecyclerView to
 * RecyclerListBinding. No view takes a value from the view model. executeBindings therefore only
 * clears the pending flags that invalidateAll (0x2) and onFieldChange (0x1) set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.statement.actions.StatementActionsViewModel;

public class StatementActionsBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statementActionsRecyclerView, 1);
    }
    // views
    public final LinearLayout actionsContainer;
    // State
    public long dirtyFlags = -1L;

    public StatementActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root, found by its binding tag, and slot 1 is the RecyclerView
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatementActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.actionsContainer = (LinearLayout) bindings[0];
        this.actionsContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 10 is accepted, and any other id returns false. An object that is not a
        // StatementActionsViewModel throws ClassCastException.
        if (10 == variableId) {
            StatementActionsViewModel viewModel = (StatementActionsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrackerListModel((StatementActionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrackerListModel(StatementActionsViewModel TrackerListModel, int fieldId) {
        // fieldId 0 means the whole view model changed. Setting 0x1 keeps hasPendingBindings true
        // until executeBindings runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
