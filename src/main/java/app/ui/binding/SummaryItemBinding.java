/*
 * Binds one FilterSortItem.FilterItem to a single TextView: the item's text, plus a check icon
 * driven by its selected flag. setVariable with id 6 stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings reapply both values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.provider.statement.filter.FilterSortItem;
import app.invoice.forms.ViewBindingsKt;

public class SummaryItemBinding extends ItemBinding {

    // views
    public final TextView titleText;
    // State
    public long dirtyFlags = -1L;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The single slot is the root, which is titleText itself, found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the item is not observed. A change inside an item shows only after
        // setVariable or invalidateAll.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 6 returns false. An object that is not a FilterItem throws
        // ClassCastException.
        if (6 == variableId) {
            this.itemModel = (FilterSortItem.FilterItem) variable;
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
        boolean itemModelSelected = false;
        String itemModelText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterSortItem.FilterItem itemModel = this.itemModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the text null and passes false to setCheckIcon.
            if (itemModel != null) {
                itemModelSelected = itemModel.getSelected();
                itemModelText = itemModel.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemModelText);
            ViewBindingsKt.setCheckIcon(this.titleText, itemModelSelected);
        }
    }

}
