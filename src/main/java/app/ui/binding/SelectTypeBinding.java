/*
 * Binds a type selection layout, a recycler view inside a root LinearLayout, with a NoOpViewModel.
 * It observes nothing, so the only state is dirtyFlags: invalidateAll sets bit 2 and
 * executeBindings clears it without touching any view.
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

public class SelectTypeBinding extends SelectTypeBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    static {
        // The recycler view goes to slot 1; slot 0 is the root layout.
        viewIds.put(R.id.selectTypeRecyclerView, 1);
    }

    public SelectTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SelectTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no change notice is ever routed to this binding.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        dirtyFlags = -1;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean changed = true;

        // variable id 10 is the view model
        if (10 == variableId) {
            // Returns true for id 10; a non-null object of another type throws ClassCastException
            // at the cast.
            NoOpViewModel viewModel = (NoOpViewModel) object;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed slots there is nothing to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 2) makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1 << 1;
        }
        this.requestRebind();
    }

}
