/*
 * Concrete binding for the contact detail layout, typed against TrackerDetailViewModel. It finds
 * the app bar, toolbar, content frame and root ConstraintLayout, registers itself on the root
 * view, and tracks pending work in a dirty-flag bit set. No view is written during binding, so a
 * pass only clears the flags. invalidateAll and onFieldChange set the bits that hasPendingBindings
 * reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrodex.invoicely.android.R;
import com.google.android.material.appbar.AppBarLayout;

import app.presentation.tracker.client.TrackerDetailViewModel;

public class ContactDetailBinding2 extends ContactDetailBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // App bar, toolbar and content frame take slots 1, 2 and 3; slot 0 is the root
        // ConstraintLayout.
        sparseIntArray.put(R.id.contactDetailAppBar, 1);
        sViewsWithIds.put(R.id.contactDetailToolbar, 2);
        sViewsWithIds.put(R.id.contactDetailContentFrame, 3);
    }

    /**
     * -1 sets every bit, so the binding is pending from the moment it is constructed.
     */
    public long mDirtyFlags = -1L;

    public ContactDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Requests 4 slots, matching the indexes 0 to 3 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass because this binding writes no view properties.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Any local field other than 0 returns false, since super was told to track only one
        // field.
        if (localFieldId != 0) {
            return false;
        }
        TrackerDetailViewModel viewModel = (TrackerDetailViewModel) object;
        // Field id 0 sets bit 0x1 and returns true; other field ids return false with the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 instead of adding to them, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Returns true only for variable id 10. A value that is not a TrackerDetailViewModel
        // throws ClassCastException.
        if (10 == variableId) {
            TrackerDetailViewModel viewModel = (TrackerDetailViewModel) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ContactDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: app bar is slot 1, content frame slot 3,
        // toolbar slot 2, and contentLayout slot 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (Toolbar) bindings[2], (ConstraintLayout) bindings[0]);
        this.contentLayout.setTag(null);
        // Registers this binding under the dataBinding tag so it can be retrieved from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves bit 0x2 set, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }
}
