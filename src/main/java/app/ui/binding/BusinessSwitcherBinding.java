/*
 * Concrete binding for the business switcher layout: it finds the root FrameLayout and the
 * RecyclerView, registers itself on the root view, and records pending work in a dirty-flag bit
 * set. No view property is written during binding, so executeBindings only clears the flags.
 * invalidateAll and onFieldChange set bits, and hasPendingBindings reports them until the next
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.di.holders.BusinessSwitcherViewModel;

public class BusinessSwitcherBinding extends BusinessSwitcherBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the RecyclerView in slot 1 of the array that mapBindings fills; the private
        // constructor reads slot 0 as the root FrameLayout.
        sparseIntArray.put(R.id.businessSwitcherRecyclerView, 1);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public BusinessSwitcherBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 2 slots, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags under the lock is the whole pass and
            // makes hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0 is observed, which matches the field count of 1 passed to super; any
        // other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        BusinessSwitcherViewModel viewModel = (BusinessSwitcherViewModel) object;
        // Only field id 0 sets bit 0x1 and returns true; every other field id leaves the flags as
        // they are and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2 before
            // requestRebind schedules a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 10 returns true. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (10 == variableId) {
            BusinessSwitcherViewModel viewModel = (BusinessSwitcherViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private BusinessSwitcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag id lets DataBindingUtil look it up from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }
}
