/*
 * Binds the saved-items screen: a root frame holding a toolbar, view pager, tab layout and
 * create-item button, which mapBindings finds through sViewsWithIds. It accepts an
 * AddNewItemViewModel under variable id 10 but reads nothing from it. As a result, executeBindings
 * only clears the dirty bits that onChangeViewModel and invalidateAll raise under
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.di.factories.util.AddNewItemViewModel;

import com.galrodex.invoicely.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SavedItemsBinding extends SavedItemsTabsBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root frame, so these ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.savedItemsToolbar, 1);
        sViewsWithIds.put(R.id.savedItemsViewPager, 2);
        sViewsWithIds.put(R.id.savedItemsTabLayout, 3);
        sViewsWithIds.put(R.id.savedItemsCreateItemFab, 4);
    }

    public final FrameLayout rootFrame;

    /**
     * All bits start set, so work is pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public SavedItemsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SavedItemsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 matches the single observable slot, id 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[4],
            (TabLayout) bindings[3],
            (Toolbar) bindings[1],
            (ViewPager) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // The cast throws ClassCastException on a value of another type, and null passes; other
        // ids return false.
        if (10 == variableId) {
            // Only type-checked; the layout binds nothing from the view model
            AddNewItemViewModel viewModel = (AddNewItemViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddNewItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddNewItemViewModel viewModel, int fieldId) {
        // Only field id 0 sets the view-model bit 0x1 and returns true; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1 in favour of the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
