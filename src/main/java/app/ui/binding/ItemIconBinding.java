/*
 * Shows a PaymentTypeItem as a row with its title in a label and an icon whose visibility follows
 * the item's selected state. setVariable records the item under bit 0x1 and requests a rebind.
 * executeBindings consumes the bits and refreshes both views together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.settings.resources.PaymentTypeItem;

public class ItemIconBinding extends TextLabelBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView iconView;
    /**
     * Bit 0x1 marks the item and 0x2 a full rebind. invalidateAll in the constructor replaces the
     * initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;
    public ItemIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root, 0, (TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (PaymentTypeItem) variable;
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
        boolean viewModelSelected = false;
        java.lang.String viewModelTitle = null;
        app.presentation.settings.resources.PaymentTypeItem viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.invoice.forms.ViewBindingsKt.setVisible(this.iconView, viewModelSelected);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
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
