/*
 * Binds a unit selector layout whose cancel button, apply button, list and add-custom view are
 * found by view id and passed to the base binding; no view values are set from data. The view
 * model id is accepted, a change notification on local id 0 sets bit 1, and invalidateAll sets bit
 * 2. executeBindings only clears the bits, so hasPendingBindings turns false after each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.settings.factory.UnitSelectorViewModel;

import com.galrodex.invoicely.android.R;

public class UnitSelectorBinding extends UnitSelectorBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Maps view ids to binding slots 1 to 4, so that mapBindings can place views that have no
        // binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.unitSelectorCancelButton, 1);
        sViewsWithIds.put(R.id.unitSelectorApplyButton, 2);
        sViewsWithIds.put(R.id.unitSelectorRecyclerView, 3);
        sViewsWithIds.put(R.id.unitSelectorAddCustom, 4);
    }

    public UnitSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: the tagged root in slot 0 and, through sViewsWithIds, the
        // four id-based views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UnitSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 1 and 3 become the add-custom view, the apply button, the cancel button and
        // the list; 1 observable id is reserved.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 != variableId) {
            return false;
        }
        // the view model is accepted but not bound to any view
        UnitSelectorViewModel viewModel = (UnitSelectorViewModel) variable;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local id 0 is the only one handled; notifications from any other id are ignored.
        return onChangeViewModel((UnitSelectorViewModel) observable, fieldId);
    }

    private boolean onChangeViewModel(UnitSelectorViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, since no view here takes a value from data.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks a pass as pending, and executeBindings clears it without writing
            // any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
