/*
 * Binds the sign-in screen to SignInViewModel in both directions. The model's email and password
 * flow into the inputs, edits flow back through two InverseBindingListeners, and the model's
 * loading flag hides the button label and shows the progress bar. setVariable observes the model
 * in slot 0 and executeBindings observes its loading field in slot 1, so either change marks dirty
 * bits that select which views the next pass rewrites. Clicks on forgot password and sign up reach
 * onItemClick, which asks the model's navigator for the matching auth transition unless loading is
 * in progress.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;

import app.auth.transition.Animations;
import app.auth.transition.AuthState2;
import app.auth.transition.AuthTransition;
import app.di.module.reports.SignInViewModel;
import app.ui.items.PositionClickListener;
import app.invoice.forms.ViewBindingsKt;

public class SignInBindingImpl extends SignInBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Only views that bind no expressions are listed here, at slots 7 to 9; the six bound views
     * take slots 1 to 6 and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInLogo, 7);
        sViewsWithIds.put(R.id.inputContainer, 8);
        sViewsWithIds.put(R.id.signInButtonContainer, 9);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached in executeBindings only when bit 2 is set.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    // Two-way binding: copies the edited text back into the view model
    public InverseBindingListener emailInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and pushes it to the model; with no model bound
            // the edit stays only in the view.
            String value = TextViewBindingAdapter.getTextString(emailInput);
            SignInViewModel viewModel = mSignInViewModel;
            if (viewModel != null) {
                viewModel.setEmail(value);
            }
        }
    };
    public InverseBindingListener passwordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the email listener, for the password field and setPassword.
            String value = TextViewBindingAdapter.getTextString(passwordInput);
            SignInViewModel viewModel = mSignInViewModel;
            if (viewModel != null) {
                viewModel.setPassword(value);
            }
        }
    };

    public SignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots: the root, the six bound views and the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes the view model and 1 its loading flag.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[4]
            , (Button) bindings[6]
            );
        // Tags on the bound views are cleared once they are captured, as is the tag on the root
        // container.
        this.emailInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.signInButton.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.progressBar.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here are what onItemClick switches on: 1 is forgot password
        // and 2 is sign up.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) forces a full redraw and is the only bit that installs the text
                // watchers and click listeners, so they are attached on the first pass and again
                // only after another invalidateAll.
                mDirtyFlags = 0x4L;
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
        // For id 10, updateRegistration moves the slot 0 observer to the new model, then bit 0 is
        // set and a rebind requested; other ids return false.
        boolean variableSet = false;
        // 10 is the BR id of the layout's view model variable
        if (10 == variableId) {
            SignInViewModel viewModel = (SignInViewModel) variable;
            updateRegistration(0, viewModel);
            this.mSignInViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the loading flag (bit 1) and slot 0 the model itself (bit 0); other slots
        // return false, and only property id 0, the all-properties change, marks anything dirty.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean loadingField = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        SignInViewModel viewModel = (SignInViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the bits under the lock lets changes that land during this pass
        // schedule another pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = false;
        SignInViewModel viewModel = mSignInViewModel;
        // 0x7 is bits 0 to 2: the model, its loading flag or a full invalidate; any of them
        // recomputes the button label and spinner.
        long viewModelOrLoadingDirty = dirtyFlags & 0x7L;
        String password;
        String email;
        String signInButtonText;
        if (viewModelOrLoadingDirty != 0) {
            // Text values are read only for bits 0 or 2 (0x5), not for a loading change, so
            // toggling loading does not overwrite what the user is typing. Example: dirtyFlags 0x2
            // gives 0x2 & 0x5 == 0, so email and password stay null and the setText block below is
            // skipped.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                password = viewModel.getPassword();
                email = viewModel.getEmail();
            } else {
                password = null;
                email = null;
            }
            ObservableBoolean loadingField;
            if (viewModel != null) {
                loadingField = viewModel.getLoading();
            } else {
                loadingField = null;
            }
            // Re-points slot 1 at the current model's loading field, or clears it when there is no
            // model, so only that field's changes arrive as bit 1.
            updateRegistration(1, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }
            if (viewModelOrLoadingDirty != 0) {
                // Records the loading branch in bit 4 or bit 3 of the local copy only; mDirtyFlags
                // is not touched.
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            // While loading the label is empty so only the spinner shows; otherwise it is the
            // login title string.
            signInButtonText = loading ? "" : signInButton.getResources().getString(R.string.login_button_title);
        } else {
            signInButtonText = null;
            password = null;
            email = null;
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, which
        // keeps the two-way listeners from echoing the user's own edit back into the field.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
        // Watchers and click listeners are attached only on a full invalidate, so ordinary model
        // or loading changes do not re-add them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputAttrChanged);
            this.forgotPasswordButton.setOnClickListener(mCallback1);
            this.signUpButton.setOnClickListener(mCallback2);
        }
        // Label and spinner are always written together so the button never shows its title while
        // the progress bar is visible.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.signInButton, signInButtonText);
            ViewBindingsKt.setVisible(this.progressBar, loading);
        }
    }

    /**
     * Source 1 opens forgot password with an exit that fades out and source 2 opens sign up with
     * an exit toward the start edge; any other id does nothing. Both ignore the click while no
     * model is bound or the model is loading, which stops a second navigation during a sign-in
     * request.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                SignInViewModel viewModel = mSignInViewModel;
                if (viewModel != null && !viewModel.getLoading().get()) {
                    viewModel.getAuthNavigator().onItemSelected(new AuthTransition(AuthState2.SIGN_UP,
                            new Animations(R.anim.enter_from_end, R.anim.exit_to_start)));
                }
            }
        } else {
            SignInViewModel viewModel = mSignInViewModel;
            if (viewModel != null && !viewModel.getLoading().get()) {
                viewModel.getAuthNavigator().onItemSelected(new AuthTransition(AuthState2.FORGOT_PASSWORD,
                        new Animations(R.anim.enter_from_end, R.anim.fade_out)));
            }
        }
    }
    /**
     * All 64 bits start set so the binding is pending from construction; invalidateAll then
     * narrows them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInViewModel
        flag 1 (0x2L): signInViewModel.loading
        flag 2 (0x4L): null
        flag 3 (0x8L): not loading
        flag 4 (0x10L): loading
    flag mapping end*/
}
