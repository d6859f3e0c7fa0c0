/*
 * Data binding for a layout whose root is a LinearLayout holding a RecyclerView, where no view
 * model value reaches the views. The constructor maps the views, tags the root with this binding
 * and calls invalidateAll, which sets a dirty bit and requests a rebind. executeBindings then only
 * clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.presentation.home.NoOpViewModel;

public class AddLineItemBinding extends AddLineItemsBaseBinding {

    /**
     * Maps the RecyclerView's id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addLineItemRecyclerView, 1);
    }

    public final LinearLayout linearLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public AddLineItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots are mapped: 0 for the root and 1 for the RecyclerView found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AddLineItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Lets a binding lookup on the root view find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted, and other ids return false. Because the value is cast,
        // a non-null object of another type throws ClassCastException.
        if (10 == variableId) {
            final NoOpViewModel viewModel = (NoOpViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together under the lock, so any bit set after this point
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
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
            // Bit 0x2 marks a full invalidation. Any non-zero value keeps hasPendingBindings true
            // until executeBindings runs.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
