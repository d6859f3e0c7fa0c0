/*
 * Binds a more-actions entry to a row with an icon and a label. setVariable stores the MoreAction
 * and sets dirty bit 1, and invalidateAll sets bit 2; each asks for a rebind. executeBindings
 * takes and clears the bits under the lock, and when either bit is set it writes the entry's icon
 * resource id and label. With no entry it writes 0 and null instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.moreactions.MoreAction;
import app.invoice.forms.ViewBindingsKt;

public class IconLabelBinding extends ImagePreviewBinding {
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public IconLabelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 tagged views: the root layout in slot 0, the icon in slot 1 and
        // the label in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's imageView, and no observable ids are reserved.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is used; any other id returns false so the caller knows it was not
        // applied.
        if (6 != variableId) {
            return false;
        }
        this.imagePreviewModel = (MoreAction) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String labelViewValue = null;
        MoreAction imagePreviewModel = this.imagePreviewModel;
        int iconResId = 0;
        // Mask 3 covers the entry being set (bit 1) and a full rebind (bit 2).
        long modelFlags = dirtyFlags & 3;
        // Values are read only when the entry is non-null; otherwise the icon id stays 0 and the
        // label stays null.
        if (modelFlags != 0 && imagePreviewModel != null) {
            labelViewValue = imagePreviewModel.getLabel();
            iconResId = imagePreviewModel.getIconRes();
        }
        // Both views are written whenever the mask matches, even with no entry, so an old icon and
        // label are replaced.
        if (modelFlags != 0) {
            ViewBindingsKt.setImageResourceId(this.imageView, iconResId);
            TextViewBindingAdapter.setText(this.labelView, labelViewValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 makes the next pass write both views from the current entry.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
