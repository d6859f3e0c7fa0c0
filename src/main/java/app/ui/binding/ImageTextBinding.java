/*
 * Shows an AddNewItemAction as an icon and a label. Setting the item variable marks bit 1 and
 * schedules a rebind, and executeBindings reads the label and icon resource id and writes them to
 * the image view and the text view. Nothing inside the item is observed, so later changes in it
 * show only after the variable is set again or everything is invalidated.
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
import app.di.dashboard.item.AddNewItemAction;

import com.galrodex.invoicely.android.R;

public class ImageTextBinding extends ImageBinding {

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final TextView mboundView2;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image view and the label. No id map is passed because none of
        // the views lacks an expression.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so nothing is registered and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        mDirtyFlags = -1L;
        imageView.setTag(null);
        mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView2 = ((TextView) bindings[2]);
        mboundView2.setTag(null);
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
            // Stored without registration, unlike the view models in the other bindings, so only
            // setting the variable again triggers a rebind.
            viewModel = (AddNewItemAction) variable;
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

        AddNewItemAction item = viewModel;
        java.lang.String itemLabel = null;
        // With a null item the icon id stays 0 and the label null, and both are still passed to
        // the views.
        int itemIconRes = 0;

        // 0x3 is both bits, so either a new item or a full refresh re-reads both values.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setImageResourceId(this.imageView, itemIconRes);
            TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
        }
    }
}
