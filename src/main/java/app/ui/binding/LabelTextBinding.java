/*
 * Binds a filter sort header item to a single TextView, copying its text into the label each time
 * executeBindings finds the dirty bits set. setVariable and invalidateAll only set bits and
 * request a rebind, so the label updates on the next binding pass rather than at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelTextBinding extends FilterBaseBinding  {

    /**
     * 0x1 marks a newly set view model and 0x2 a full invalidation; executeBindings acts on either
     * through the 0x3 mask.
     */
    public long dirtyFlags = -1L;

    public final TextView label;

    public LabelTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private LabelTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.label = (TextView) bindings[0];
        this.label.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2 before any view model exists, so the first pass writes null text
        // into the label.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 6 is the only one this layout takes; a value of another type fails the cast.
        if (6 == variableId) {
            this.mViewModel = (app.di.provider.statement.filter.FilterSortItem.HeaderItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags together under the lock means a setVariable that lands
            // during the pass leaves its bit for the next one.
            this.dirtyFlags = 0L;
        }

        app.di.provider.statement.filter.FilterSortItem.HeaderItem viewModel = this.mViewModel;
        java.lang.String viewModelText = null;

        long viewModelChanged = dirtyFlags & 0x3L;
        if (viewModelChanged != 0 && viewModel != null) {
            // read viewModel.text
            viewModelText = viewModel.getText();
        }

        if (viewModelChanged != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

}
