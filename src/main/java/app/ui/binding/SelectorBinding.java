/*
 * Data binding for a LinearLayout holding reset and apply TextViews and a RecyclerView, with no
 * bound values written to them. The constructor maps four views, tags the root with this binding
 * and calls invalidateAll to set a dirty bit and request a rebind. executeBindings just clears the
 * bits, and a whole-object change on local field 0 sets bit 0x1.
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

import app.presentation.settings.resources.PaymentTypeSelectorViewModel;

public class SelectorBinding extends SelectorBaseBinding {

    /**
     * The reset, apply and list views map to slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectorResetButton, 1);
        sViewsWithIds.put(R.id.selectorApplyButton, 2);
        sViewsWithIds.put(R.id.selectorRecyclerView, 3);
    }

    public final LinearLayout linearLayout;

    /**
     * The value -1 sets every bit until invalidateAll in the constructor assigns 0x2.
     */
    public long mDirtyFlags = -1;

    public SelectorBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SelectorBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base parameter order differs from the slot order: apply comes from slot 2, the list
        // from slot 3 and reset from slot 1.
        super(bindingComponent, root, 1, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable 10, cast to PaymentTypeSelectorViewModel, so a non-null value of
        // another type throws ClassCastException. Other ids return false.
        if (10 == variableId) {
            final PaymentTypeSelectorViewModel viewModel = (PaymentTypeSelectorViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under one lock means a bit set after this point stays
            // for the next pass.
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
            // The constructor relies on this non-zero value so that hasPendingBindings is true
            // before the first pass.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PaymentTypeSelectorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PaymentTypeSelectorViewModel viewModel, int fieldId) {
        // A whole-object change (fieldId 0) marks bit 0x1 and returns true, so the framework
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
