/*
 * Binds an email editing form in both directions. The subject, content and attach-PDF checkbox
 * show the fields of the view model's email state, and user edits are written back into that
 * state. executeBindings reads four observables from the view model: customTemplatesEnabled,
 * statementPdfEnabled, loadingState and emailState. Each is registered in its own slot, so a
 * change sets one dirty bit and rebinds only the views that depend on it. The three inverse
 * listeners are attached once, on a full refresh, and write input back through the same view model
 * chain.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.invoice.forms.ViewBindingsKt;
import app.ui.base.email.BaseEmailViewModel;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.EditableEmail;
import com.google.android.material.chip.ChipGroup;

public class EmailEditBinding extends ChipFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when the subject text changes: it reads the text from the view and stores it on the
     * current email state with setSubject. If the view model, the emailState field or its value is
     * null, the edit is dropped without error.
     */
    public InverseBindingListener mSubjectTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailState.subject
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mSubjectEdit);
            boolean ViewModelJavaLangObjectNull = false;
            boolean viewModelEmailStateJavaLangObjectNull = false;
            EditableEmail viewModelEmailStateGet = null;
            ObservableField<EditableEmail> viewModelEmailState = null;
            BaseEmailViewModel viewModel = EmailEditBinding.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                viewModelEmailState = viewModel.getEmailState();

                viewModelEmailStateJavaLangObjectNull = (viewModelEmailState) != (null);
                if (viewModelEmailStateJavaLangObjectNull) {
                    viewModelEmailStateGet = viewModelEmailState.get();

                    viewModelEmailStateJavaLangObjectNull = (viewModelEmailStateGet) != (null);
                    if (viewModelEmailStateJavaLangObjectNull) {
                        viewModelEmailStateGet.setSubject(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the subject listener, writing the content text with setContent.
     */
    public InverseBindingListener mContentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailState.content
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mContentEdit);
            boolean ViewModelJavaLangObjectNull = false;
            boolean viewModelEmailStateJavaLangObjectNull = false;
            EditableEmail viewModelEmailStateGet = null;
            ObservableField<EditableEmail> viewModelEmailState = null;
            BaseEmailViewModel viewModel = EmailEditBinding.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                viewModelEmailState = viewModel.getEmailState();

                viewModelEmailStateJavaLangObjectNull = (viewModelEmailState) != (null);
                if (viewModelEmailStateJavaLangObjectNull) {
                    viewModelEmailStateGet = viewModelEmailState.get();

                    viewModelEmailStateJavaLangObjectNull = (viewModelEmailStateGet) != (null);
                    if (viewModelEmailStateJavaLangObjectNull) {
                        viewModelEmailStateGet.setContent(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads the checkbox state and writes it with setAttachPpfCopyToEmail. As with the text
     * listeners, any null along viewModel, emailState and its value skips the write.
     */
    public InverseBindingListener mAttachPpfCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailState.attachPpfCopyToEmail
            boolean callbackArg_0 = mboundView3.isChecked();
            boolean emailStateJavaLangObjectNull = false;
            boolean ViewModelJavaLangObjectNull = false;
            EditableEmail viewModelEmailStateGet = null;
            boolean viewModelEmailStateJavaLangObjectNull = false;
            ObservableField<EditableEmail> viewModelEmailState = null;
            BaseEmailViewModel viewModel = EmailEditBinding.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                viewModelEmailState = viewModel.getEmailState();

                viewModelEmailStateJavaLangObjectNull = (viewModelEmailState) != (null);
                if (viewModelEmailStateJavaLangObjectNull) {
                    viewModelEmailStateGet = viewModelEmailState.get();

                    emailStateJavaLangObjectNull = (viewModelEmailStateGet) != (null);
                    if (emailStateJavaLangObjectNull) {
                        viewModelEmailStateGet.setAttachPpfCopyToEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x20 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout mboundView0;
    public final EditText mSubjectEdit;
    public final EditText mContentEdit;
    /**
     * The attach-PDF checkbox: its label and enabled state follow statementPdfEnabled, and its
     * checked state follows emailState.
     */
    public final CheckBox mboundView3;

    static {
        // Slots 4 to 8 come from view ids. Slots 0 to 3 are found by binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.emailLabelTo, 4);
        sViewsWithIds.put(R.id.emailChipGroupTo, 5);
        sViewsWithIds.put(R.id.emailTo, 6);
        sViewsWithIds.put(R.id.emailChipGroupBcc, 7);
        sViewsWithIds.put(R.id.emailBcc, 8);
    }

    public EmailEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EmailEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, matching the cases in onFieldChange. The parent
        // receives the id-mapped views from slots 4 to 8.
        super(bindingComponent, root, 5,
                (EditText) bindings[8], (ChipGroup) bindings[7], (ChipGroup) bindings[5],
                (TextView) bindings[4], (EditText) bindings[6]);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mSubjectEdit = (EditText) bindings[1];
        this.mSubjectEdit.setTag(null);
        this.mContentEdit = (EditText) bindings[2];
        this.mContentEdit.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            BaseEmailViewModel viewModel = (BaseEmailViewModel) variable;
            // Slot 1 tracks the view model itself; registering replaces the listener on a previous
            // view model.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x2 is in every observable mask of executeBindings. A new view model
                // therefore rereads all four observables and rebinds every view except the
                // listener setup.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseEmailViewModel viewModel = this.viewModel;
        boolean viewModelCustomTemplatesEnabledGet = false;
        String mboundView3AndroidStringEmailCheckboxAttachPdfCopyToEmailMboundView3AndroidStringEmailCheckboxAttachPdfCopyToEmailDisabled = null;
        String emailStateContent = null;
        boolean emailStateAttachPpfCopyToEmail = false;
        String emailStateSubject = null;
        boolean viewModelStatementPdfEnabledGet = false;
        boolean viewModelLoadingStateGet = false;
        // 0x3f covers bits 0 to 5, and each inner mask is one observable's bit plus 0x2 and 0x20.
        // For example, a loadingState change sets 0x8, which matches only 0x2a, so only the
        // refresh layout's loading state is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.customTemplatesEnabled
                ObservableBoolean viewModelCustomTemplatesEnabled = viewModel != null ? viewModel
                        .getCustomTemplatesEnabled() : null;

                // Registering again on every read keeps slot 0 on the current view model's
                // observable, or clears it when there is no view model. A null observable leaves
                // the value false, so both text fields get disabled.
                updateRegistration(0, viewModelCustomTemplatesEnabled);

                if (viewModelCustomTemplatesEnabled != null) {
                    viewModelCustomTemplatesEnabledGet = viewModelCustomTemplatesEnabled.get();
                }
            }
            long viewModelStatementPdfEnabledDirtyFlags = dirtyFlags & 0x26L;
            if (viewModelStatementPdfEnabledDirtyFlags != 0) {
                // read viewModel.statementPdfEnabled
                ObservableBoolean viewModelStatementPdfEnabled = viewModel != null ? viewModel
                        .getStatementPdfEnabled() : null;

                // Slot 2 follows the same pattern. When this observable is missing the value stays
                // false, so the checkbox is disabled and gets the disabled label.
                updateRegistration(2, viewModelStatementPdfEnabled);

                if (viewModelStatementPdfEnabled != null) {
                    viewModelStatementPdfEnabledGet = viewModelStatementPdfEnabled.get();
                }
                if (viewModelStatementPdfEnabledDirtyFlags != 0) {
                    if (viewModelStatementPdfEnabledGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // checkbox label depends on whether a PDF copy can be attached
                mboundView3AndroidStringEmailCheckboxAttachPdfCopyToEmailMboundView3AndroidStringEmailCheckboxAttachPdfCopyToEmailDisabled = mboundView3.getResources()
                        .getString(viewModelStatementPdfEnabledGet
                                ? R.string.email_checkbox_attach_pdf_copy_to_email
                                : R.string.email_checkbox_attach_pdf_copy_to_email_disabled);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read viewModel.loadingState
                ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.getLoadingState()
                        : null;

                // Slot 3; a missing view model or observable passes false to setLoading.
                updateRegistration(3, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.emailState
                ObservableField<EditableEmail> viewModelEmailState = viewModel != null ? viewModel.getEmailState()
                        : null;

                updateRegistration(4, viewModelEmailState);

                // A null email state leaves subject and content null and the checked flag false,
                // and those values are still pushed to the views below.
                EditableEmail emailState = viewModelEmailState != null ? viewModelEmailState.get() : null;

                if (emailState != null) {
                    emailStateContent = emailState.getContent();
                    emailStateSubject = emailState.getSubject();
                    emailStateAttachPpfCopyToEmail = emailState.getAttachPpfCopyToEmail();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The root swipe layout's loading indicator follows loadingState.
            ViewBindingsKt.setLoading(this.mboundView0, viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Both text fields are editable only while customTemplatesEnabled is true.
            this.mSubjectEdit.setEnabled(viewModelCustomTemplatesEnabledGet);
            this.mContentEdit.setEnabled(viewModelCustomTemplatesEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a value
            // the inverse listener just wrote back does not reset the field.
            TextViewBindingAdapter.setText(this.mSubjectEdit, emailStateSubject);
            TextViewBindingAdapter.setText(this.mContentEdit, emailStateContent);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, emailStateAttachPpfCopyToEmail);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full refresh, so each view gets its change listener once. The
            // null arguments leave the before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.mSubjectEdit, null, null, null, mSubjectTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mContentEdit, null, null, null, mContentTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mAttachPpfCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // When statementPdfEnabled is false the checkbox is disabled and shows the disabled
            // string.
            this.mboundView3.setEnabled(viewModelStatementPdfEnabledGet);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringEmailCheckboxAttachPdfCopyToEmailMboundView3AndroidStringEmailCheckboxAttachPdfCopyToEmailDisabled);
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
            // Only the full-refresh bit is set. Because every inner mask includes 0x20, the first
            // pass reads all observables and also attaches the inverse listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCustomTemplatesEnabled((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((BaseEmailViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelStatementPdfEnabled((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelEmailState((ObservableField<EditableEmail>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCustomTemplatesEnabled(
            ObservableBoolean ViewModelCustomTemplatesEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the change of the whole observable, which is what
            // ObservableBoolean.set reports. Other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(BaseEmailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 reruns every observable group, because a different view model brings
                    // different observables.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatementPdfEnabled(
            ObservableBoolean ViewModelStatementPdfEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(
            ObservableBoolean ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEmailState(
            ObservableField<EditableEmail> ViewModelEmailState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x10 matches the mask 0x32, which rereads the email state and pushes
                    // subject, content and checked state into the three views.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // flag mapping
    // flag 0 viewModel.customTemplatesEnabled
    // flag 1 viewModel
    // flag 2 viewModel.statementPdfEnabled
    // flag 3 viewModel.loadingState
    // flag 4 viewModel.emailState
    // flag 5 invalidateAll
    // flag 6 viewModel.statementPdfEnabled.get() is false
    // flag 7 viewModel.statementPdfEnabled.get() is true
}
