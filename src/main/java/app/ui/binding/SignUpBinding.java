/*
 * Binds the sign-up form both ways to a SignUpViewModel. executeBindings copies the e-mail,
 * password and accepted-terms flag into the inputs, and while loading is set it shows the progress
 * bar and blanks the button title. Three inverse listeners write user edits back through the
 * model's setters. The model is observed as local field 0 and its loading field as field 1; bit
 * 0x4 marks a full invalidation, which also attaches the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;

import app.di.module.exports.SignUpViewModel;
import app.invoice.forms.ViewBindingsKt;

public class SignUpBinding extends SignUpFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title and the input container are mapped by id, into slots 6 and 7; slots 0 to 5
    // hold the root, inputs, check box, button and progress bar, giving 8 entries.
    sViewsWithIds.put(R.id.signUpTitleTextView, 6);
    sViewsWithIds.put(R.id.inputContainer, 7);
  }

  public final ConstraintLayout _all;
  public final ProgressBar progressBar;

  // inverse binding listeners writing the inputs back into the model
  public InverseBindingListener emailListener;
  public InverseBindingListener rememberListener;
  public InverseBindingListener passwordListener;

  // update flags
  public long mDirtyFlags = -1L;

  public SignUpBinding(DataBindingComponent bindingComponent,
                       View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // The parent takes the slots in its own order: button 4, e-mail 1, container 7, password 2,
    // title 6, check box 3. The 2 observed local fields match the two cases in onFieldChange.
    super(bindingComponent, root, 2, (Button) bindings[4], (EditText) bindings[1], (LinearLayout) bindings[7], (EditText) bindings[2], (TextView) bindings[6], (AppCompatCheckBox) bindings[3]);
    this.signUpButton.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.rememberCheckBox.setTag(null);
    this._all = (ConstraintLayout) bindings[0];
    this._all.setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Created in the constructor so the first pass can attach them; each listener reads its
    // widget's value and writes it only when a model is bound, otherwise the edit is dropped.
    rememberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of model.acceptedTerms
            boolean checked = rememberCheckBox.isChecked();
            SignUpViewModel model = signUpForm;
            if (model != null) {
                model.setAcceptedTerms(checked);
            }
        }
    };
    passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of model.password
            String password = TextViewBindingAdapter.getTextString(passwordInput);
            SignUpViewModel model = signUpForm;
            if (model != null) {
                model.setPassword(password);
            }
        }
    };
    emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of model.email
            String email = TextViewBindingAdapter.getTextString(emailInput);
            SignUpViewModel model = signUpForm;
            if (model != null) {
                model.setEmail(email);
            }
        }
    };
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in all three masks of executeBindings (0x7, 0x5, 0x4), so a full pass writes
      // every view and attaches the listeners.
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
    boolean variableSet = true;
    // 10 is the id of the layout's view model variable
    if (10 == variableId) {
      SignUpViewModel Model = (SignUpViewModel) variable;
      updateRegistration(0, Model);
      this.signUpForm = Model;
      synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((SignUpViewModel) object, fieldId);
      case 1 :
        return onChangeModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(SignUpViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignUpViewModel model = this.signUpForm;
    String modelPassword = null;
    String signUpButtonText = null;
    String modelEmail = null;
    boolean modelLoadingGet = false;
    boolean modelAcceptedTerms = false;
    ObservableBoolean modelLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Field values are read only for a new model or a full invalidation, so a change to loading
      // alone (bit 0x2) leaves the typed text untouched instead of overwriting it with model
      // values.
      if ((dirtyFlags & 0x5L) != 0 && model != null) {
            // read model.acceptedTerms, model.password and model.email
            modelAcceptedTerms = model.getAcceptedTerms();
            modelPassword = model.getPassword();
            modelEmail = model.getEmail();
      }
      if (model != null) {
        // read model.loading
        modelLoading = model.getLoading();
      }
      // Unlike the input values, the loading field is re-read and re-registered on any dirty bit.
      updateRegistration(1, modelLoading);
      if (modelLoading != null) {
        // read model.loading.get()
        modelLoadingGet = modelLoading.get();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= modelLoadingGet ? 0x10L : 0x8L;
      }
      // the button shows no title while loading
      signUpButtonText = modelLoadingGet ? "" : signUpButton.getResources().getString(R.string.login_signup_button_title);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.signUpButton, signUpButtonText);
      // The bar's visibility follows the same flag, so it appears exactly when the button title is
      // blanked; with loading false the resource title shows and the bar is hidden.
      ViewBindingsKt.setVisible(this.progressBar, modelLoadingGet);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // When the text differs, setting it triggers the e-mail and password watchers, which pass
      // the same value back to the model's setters.
      TextViewBindingAdapter.setText(this.emailInput, modelEmail);
      TextViewBindingAdapter.setText(this.passwordInput, modelPassword);
      CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, modelAcceptedTerms);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The watchers are attached only on a full invalidation and stay in place after that; the
      // null arguments leave the before-change and on-change hooks unset.
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
      CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.loading
      flag 2 (0x4L): null
      flag 3 (0x8L): model.loading.get() is false
      flag 4 (0x10L): model.loading.get() is true
    flag mapping end*/
}
