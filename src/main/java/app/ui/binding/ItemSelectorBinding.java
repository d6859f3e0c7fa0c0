/*
 * Binds a UnitItem to a ConstraintLayout row with a TextView and an ImageView. The item's text
 * goes to the TextView, and its selected flag goes to ViewBindingsKt.setVisible for the ImageView.
 * Setting the item or invalidating marks the flags dirty and requests a rebind, and
 * executeBindings then reads both values and applies them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.presentation.settings.factory.UnitItem;

public class ItemSelectorBinding extends TextItemBinding {

    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;

    public long mDirtyFlags = -1;

    public ItemSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled from binding tags only: 0 is the root, 1 the TextView and 2 the
        // ImageView. No includes or id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        // Resets the tags that mapBindings used to find each view.
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 6 is accepted, and it sets bit 1; other ids return false.
        if (6 == variableId) {
            this.viewModel = (UnitItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textValue = null;
        boolean selected = false;
        final UnitItem viewModel = this.viewModel;
        // Mask 3 covers the item bit 1 and the invalidation bit 2. With no item, the text is null
        // and selected is false, so setVisible receives false.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            textValue = viewModel.getTextValue();
            selected = viewModel.getSelected();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingsKt.setVisible(this.imageView, selected);
            TextViewBindingAdapter.setText(this.textView, textValue);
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
            // Bit 2 alone still matches mask 3, so the constructor's call applies both values
            // once.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
