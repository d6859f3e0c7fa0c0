/*
 * Shows one StatementActivityItem as a two-text row: setVariable stores the item as the header
 * model with dirty bit 1, invalidateAll sets bit 2, and executeBindings copies the description
 * into titleText and the formatted date into detailView when either bit is set. Flags are swapped
 * out under the object lock, so a change arriving during a bind is kept for the next pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.statement.di.StatementActivityItem;

public class DetailRowBinding3 extends HeaderTitleBinding  {

    public final TextView detailView;

    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout container;

    public DetailRowBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views that mapBindings found in the layout.
    private DetailRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 feeds the parent's titleText; index 0 is the container and index 2 the detail
        // text.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        detailView = (TextView) bindings[2];
        detailView.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled; any other id returns false so the caller can tell the variable is
        // unknown, and a value of another type throws ClassCastException.
        if (6 == variableId) {
            this.mHeaderModel = (StatementActivityItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerModelDescription = null;
        String headerModelFormattedDate = null;
        StatementActivityItem headerModel = this.mHeaderModel;

        // Mask 0x3 covers both bit 1 from setVariable and bit 2 from invalidateAll; with no item
        // set both texts are cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headerModel != null) {
                headerModelDescription = headerModel.getDescription();
                headerModelFormattedDate = headerModel.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, headerModelFormattedDate);
            TextViewBindingAdapter.setText(this.titleText, headerModelDescription);
        }
    }
}
