/*
 * Data binding for a FrameLayout-rooted layout with an app bar, a content frame and a floating
 * action button, none of which receive bound values. The constructor maps four views, passes three
 * of them to the base class and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings only clears the flags, and onFieldChange sets bit 0x1 for whole-object changes
 * on local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.category.select.SelectCategoryItemViewModel;

public class SelectCategoryItemBinding extends SelectCategoryBaseBinding {

    /**
     * The app bar, content frame and button map to slots 1, 2 and 3; slot 0 is the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectCategoryItemAppBar, 1);
        sViewsWithIds.put(R.id.selectCategoryItemContentFrame, 2);
        sViewsWithIds.put(R.id.selectCategoryItemCreateItemFab, 3);
    }

    public final FrameLayout frameLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1;

    public SelectCategoryItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SelectCategoryItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1, (SearchAppBarLayout) bindings[1], (FrameLayout) bindings[2],
                (FloatingActionButton) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so it can be looked
        // up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted, and other ids return false. The cast throws ClassCastException
        // for a non-null value of another type.
        if (10 == variableId) {
            final SelectCategoryItemViewModel viewModel = (SelectCategoryItemViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags to 0 is what lets hasPendingBindings report false after this
            // runs.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidation bit; the view model change bit is 0x1.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SelectCategoryItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SelectCategoryItemViewModel viewModel, int fieldId) {
        // fieldId 0 signals a whole-object change; property-specific ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
