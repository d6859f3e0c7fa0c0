/*
 * Binds the trash screen, whose root ConstraintLayout holds an app bar, toolbar and content frame
 * found through sViewsWithIds. It accepts a NoOpViewModel under variable id 10 but binds nothing
 * from it, and it observes no fields. executeBindings therefore only clears the dirty bit that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.home.NoOpViewModel;

import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class TrashBinding extends AppBarFrameBindingBase {

    /**
     * Slot 0 is the root ConstraintLayout, so the three ids here take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.trashAppBar, 1);
        sViewsWithIds.put(R.id.trashToolbar, 2);
        sViewsWithIds.put(R.id.trashContentFrame, 3);
    }

    public long mDirtyFlags = -1L;

    public TrashBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots are requested: the root plus three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TrashBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 0, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
            (AppBarLayout) bindings[1],
            (FrameLayout) bindings[3],
            (Toolbar) bindings[2]);
        // The root layout's tag is cleared after mapping, and the root is then tagged with this
        // binding for lookup from the view.
        this.contentLayout.setTag(null);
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
            NoOpViewModel viewModel = (NoOpViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
                // Sets the invalidation bit so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
