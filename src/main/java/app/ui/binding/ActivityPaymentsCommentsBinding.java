/*
 * Binds the payments-comments screen: a root frame holding a toolbar, view pager, tab layout and
 * create-item button, which mapBindings finds through sViewsWithIds. It accepts a
 * StatementCommentsViewModel under variable id 10 but reads no values from it. As a result,
 * executeBindings only clears the dirty bits that onChangeViewModel and invalidateAll raise.
 * mDirtyFlags is guarded by synchronized(this); bit 0x1 marks a view-model change and bit 0x2
 * marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.di.cache.StatementCommentsViewModel;

import com.galrodex.invoicely.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ActivityPaymentsCommentsBinding extends CommentsTabsBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root frame,
     * so the ids here take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activityPaymentsCommentsToolbar, 1);
        sViewsWithIds.put(R.id.activityPaymentsCommentsViewPager, 2);
        sViewsWithIds.put(R.id.activityPaymentsCommentsTabLayout, 3);
        sViewsWithIds.put(R.id.activityPaymentsCommentsCreateItemFab, 4);
    }

    public final FrameLayout rootFrame;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPaymentsCommentsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots are requested: the root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPaymentsCommentsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 1, matching the single observable slot, id 0, that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[4],
            (TabLayout) bindings[3],
            (Toolbar) bindings[1],
            (ViewPager) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the root view with this binding so the library can look the binding up again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast, while null passes it;
        // any other id returns false.
        if (10 == variableId) {
            // Only type-checked; the layout binds nothing from the view model
            StatementCommentsViewModel viewModel = (StatementCommentsViewModel) variable;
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
                return onChangeViewModel((StatementCommentsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StatementCommentsViewModel viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; every other field id is
        // ignored.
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
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
