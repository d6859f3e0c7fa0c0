/*
 * Holds a search app bar and a content frame under a root linear layout, and accepts a
 * NoOpViewModel without reading it. No observable slots are reserved and onFieldChange always
 * returns false, so only invalidateAll sets a dirty bit. executeBindings then clears that bit
 * without changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.home.NoOpViewModel;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout;

public class SelectClientBinding extends SearchAppBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        // The app bar goes to slot 1 and the content frame to slot 2; the root in slot 0 is found
        // by its binding tag.
        sViewsWithIds.put(R.id.selectClientAppBar, 1);
        sViewsWithIds.put(R.id.selectClientContentFrame, 2);
    }

    public SelectClientBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectClientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so no observable can ever be registered with this binding.
        super(bindingComponent, root, 0, (SearchAppBarLayout) bindings[1], (FrameLayout) bindings[2]);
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
            // hasPendingBindings reports true from here until executeBindings runs.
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
