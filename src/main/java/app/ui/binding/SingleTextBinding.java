/*
 * Binds a SortItem to a single text view, showing its text and a check icon when it is selected.
 * setVariable marks bit 1, and executeBindings reads both values and writes them together whenever
 * bit 1 or the full-refresh bit 2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.di.provider.statement.filter.FilterSortItem.SortItem;

import com.galrodex.invoicely.android.R;

public class SingleTextBinding extends EmptyBinding {

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags;
    public final TextView mboundView0;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the item is never registered.
        super(bindingComponent, root, 0
        );
        mDirtyFlags = -1L;
        mboundView0 = ((TextView) bindings[0]);
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh; bit 1 marks a new item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet;
        // 6 is the id of the item variable
        if (6 == variableId) {
            // Not registered, so changes inside the item show only after it is set again.
            viewModel = (SortItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            isVariableSet = true;
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SortItem item = viewModel;
        // A null item leaves selected false and text null, and both are still passed to the view.
        boolean itemIsSelected = false;
        java.lang.String itemText = null;

        // 0x3 is both bits, so either one re-reads the text and the selected state.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.getSelected();
                    // read item.text
                    itemText = item.getText();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemText);
            ViewBindingsKt.setCheckIcon(this.mboundView0, itemIsSelected);
        }
    }
}
