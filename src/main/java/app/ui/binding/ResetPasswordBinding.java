/*
 * Binds a ResetPasswordViewModel to a reset form. The input field shows and edits the reset token,
 * and the model's loading flag swaps the submit button's title for an empty string while a
 * progress bar shows. Two objects are observed: the view model in slot 0 and its loading
 * ObservableBoolean in slot 1. Their changes set bits 0x1 and 0x2, and bit 0x4 marks a full
 * rebind. Typed text flows back to the model through inputCallback.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.module.alerts.primary.ResetPasswordViewModel;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;

public class ResetPasswordBinding extends InputFormBinding {

    /**
     * These views have ids but no bound expressions. They are placed at binding indexes 4 to 6 so
     * the base class can expose them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordTitleTextView, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
        sViewsWithIds.put(R.id.resetPasswordButtonContainer, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // writes the edited text back into the view model
    public InverseBindingListener inputCallback =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String s = TextViewBindingAdapter.getTextString(inputText);
                    ResetPasswordViewModel t = viewModel;
                    if ((t != null)) {
                        t.setResetToken(s);
                    }
                }
            };
    public long dirtyFlags = -1L;
    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven binding slots. Indexes 0 to 3 are the root, the input, the button and
        // the progress bar; 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root, 2,
                (EditText) bindings[1],
                (LinearLayout) bindings[5],
                (Button) bindings[2],
                (FrameLayout) bindings[6],
                (ProgressBar) bindings[3],
                (TextView) bindings[4]);
        this.inputText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            ResetPasswordViewModel viewModel = (ResetPasswordViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ResetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelResetToken = null;
        androidx.databinding.ObservableBoolean LoadingLoading = null;
        boolean viewModelLoadingVisible = false;
        app.di.module.alerts.primary.ResetPasswordViewModel ViewModel = viewModel;
        java.lang.String viewModelResetPasswordButtonTitleSubmitButtonAndroidStringResetPasswordButtonTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read viewModel.loading
                LoadingLoading = ViewModel.getLoading();
            }
            // Re-registering on each pass follows a loading object that was replaced on the model,
            // and it unregisters when there is no model.
            updateRegistration(1, LoadingLoading);


            if (LoadingLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingVisible = LoadingLoading.get();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLoadingVisible) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read viewModel.loading.get() ? "" : @string/reset_password_button_title
        viewModelResetPasswordButtonTitleSubmitButtonAndroidStringResetPasswordButtonTitle = viewModelLoadingVisible ? "" : submitButton.getResources().getString(R.string.reset_password_button_title);
            if ((dirtyFlags & 0x5L) != 0 && ViewModel != null) {
                // read viewModel.resetToken
                viewModelResetToken = ViewModel.getResetToken();
            }
    }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.inputText, viewModelResetToken);
        }
        // The callback object is fixed, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true gives an empty button title and a visible progress bar; false
            // or no model gives the reset_password_button_title string and hides the bar.
            TextViewBindingAdapter.setText(this.submitButton, viewModelResetPasswordButtonTitleSubmitButtonAndroidStringResetPasswordButtonTitle);
            ViewBindingsKt.setVisible(this.progressBar, viewModelLoadingVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
