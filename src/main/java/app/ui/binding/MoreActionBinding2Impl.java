/*
 * Concrete binding for the cancel-and-list layout, built on the data binding library's
 * ViewDataBinding. The constructor resolves the views by id into an array, passes the cancel
 * button and list to the base class, tags the root and schedules a first rebind. Dirty bits in
 * mDirtyFlags record pending work, and executeBindings clears them without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.presentation.home.NoOpViewModel;

public class MoreActionBinding2Impl extends MoreActionBinding2 {

    /**
     * Maps layout view ids to slots in the bindings array: the cancel button goes to slot 1 and
     * the recycler view to slot 2, leaving slot 0 for the root LinearLayout read in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreActionCancelButton, 1);
        sViewsWithIds.put(R.id.moreActionRecyclerView, 2);
    }
    public final LinearLayout mboundView0;

    public MoreActionBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 3 slots: the two ids above plus the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MoreActionBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding reserves no slots for observed objects.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the catch-all bit, which keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for id 10; any other variable id is reported as not belonging to this
        // layout.
        boolean variableSet = true;
        // 10 is the BR id of the layout's view model variable
        if (10 == variableId) {
            NoOpViewModel viewModel = (NoOpViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit under the same lock the setters use, so hasPendingBindings
        // turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a binding counts as pending even before invalidateAll
     * narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
