/*
 * Concrete binding for the toolbar, tab and pager screen. Construction resolves four views by id
 * into a five-slot array with the root FrameLayout at slot 0, passes the four to the base class,
 * tags the root and requests a first rebind. onFieldChange marks the view model dirty on slot 0,
 * and executeBindings clears the bits without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.galrodex.invoicely.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.di.factories.util.AddNewItemViewModel;

public class ToolbarTabPagerBindingImpl extends ToolbarTabPagerBinding {

    /**
     * Toolbar, pager, tabs and button take slots 1 to 4 of the bindings array; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxDiscountShippingToolbar, 1);
        sViewsWithIds.put(R.id.taxDiscountShippingViewPager, 2);
        sViewsWithIds.put(R.id.taxDiscountShippingTabLayout, 3);
        sViewsWithIds.put(R.id.taxDiscountShippingCreateItemFab, 4);
    }
    public final FrameLayout mboundView0;

    public ToolbarTabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: the four ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ToolbarTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the view model; the views are passed in the base
        // constructor's order, which differs from their slot order.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all bit; setting only it marks the binding pending.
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
        // Only id 10 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 10 is the BR id of the layout's view model variable
        if (10 == variableId) {
            AddNewItemViewModel viewModel = (AddNewItemViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; a change on any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        AddNewItemViewModel viewModel = (AddNewItemViewModel) object;
        // Property id 0, the all-properties change, sets bit 0 and returns true so the base class
        // schedules a rebind; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits; there are no view updates to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits start set so the binding is pending from construction; invalidateAll then
     * narrows them to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
