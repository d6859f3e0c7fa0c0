/*
 * Binds the set-password form to a SetNewPasswordViewModel in both directions. The model's
 * password and loading flag drive the field text, the submit button title and the progress bar. A
 * text watcher writes typed text back to the model. dirtyFlags gathers bits from setVariable and
 * onFieldChange under a lock, and executeBindings takes and clears them, updating only the views
 * whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;

import app.di.module.alerts.secondary.SetNewPasswordViewModel;
import app.invoice.forms.ViewBindingsKt;

public class SetPasswordBinding extends SetPasswordBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    // Writes the typed password back into the view model
    public InverseBindingListener passwordFieldListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            // Reads the field's current text as a String on every edit; the edit is dropped when
            // no model is set.
            String text = TextViewBindingAdapter.getTextString(SetPasswordBinding.this.passwordField);
            SetNewPasswordViewModel setNewPasswordViewModel = SetPasswordBinding.this.viewModel;
            if (setNewPasswordViewModel != null) {
                setNewPasswordViewModel.setNewPassword(text);
            }
        }
    };
    // Bit 1: view model, bit 2: loading, bit 4: full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Maps view ids to slots 4 to 6 of the bindings array; slots 0 to 3 are tagged views that
        // the constructor untags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.setPasswordTitleTextView, 4);
        sparseIntArray.put(R.id.inputContainer, 5);
        sparseIntArray.put(R.id.setPasswordButtonContainer, 6);
    }

    public SetPasswordBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares two observed local fields: 0 is the model and 1 its loading flag. Slot 5
        // becomes the LinearLayout argument, slot 6 the FrameLayout and slot 4 the TextView.
        super(dataBindingComponent, view, 2, (LinearLayout) bindings[5], (EditText) bindings[1], (Button) bindings[2], (FrameLayout) bindings[6], (ProgressBar) bindings[3], (TextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.passwordField.setTag(null);
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        // Registers this binding on the root view; invalidateAll then sets bit 4 so the first pass
        // applies everything.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingValue = false;
        SetNewPasswordViewModel setNewPasswordViewModel = this.viewModel;
        String newPassword;
        String buttonTitle;
        if ((dirty & 7) != 0) {
            // The password is re-read only for a new model or a full rebind (mask 5), not for a
            // loading change on its own, so a change in loading does not overwrite what the user
            // has typed.
            if ((dirty & 5) == 0 || setNewPasswordViewModel == null) {
                newPassword = null;
            } else {
                newPassword = setNewPasswordViewModel.getNewPassword();
            }
            ObservableBoolean observableBoolean;
            if (setNewPasswordViewModel != null) {
                // The loading observable is re-fetched on every pass and re-registered as local
                // field 1; with no model it is unregistered and loading counts as false.
                observableBoolean = setNewPasswordViewModel.getLoading();
            } else {
                observableBoolean = null;
            }
            updateRegistration(1, observableBoolean);
            if (observableBoolean != null) {
                loadingValue = observableBoolean.get();
            }
            if ((dirty & 7) != 0) {
                dirty |= loadingValue ? 16 : 8;
            }
            // While loading, the button title is empty and the progress bar is visible; otherwise
            // the title comes from the set_password_button_title string resource.
            if (!loadingValue) {
                buttonTitle = this.submitButton.getResources().getString(R.string.set_password_button_title);
            } else {
                buttonTitle = "";
            }
        } else {
            buttonTitle = null;
            newPassword = null;
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, newPassword);
        }
        // The text watcher is attached only on a full rebind, so it is installed once per
        // invalidateAll and not again on each model or loading change.
        if ((dirty & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordFieldListener);
        }
        // The button text and progress bar follow the loading value whenever any bit is pending.
        if ((dirty & 7) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, buttonTitle);
            ViewBindingsKt.setVisible(this.progressBar, loadingValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            SetNewPasswordViewModel setNewPasswordViewModel = (SetNewPasswordViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                changed = true;
            }
            return changed;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (10 == variableId) {
            SetNewPasswordViewModel setNewPasswordViewModel = (SetNewPasswordViewModel) variable;
            updateRegistration(0, setNewPasswordViewModel);
            this.viewModel = setNewPasswordViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }
}
