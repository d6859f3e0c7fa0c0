/*
 * Binds the number selector sheet through TwoTextRecyclerBindingBase. A static id map tells
 * mapBindings which views fill slots 1 to 3, and the root fills slot 0. The dirty mask only drives
 * scheduling, since executeBindings writes to no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.numberselector.NumberSelectorViewModel;

import com.galrodex.invoicely.android.R;

/**
 * Binding of the number selector sheet: cancel and apply buttons and the list of numbers. The view
 * model is only type-checked; the fragment wires every view itself.
 */
public class FragmentNumberSelectorBinding extends TwoTextRecyclerBindingBase {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is left for the root,
     * which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberSelectorCancelButton, 1);
        sViewsWithIds.put(R.id.numberSelectorApplyButton, 2);
        sViewsWithIds.put(R.id.numberSelectorRecyclerView, 3);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentNumberSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the rest from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentNumberSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go in as the two texts in the order the id map gives them: cancel first,
        // then apply.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException at the cast, while null passes. The
        // flags are not touched and no rebind is requested, so setting this variable changes
        // nothing on screen.
        if (10 == variableId) {
            // nothing in this layout is bound to the view model
            NumberSelectorViewModel viewModel = (NumberSelectorViewModel) variable;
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
            mDirtyFlags = 0;
        }
    }
}
