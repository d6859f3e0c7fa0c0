/*
 * Concrete binding for a screen with a toolbar above a content frame. Construction maps both views
 * by id, passes them to the base class, tags the root and requests a first rebind. onFieldChange
 * can mark the view model dirty and hasPendingBindings reports any set bit, but executeBindings
 * writes nothing to the views and only clears the bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.galrodex.invoicely.android.R;

import app.di.item.PaymentIntegrationsViewModel;

public class PaymentIntegrationsBindingImpl extends PaymentIntegrationsBinding  {

    /**
     * Toolbar goes to slot 1 and content frame to slot 2 of the bindings array; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentIntegrationsToolbar, 1);
        sViewsWithIds.put(R.id.paymentIntegrationsContentFrame, 2);
    }
    public final LinearLayout mboundView0;

    public PaymentIntegrationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PaymentIntegrationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, which onFieldChange treats as the view model; the
        // frame is passed before the toolbar because that is the base constructor's argument
        // order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all bit; setting only it is enough to mark the binding
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 10 is accepted; for any other id the method returns false so the caller knows
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 10 is the BR id of the layout's view model variable
        if (10 == variableId) {
            PaymentIntegrationsViewModel viewModel = (PaymentIntegrationsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; a change reported for any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        PaymentIntegrationsViewModel viewModel = (PaymentIntegrationsViewModel) object;
        // Property id 0 is the all-properties change; it sets bit 0 and returns true so the base
        // class schedules a rebind, while any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits in one step under the lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits start set so the binding is pending from construction; invalidateAll then
     * replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
