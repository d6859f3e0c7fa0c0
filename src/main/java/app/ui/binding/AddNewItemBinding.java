/*
 * Holds the views of a layout with a cancel text view and a recycler, and accepts a view model
 * without binding anything from it. The constructor maps three views, passes the cancel view and
 * the recycler to the parent, sets the full-refresh bit and asks for a rebind. executeBindings
 * only clears the flags, so a rebind never changes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.dashboard.item.AddNewItemViewModel;

import com.galrodex.invoicely.android.R;

public class AddNewItemBinding extends TextRecyclerBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The cancel button goes to
     * slot 1 and the recycler to slot 2, while the root layout in slot 0 is found by its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.addNewItemCancelButton, 1);
        sViewsWithIds.put(R.id.addNewItemRecyclerView, 2);
    }

    public AddNewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AddNewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 reserves one observable slot, the one onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than 10, so callers can tell the variable was
        // not taken. A value of the wrong type with id 10 still fails the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            // The layout reads nothing from this variable; it is only type-checked.
            AddNewItemViewModel viewModel = (AddNewItemViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((AddNewItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(AddNewItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // flag mapping
    // flag 0 (0x1L) viewModel
    // flag 1 (0x2L) invalidateAll
}
