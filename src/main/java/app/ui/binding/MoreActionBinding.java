/*
 * Holds the views of a layout with a cancel text view and a recycler, and accepts a NoOpViewModel
 * without reading it. No observable slots are reserved and onFieldChange always returns false, so
 * nothing can mark the binding dirty except invalidateAll. executeBindings only clears those
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.home.NoOpViewModel;

import com.galrodex.invoicely.android.R;

public class MoreActionBinding extends TextRecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        // The cancel view goes to slot 1 and the recycler to slot 2; the root layout in slot 0 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.moreActionCancelButton, 1);
        sViewsWithIds.put(R.id.moreActionRecyclerView, 2);
    }

    public MoreActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MoreActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, consistent with onFieldChange never handling a change.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 10; a value of the wrong type with id 10 fails the
        // cast.
        if (10 == variableId) {
            // The layout reads nothing from this variable; it is only type-checked.
            NoOpViewModel viewModel = (NoOpViewModel) variable;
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
            // hasPendingBindings stays true from here until executeBindings clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // flag mapping
    // flag 1 (0x2L) invalidateAll
}
