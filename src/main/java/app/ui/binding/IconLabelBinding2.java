/*
 * Binds one selectable list row: the item's text goes to the text view, and the icon's visibility
 * follows whether the item is selected. The item is a plain variable with no observation, so the
 * row updates only when setVariable supplies an item (bit 0x1) or invalidateAll runs (bit 0x2).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.numberselector.NumberSelectorListItem;

public class IconLabelBinding2 extends TextOnlyBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    public long mDirtyFlags = -1L;

    public IconLabelBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects three views (root layout, text and icon) by their layout tags, with no includes
        // and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 6 is the id of the item variable
        if (6 == variableId) {
            // Stored without observation; later changes inside the item only show after another
            // setVariable call.
            this.mItem = (NumberSelectorListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Read data dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemText = null;
        NumberSelectorListItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves text null and selected false, which clears the text and hides the
            // icon.
            if (item != null) {
                // read item.text
                itemText = item.getTextValue();
                // read item.selected
                itemSelected = item.getSelected();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.iconView, itemSelected);
            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; 0x3 in executeBindings selects both it and a new item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no callback can arrive here.
        return false;
    }
}
