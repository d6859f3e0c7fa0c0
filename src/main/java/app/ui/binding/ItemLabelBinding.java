/*
 * Puts the text of a SectionHeaderItem into a single TextView that is also the layout's root.
 * Setting the item marks bit 0x1 and requests a rebind. On an item change or a full rebind,
 * executeBindings clears the bits and copies the item's getText() into the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.factories.download.SectionHeaderItem;

public class ItemLabelBinding extends SimpleBinding {

    public final TextView labelView;
    public long dirtyFlags = -1L;
    public ItemLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root, 0);
        // mapBindings returned one view, at index 0, and that view is the root itself.
        this.labelView = (TextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (SectionHeaderItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        app.di.factories.download.SectionHeaderItem viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.getText() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
}
