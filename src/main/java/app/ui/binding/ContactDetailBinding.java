/*
 * Two-way binds a contact form to a ContactDetailFragmentViewModel. Five EditTexts show fields of
 * the editor's dirty ContactDto, and each edit replaces that DTO with a copy carrying the new
 * text. The view model, its editor ObservableField, its loading ObservableBoolean and its isDirty
 * LiveData are observed as local fields 1, 0, 2 and 3. Each change ORs one bit into dirtyFlags,
 * and executeBindings uses masks over those bits to refresh only the affected views. The isDirty
 * value also drives the refresh control, label styling and input editability. The watchers that
 * carry edits back to the DTO are attached only on a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;

import app.contact.detail.ContactDetailFragmentViewModel;
import app.contact.factory.ContactDto;
import app.contact.factory.ContactEditor;
import app.invoice.forms.ViewBindingsKt;
import kotlin.jvm.internal.Intrinsics;

public class ContactDetailBinding extends RefreshableListBinding {

    // views
    public final TextView emailLabel;
    public final TextView firstNameLabel;
    public final TextView lastNameLabel;
    public final EditText companyInput;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText phoneInput;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String trackerNewValue = TextViewBindingAdapter.getTextString(firstNameInput);
            ContactDetailFragmentViewModel trackerListModel = ContactDetailBinding.this.trackerListModel;
            if (trackerListModel != null) {
                ObservableField<ContactEditor> trackerListModelEditor = trackerListModel.getEditorLiveData();
                if (trackerListModelEditor != null) {
                    ContactEditor contactEditor = (ContactEditor) trackerListModelEditor.get();
                    if (contactEditor != null) {
                        // The first-name and last-name listeners reject a null text with Kotlin's
                        // null-parameter exception. The email, company and phone listeners store
                        // null instead.
                        if (trackerNewValue == null) {
                            Intrinsics.checkNotNullParameter(null, "value");
                            throw null;
                        }
                        // The editor's dirty property must be set before any edit arrives, because
                        // reading it unset throws UninitializedPropertyAccessException.
                        ContactDto contactDto = contactEditor.dirty;
                        if (contactDto == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        // Replaces the DTO with a copy instead of mutating it, passing every other
                        // field through unchanged. This is a plain field write, so the editor
                        // ObservableField sends no notification and no rebind follows from it.
                        contactEditor.dirty = contactDto.copy(contactDto.getRemoteId(), trackerNewValue, contactDto.getLastName(), contactDto.getEmailAddress(), contactDto.getPhoneNumber(), contactDto.getMobileNumber(), contactDto.getConnectionHash());
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as firstNameListener for lastNameInput, and the new text goes into the
     * third copy argument.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String trackerNewValue = TextViewBindingAdapter.getTextString(lastNameInput);
            ContactDetailFragmentViewModel trackerListModel = ContactDetailBinding.this.trackerListModel;
            if (trackerListModel != null) {
                ObservableField<ContactEditor> trackerListModelEditor = trackerListModel.getEditorLiveData();
                if (trackerListModelEditor != null) {
                    ContactEditor contactEditor = (ContactEditor) trackerListModelEditor.get();
                    if (contactEditor != null) {
                        if (trackerNewValue == null) {
                            Intrinsics.checkNotNullParameter(null, "value");
                            throw null;
                        }
                        ContactDto contactDto = contactEditor.dirty;
                        if (contactDto == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        contactEditor.dirty = contactDto.copy(contactDto.getRemoteId(), contactDto.getFirstName(), trackerNewValue, contactDto.getEmailAddress(), contactDto.getPhoneNumber(), contactDto.getMobileNumber(), contactDto.getConnectionHash());
                    }
                }
            }
        }
    };
    /**
     * The text passes through DataExtensionsKt.toNullIfBlank before being stored as the email
     * address, and a null text is stored as null rather than throwing.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String trackerNewValue = TextViewBindingAdapter.getTextString(emailInput);
            ContactDetailFragmentViewModel trackerListModel = ContactDetailBinding.this.trackerListModel;
            if (trackerListModel != null) {
                ObservableField<ContactEditor> trackerListModelEditor = trackerListModel.getEditorLiveData();
                if (trackerListModelEditor != null) {
                    ContactEditor contactEditor = (ContactEditor) trackerListModelEditor.get();
                    if (contactEditor != null) {
                        ContactDto contactDto = contactEditor.dirty;
                        if (contactDto == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        // The email address is the only argument that changes, so executeBindings
                        // reads this value back through getEmailAddress.
                        contactEditor.dirty = contactDto.copy(contactDto.getRemoteId(), contactDto.getFirstName(), contactDto.getLastName(), trackerNewValue != null ? DataExtensionsKt.toNullIfBlank(trackerNewValue) : null, contactDto.getPhoneNumber(), contactDto.getMobileNumber(), contactDto.getConnectionHash());
                    }
                }
            }
        }
    };
    /**
     * Uses the same null handling as emailListener. The result goes into the sixth copy argument,
     * which executeBindings reads back into companyInput through getMobileNumber.
     */
    public InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String trackerNewValue = TextViewBindingAdapter.getTextString(companyInput);
            ContactDetailFragmentViewModel trackerListModel = ContactDetailBinding.this.trackerListModel;
            if (trackerListModel != null) {
                ObservableField<ContactEditor> trackerListModelEditor = trackerListModel.getEditorLiveData();
                if (trackerListModelEditor != null) {
                    ContactEditor contactEditor = (ContactEditor) trackerListModelEditor.get();
                    if (contactEditor != null) {
                        ContactDto contactDto = contactEditor.dirty;
                        if (contactDto == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        contactEditor.dirty = contactDto.copy(contactDto.getRemoteId(), contactDto.getFirstName(), contactDto.getLastName(), contactDto.getEmailAddress(), contactDto.getPhoneNumber(), trackerNewValue != null ? DataExtensionsKt.toNullIfBlank(trackerNewValue) : null, contactDto.getConnectionHash());
                    }
                }
            }
        }
    };
    /**
     * Uses the same null handling as emailListener. The result goes into the fifth copy argument,
     * which is read back into phoneInput through getPhoneNumber.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String trackerNewValue = TextViewBindingAdapter.getTextString(phoneInput);
            ContactDetailFragmentViewModel trackerListModel = ContactDetailBinding.this.trackerListModel;
            if (trackerListModel != null) {
                ObservableField<ContactEditor> trackerListModelEditor = trackerListModel.getEditorLiveData();
                if (trackerListModelEditor != null) {
                    ContactEditor contactEditor = (ContactEditor) trackerListModelEditor.get();
                    if (contactEditor != null) {
                        ContactDto contactDto = contactEditor.dirty;
                        if (contactDto == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        contactEditor.dirty = contactDto.copy(contactDto.getRemoteId(), contactDto.getFirstName(), contactDto.getLastName(), contactDto.getEmailAddress(), trackerNewValue != null ? DataExtensionsKt.toNullIfBlank(trackerNewValue) : null, contactDto.getMobileNumber(), contactDto.getConnectionHash());
                    }
                }
            }
        }
    };
    // State
    public long dirtyFlags = -1L;

    public ContactDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots with no id map: every view here is found through its binding tag, and slot 0
        // is the SwipeRefreshLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ContactDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields and must match cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (SwipeRefreshLayout) bindings[0]);
        this.swipeRefresh.setTag(null);
        this.firstNameLabel = (TextView) bindings[1];
        this.firstNameLabel.setTag(null);
        this.firstNameInput = (EditText) bindings[2];
        this.firstNameInput.setTag(null);
        this.lastNameLabel = (TextView) bindings[3];
        this.lastNameLabel.setTag(null);
        this.lastNameInput = (EditText) bindings[4];
        this.lastNameInput.setTag(null);
        this.emailLabel = (TextView) bindings[5];
        this.emailLabel.setTag(null);
        this.emailInput = (EditText) bindings[6];
        this.emailInput.setTag(null);
        this.companyInput = (EditText) bindings[7];
        this.companyInput.setTag(null);
        this.phoneInput = (EditText) bindings[8];
        this.phoneInput.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet every mask in executeBindings includes it. A full invalidation
            // therefore refreshes every view, and it is the only path that installs the text
            // watchers.
            dirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            ContactDetailFragmentViewModel viewModel = (ContactDetailFragmentViewModel) variable;
            // Registers the view model as local field 1 so its own change notifications reach
            // onChangeTrackerListModel. A later call moves that registration to the new view
            // model.
            updateRegistration(1, viewModel);
            this.trackerListModel = viewModel;
            synchronized (this) {
                // Bit 0x2 is in masks 0x13, 0x16 and 0x1a. A new view model therefore re-reads the
                // editor, loading and isDirty values but does not reinstall the watchers.
                dirtyFlags |= 0x2L;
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
        // localFieldId is the slot given to updateRegistration. Returning true makes the binding
        // schedule a rebind, and false means the notification is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTrackerListModelEditor((ObservableField<ContactEditor>) object, fieldId);
            case 1:
                return onChangeTrackerListModel((ContactDetailFragmentViewModel) object, fieldId);
            case 2:
                return onChangeTrackerListModelLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTrackerListModelSaving((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrackerListModelEditor(ObservableField<ContactEditor> TrackerListModelEditor, int fieldId) {
        // fieldId 0 signals that the whole observable changed, and notifications for single
        // properties are ignored. The same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrackerListModel(ContactDetailFragmentViewModel TrackerListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrackerListModelLoading(ObservableBoolean TrackerListModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrackerListModelSaving(LiveData<Boolean> TrackerListModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String trackerListModelEditorDirtyEmailJavaLangStringNull = null;
        String trackerListModelEditorDirtyPhoneJavaLangStringNull = null;
        String trackerListModelEditorDirtyLastNameJavaLangStringNull = null;
        String trackerListModelEditorDirtyCompanyJavaLangStringNull = null;
        String trackerListModelEditorDirtyFirstNameJavaLangStringNull = null;
        boolean trackerListModelLoadingJavaLangObjectNull = false;
        Boolean trackerListModelSavingJavaLangBooleanNull = null;
        boolean trackerListModelSavingValueJavaLangBooleanParseBoolean = false;
        ObservableField<ContactEditor> trackerListModelEditor = null;
        ContactDetailFragmentViewModel trackerListModel = this.trackerListModel;
        ContactEditor trackerListModelEditorValueGoEditor = null;
        ObservableBoolean trackerListModelLoading = null;
        LiveData<Boolean> trackerListModelSaving = null;
        boolean trackerListModelEditorJavaLangObjectNullAndTrackerListModel = false;
        boolean trackerListModelSavingValueBooleanParseBoolean = false;
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1f covers all five bits, and the view updates below test subsets of the same bits.
        // With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: an editor change sets only 0x1. Then 0x1 & 0x13 is nonzero while 0x1 & 0x16
            // and 0x1 & 0x1a are zero, so only the five texts are refreshed.
            if ((dirtyFlags & 0x13L) != 0) {
                if (trackerListModel != null) {
                    trackerListModelEditor = trackerListModel.getEditorLiveData();
                }
                // Re-registering with the current editor field moves the listener to whatever the
                // view model now exposes, and a null view model passes null here.
                updateRegistration(0, trackerListModelEditor);
                if (trackerListModelEditor != null) {
                    trackerListModelEditorValueGoEditor = (ContactEditor) trackerListModelEditor.get();
                }
                // With no editor, all five strings stay null and the inputs are set from null
                // below.
                trackerListModelEditorJavaLangObjectNullAndTrackerListModel = (trackerListModelEditorValueGoEditor) != (null);
                if (trackerListModelEditorJavaLangObjectNullAndTrackerListModel) {
                    ContactDto trackerListModelEditorDirty = trackerListModelEditorValueGoEditor.dirty;
                    if (trackerListModelEditorDirty == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                    trackerListModelEditorDirtyEmailJavaLangStringNull = trackerListModelEditorDirty.getEmailAddress();
                    trackerListModelEditorDirtyPhoneJavaLangStringNull = trackerListModelEditorDirty.getPhoneNumber();
                    trackerListModelEditorDirtyLastNameJavaLangStringNull = trackerListModelEditorDirty.getLastName();
                    // companyInput is filled from the mobile number, which is the same slot that
                    // companyListener writes.
                    trackerListModelEditorDirtyCompanyJavaLangStringNull = trackerListModelEditorDirty.getMobileNumber();
                    trackerListModelEditorDirtyFirstNameJavaLangStringNull = trackerListModelEditorDirty.getFirstName();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (trackerListModel != null) {
                    trackerListModelLoading = trackerListModel.getLoadingState();
                }
                updateRegistration(2, trackerListModelLoading);
                if (trackerListModelLoading != null) {
                    trackerListModelLoadingJavaLangObjectNull = trackerListModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (trackerListModel != null) {
                    trackerListModelSaving = trackerListModel.isDirty();
                }
                updateLiveDataRegistration(3, trackerListModelSaving);
                if (trackerListModelSaving != null) {
                    trackerListModelSavingJavaLangBooleanNull = trackerListModelSaving.getValue();
                }
                // safeUnbox turns a null LiveData value into false, so the form behaves as not
                // dirty until isDirty emits a value.
                trackerListModelSavingValueBooleanParseBoolean = ViewDataBinding.safeUnbox(trackerListModelSavingJavaLangBooleanNull);
                // The refresh control is enabled only when the isDirty value is false.
                trackerListModelSavingValueJavaLangBooleanParseBoolean = ViewDataBinding.safeUnbox(!(trackerListModelSavingValueBooleanParseBoolean));
            }
        }
        // Example: an isDirty value of true highlights the refresh control and disables it, and
        // every label and input receives true.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setHighlighted(this.swipeRefresh, trackerListModelSavingValueBooleanParseBoolean);
            this.swipeRefresh.setEnabled(trackerListModelSavingValueJavaLangBooleanParseBoolean);
            ViewBindingsKt.setLabel(this.firstNameLabel, this.firstNameLabel.getResources().getString(R.string.contact_detail_first_name_label), trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setEditable(this.firstNameInput, trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setLabel(this.lastNameLabel, this.lastNameLabel.getResources().getString(R.string.contact_detail_last_name_label), trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setEditable(this.lastNameInput, trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setLabel(this.emailLabel, this.emailLabel.getResources().getString(R.string.contact_detail_email_label), trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setEditable(this.emailInput, trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setEditable(this.companyInput, trackerListModelSavingValueBooleanParseBoolean);
            ViewBindingsKt.setEditable(this.phoneInput, trackerListModelSavingValueBooleanParseBoolean);
        }
        // Masks 0x16 and 0x1a both include 0x2 and 0x10, so a new view model or a full
        // invalidation reapplies loading and isDirty together.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingsKt.setLoading(this.swipeRefresh, trackerListModelLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows.
            // Rebinding after the user types therefore does not reset the cursor.
            TextViewBindingAdapter.setText(this.firstNameInput, trackerListModelEditorDirtyFirstNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.lastNameInput, trackerListModelEditorDirtyLastNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.emailInput, trackerListModelEditorDirtyEmailJavaLangStringNull);
            TextViewBindingAdapter.setText(this.companyInput, trackerListModelEditorDirtyCompanyJavaLangStringNull);
            TextViewBindingAdapter.setText(this.phoneInput, trackerListModelEditorDirtyPhoneJavaLangStringNull);
        }
        // Only invalidateAll sets 0x10, so each watcher is attached once per full invalidation
        // rather than on every rebind. Each watcher forwards text changes to the matching listener
        // above.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, this.companyListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneListener);
        }
    }

}
