/*
 * Binds a BaseEditorViewModel to a settings panel of three check boxes and two dividers, in both
 * directions. setVariable stores the model, registers it as observed slot 0 and marks bit 0x1
 * dirty, and a whole-object change reported through onFieldChange also sets 0x1. executeBindings
 * takes and clears the dirty bits under the lock, reads the model's flags, and pushes checked
 * state, label text and visibility to the views. The three inverse listeners are attached only on
 * the full-invalidation pass (bit 0x2), and they write the user's toggles back into the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.ViewBindingsKt;
import app.presentation.home.editor.BaseEditorViewModel;
import com.galrodex.invoicely.android.R;

public class AutoPaymentSettingsBinding extends ItemBaseBinding {

    public final LinearLayout settingsLayout;
    public final CheckBox autoPaymentCheckBox;
    public final View autoPaymentDivider;
    public final CheckBox expirationCheckBox;
    public final View expirationDivider;
    public final CheckBox renewCheckBox;

    /**
     * Runs when autoPaymentCheckBox's checked state changes and copies it into the model through
     * setAutoPayment. Reading item into a local once makes the null check and the call use the
     * same reference; with no model bound the toggle is dropped.
     */
    public InverseBindingListener autoPaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean isChecked = autoPaymentCheckBox.isChecked();
            BaseEditorViewModel item_ = item;
            if (item_ != null) {
                item_.setAutoPayment(isChecked);
            }
        }
    };

    /**
     * Same pattern for expirationCheckBox, writing through setExpiration.
     */
    public InverseBindingListener expirationListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean isChecked = expirationCheckBox.isChecked();
            BaseEditorViewModel item_ = item;
            if (item_ != null) {
                item_.setExpiration(isChecked);
            }
        }
    };

    /**
     * Same pattern for renewCheckBox, writing through setRenew.
     */
    public InverseBindingListener renewListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            boolean isChecked = renewCheckBox.isChecked();
            BaseEditorViewModel item_ = item;
            if (item_ != null) {
                item_.setRenew(isChecked);
            }
        }
    };

    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 means the model changed and 0x2 means
     * a full rebind that also attaches the listeners. The constructor's invalidateAll replaces the
     * starting -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public AutoPaymentSettingsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns a six-slot array whose indices 0 to 5
        // match the view fields assigned below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private AutoPaymentSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The last argument 1 reserves one observable slot, which updateRegistration uses for the
        // model as slot 0.
        super(bindingComponent, view, 1);
        settingsLayout = (LinearLayout) bindings[0];
        settingsLayout.setTag(null);

        autoPaymentCheckBox = (CheckBox) bindings[1];
        autoPaymentCheckBox.setTag(null);

        autoPaymentDivider = (View) bindings[2];
        autoPaymentDivider.setTag(null);

        expirationCheckBox = (CheckBox) bindings[3];
        expirationCheckBox.setTag(null);

        expirationDivider = (View) bindings[4];
        expirationDivider.setTag(null);

        renewCheckBox = (CheckBox) bindings[5];
        renewCheckBox.setTag(null);

        // Stores this binding in the root view's tag so it can later be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the flags to 2, so the first executeBindings both reads the model and attaches the
        // listeners.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object viewModel){

        boolean variableSet = true;
        // 10 is the id of the model variable; any other id returns false so the caller knows it
        // was not handled.
        if (10 == variableId) {
            BaseEditorViewModel repositoryNonNull = (BaseEditorViewModel)viewModel;
            // Swaps the observed object in slot 0, so property changes on the new model arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, repositoryNonNull);
            this.item = repositoryNonNull;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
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
        // Copy-and-clear under the lock: bits set while binding runs are kept for the next pass
        // instead of being overwritten.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = null;
        final BaseEditorViewModel item_ = item;

        boolean isAutomatic = false;
        boolean _autoPayment = false;
        boolean _expiration = false;
        boolean _renew = false;

        // 0x3 covers both the model bit and the full bit. With no model, every flag stays false:
        // all boxes unchecked, the expiration and renew rows hidden, and the label set to the
        // expiration-reminder string.
        if ((dirtyFlags & 0x3L) != 0L) {

                if (item_ != null) {

                    _autoPayment = item_.isAutoPaymentEnabled();
                    isAutomatic = item_.isAutomatic();
                    _expiration = item_.isExpirationEnabled();
                    _renew = item_.isRenewEnabled();
                }
            if((dirtyFlags & 0x3L) != 0L) {
                if(isAutomatic) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: when isAutomatic is true, the label is the payment-reminder string and the
            // expiration row, renew row and both dividers are shown; when false, the
            // expiration-reminder string is used and those views are hidden. autoPaymentCheckBox's
            // own visibility is never changed here.
            text = isAutomatic ?
                    autoPaymentCheckBox.getResources().getString(R.string.statement_settings_send_automatic_payment_reminders) :
                    autoPaymentCheckBox.getResources().getString(R.string.statement_settings_send_automatic_expiration_reminders);

        }
        if ((dirtyFlags & 0x3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(autoPaymentCheckBox, _autoPayment);
            TextViewBindingAdapter.setText(autoPaymentCheckBox, text);
            ViewBindingsKt.setVisible(autoPaymentDivider, isAutomatic);
            CompoundButtonBindingAdapter.setChecked(expirationCheckBox, _expiration);
            ViewBindingsKt.setVisible(expirationCheckBox, isAutomatic);
            ViewBindingsKt.setVisible(expirationDivider, isAutomatic);
            CompoundButtonBindingAdapter.setChecked(renewCheckBox, _renew);
            ViewBindingsKt.setVisible(renewCheckBox, isAutomatic);
        }

        // Only invalidateAll sets 0x2, so the listeners are attached once per full rebind, not on
        // every model change. The null argument means no plain checked-change listener is
        // installed.
        if ((dirtyFlags & 0x2L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(autoPaymentCheckBox, null, autoPaymentListener);
            CompoundButtonBindingAdapter.setListeners(expirationCheckBox, null, expirationListener);
            CompoundButtonBindingAdapter.setListeners(renewCheckBox, null, renewListener);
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
            // This replaces the bits instead of OR-ing them. A pending 0x1 is dropped, but the 0x3
            // checks still re-read the model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BaseEditorViewModel) object, fieldId);

        }
        return false;
    }
    /**
     * Reacts only to field id 0, which data binding uses to signal that every property changed. It
     * returns true so a rebind is scheduled; any specific property id returns false and triggers
     * nothing.
     */
    private boolean onChangeItem(BaseEditorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
