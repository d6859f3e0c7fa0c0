/*
 * Shows the name of the business held by a BusinessSwitcherItem.CurrentBusiness in two text views.
 * setVariable stores the item in iconState and marks bit 0x1. executeBindings reads the business
 * and its name and writes the same text to nameText and nameLabel. No object is observed
 * (onFieldChange always returns false), so changes inside the item appear only when setVariable or
 * invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.holders.BusinessSwitcherItem;
import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.Business;

public class BusinessItemBinding2 extends IconBaseBinding {

    public final TextView nameText;
    public final LinearLayout itemLayout;
    public final TextView nameLabel;

    /**
     * Maps the avatar view's id to slot 3, so mapBindings finds that view by id rather than by a
     * binding tag; it is then handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.currentBusinessItemAvatar, 3);
    }


    public long mDirtyFlags = -1L;

    public BusinessItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the layout, 1 and 2 are the two text views, and 3 is the avatar found
        // by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BusinessItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[3]);

        itemLayout = (LinearLayout) bindings[0];
        itemLayout.setTag(null);

        nameText = (TextView) bindings[1];
        nameText.setTag(null);

        nameLabel = (TextView) bindings[2];
        nameLabel.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object item){

        boolean variableSet = true;
        // 6 is the variable id for the item. Passing an object of another type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            this.iconState = (BusinessSwitcherItem.CurrentBusiness)item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = null;
        final BusinessSwitcherItem.CurrentBusiness iconState_ = (BusinessSwitcherItem.CurrentBusiness) iconState;
        Business business = null;

        // A null item or a null business leaves text null, and that null is written to both views.
        if ((dirtyFlags & 0x3L) != 0L) {

                if (iconState_ != null) {
                    // read iconState.business
                    business = iconState_.getBusiness();
                }
                if (business != null) {
                    // read business.getName()
                    text = business.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0L) {

            TextViewBindingAdapter.setText(this.nameText, text);
            TextViewBindingAdapter.setText(this.nameLabel, text);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and the 0x3 checks include it, so the name is re-read on
            // this pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }
}
