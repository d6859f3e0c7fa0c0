/*
 * Binds one recurring-profile row: the item's amount, client name, time-ago text and profile name
 * go to four text views, and its state icon and tint go to the image view. The item is a plain
 * variable with no observation, so the row changes only through setVariable (bit 0x1) or
 * invalidateAll (bit 0x2), and each pass rewrites all six values together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.factories.main.RecurringProfileItem;
import app.invoice.forms.ViewBindingsKt;

public class SummaryItemBinding2 extends RecurringProfileItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SummaryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects six views by their layout tags: the root, four text views and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SummaryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView4.setTag(null);
        this.iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // Stored without observation, so later changes inside the item show only after another
            // setVariable call.
            this.mViewModel = (RecurringProfileItem) variable;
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
        RecurringProfileItem viewModel = this.mViewModel;
        // Amount and icon get their defaults here while the other four are assigned in the else
        // branch, so every local has a value after the if.
        int viewModelStateIcon = 0;
        java.lang.String viewModelFormattedAmount = null;
        java.lang.String viewModelClientName;
        java.lang.String viewModelTimeAgo;
        int viewModelStateBackgroundTint;
        java.lang.String viewModelProfileName;

        // When nothing is dirty or the item is null, the else branch applies defaults; a null item
        // thus clears all text and passes 0 as both icon and tint.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.profileName
            viewModelProfileName = viewModel.getProfileName();
            // read viewModel.formattedAmount
            viewModelFormattedAmount = viewModel.getFormattedAmount();
            // read viewModel.clientName
            viewModelClientName = viewModel.getClientName();
            // read viewModel.timeAgo
            viewModelTimeAgo = viewModel.getTimeAgo();
            // read viewModel.stateIcon
            viewModelStateIcon = viewModel.getStateIcon();
            // read viewModel.stateBackgroundTint
            viewModelStateBackgroundTint = viewModel.getStateBackgroundTint();
        } else {
            viewModelProfileName = null;
            viewModelClientName = null;
            viewModelTimeAgo = null;
            viewModelStateBackgroundTint = 0;
        }

        // A null item still reaches this block on a dirty pass, so the row shows empty values
        // rather than an earlier item's.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelFormattedAmount);
            TextViewBindingAdapter.setText(this.textView2, viewModelClientName);
            TextViewBindingAdapter.setText(this.textView3, viewModelTimeAgo);
            TextViewBindingAdapter.setText(this.textView4, viewModelProfileName);
            ViewBindingsKt.setImageResourceId(this.iconView, viewModelStateIcon);
            ViewBindingsKt.setTintColor(this.iconView, viewModelStateBackgroundTint);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback arrives here.
        return false;
    }
}
