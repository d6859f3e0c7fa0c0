/*
 * Fills a mileage tracker row from a TrackerItem through the three TextViews of
 * ContactItemBinding2, whose names refer to contact fields. Activity goes into nameText, company
 * name into emailText and amount into phoneText. setVariable raises bit 1 and invalidateAll raises
 * bit 2. executeBindings rewrites all three texts whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.tracker.TrackerItem;

/**
 * Shows a mileage tracker row: its activity, company name and amount. Bit 1 is the tracker item
 * and bit 2 is a full rebind.
 */
public class ItemTrackerMileageBinding extends ContactItemBinding2 {

    public final ConstraintLayout container;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets just the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;

    public ItemTrackerMileageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the container at 0 and the three superclass texts at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTrackerMileageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        nameText.setTag(null);
        emailText.setTag(null);
        phoneText.setTag(null);
        // Stores the binding on the root view under the data binding tag id, as setRootTag does.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // Id 6 is the tracker item. Setting it to null clears the three texts.
        if (6 == variableId) {
            // A value that is not a TrackerItem throws ClassCastException here, before any flag
            // changes.
            this.itemState = (TrackerItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a setVariable racing
            // with this method flags the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStateActivity = null;
        String itemStateCompanyName = null;
        String itemStateAmount = null;
        TrackerItem itemState = this.itemState;

        // Mask 0x3 covers both bits, so updates are never partial and any change rewrites all
        // three texts. For example, setting a new item leaves flags at 1, and 1 & 3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemState != null) {
                itemStateActivity = itemState.getActivity();
                itemStateCompanyName = itemState.getCompanyName();
                itemStateAmount = itemState.getAmount();
            }
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so rebinding the same item does not reset the text.
            TextViewBindingAdapter.setText(this.nameText, itemStateActivity);
            TextViewBindingAdapter.setText(this.emailText, itemStateCompanyName);
            TextViewBindingAdapter.setText(this.phoneText, itemStateAmount);
        }
    }
}
