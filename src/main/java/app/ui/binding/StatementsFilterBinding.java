/*
 * Concrete binding for the statements filter layout, typed against FilterSortViewModel. It finds
 * the reset and apply buttons, the RecyclerView and the root LinearLayout, and registers itself on
 * the root view. No view property is bound, so executeBindings only clears the dirty flags, which
 * invalidateAll and onFieldChange set and hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.di.provider.statement.filter.FilterSortViewModel;

public class StatementsFilterBinding extends StatementsFilterBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The reset button, apply button and RecyclerView take slots 1, 2 and 3; slot 0 is read as
        // the root LinearLayout.
        sparseIntArray.put(R.id.statementsFilterResetButton, 1);
        sViewsWithIds.put(R.id.statementsFilterApplyButton, 2);
        sViewsWithIds.put(R.id.statementsFilterRecyclerView, 3);
    }

    /**
     * Starts with every bit set, so the binding is pending right after construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held here because the base class stores no views; it is filled from slot 0.
     */
    public final LinearLayout rootLayout;

    public StatementsFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots, matching indexes 0 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, since nothing is written to the
            // views.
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
        // Only local field 0 is observed, in line with the single field given to super.
        if (localFieldId != 0) {
            return false;
        }
        FilterSortViewModel viewModel = (FilterSortViewModel) object;
        // Field id 0 sets bit 0x1 and returns true; any other field id returns false and leaves
        // the flags unchanged.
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
            // Overwrites the flags with 0x2, discarding any earlier bits, then requestRebind
            // schedules a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 10 returns true. A value that is not a FilterSortViewModel throws
        // ClassCastException.
        if (10 == variableId) {
            FilterSortViewModel viewModel = (FilterSortViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private StatementsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in apply, list, reset order, which is slots 2, 3 and 1.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
}
