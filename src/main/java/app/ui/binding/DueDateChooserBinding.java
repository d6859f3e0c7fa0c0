/*
 * Data binding for a LinearLayout-rooted layout holding cancel and apply TextViews, a RecyclerView
 * and an add-custom LinearLayout, none of which a binding expression writes to. The constructor
 * maps five views, hands four of them to the base class and calls invalidateAll, which sets a
 * dirty bit and requests a rebind. executeBindings clears the flags. onFieldChange sets bit 0x1
 * for whole-object changes on local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrodex.invoicely.android.R;

import app.invoice.duedate.chooser.DueDateChooserViewModel;

public class DueDateChooserBinding extends DueDateChooserBaseBinding {

    /**
     * The ids of the four child views map to slots 1 to 4 in the order listed; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dueDateChooserCancelButton, 1);
        sViewsWithIds.put(R.id.dueDateChooserApplyButton, 2);
        sViewsWithIds.put(R.id.dueDateChooserRecyclerView, 3);
        sViewsWithIds.put(R.id.dueDateChooserAddCustom, 4);
    }

    public final LinearLayout linearLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1;

    public DueDateChooserBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DueDateChooserBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class takes the views in an order different from their slots: 4, 2, 1, 3. One
        // local field is reserved for the view model.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (RecyclerView) bindings[3]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 10, and other ids return false. Because the value is cast, a
        // non-null value of another type throws ClassCastException.
        if (10 == variableId) {
            final DueDateChooserViewModel viewModel = (DueDateChooserViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is what makes hasPendingBindings return false after a rebind.
            this.mDirtyFlags = 0;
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
            // Assigned rather than ORed, so any earlier 0x1 bit is dropped when a full
            // invalidation is requested.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DueDateChooserViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DueDateChooserViewModel viewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1, which is separate from the
        // invalidation bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
