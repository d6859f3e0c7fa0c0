/*
 * Binds an ItemModel's label to one TextView: setVariable stores the model with dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings writes getLabel() into labelView when either bit
 * is set, clearing it when no model is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.user.ItemModel;

public class SimpleTextBinding extends ItemSummaryBinding  {

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public final TextView labelView;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views that mapBindings found in the layout.
    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero observable-field count means nothing is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        labelView = (TextView) bindings[0];
        labelView.setTag(null);
        // Tagging the root with this binding lets the library return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only one handled; the cast throws for a non-ItemModel value, and other ids
        // return false.
        if (6 == variableId) {
            this.mViewModel = (ItemModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a setVariable call that lands
        // mid-bind for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLabel = null;
        final ItemModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
        }
    }
}
