/*
 * Binds a payment detail form to a view model that exposes an editor holding an editable copy of
 * the payment. executeBindings rereads the editor, the edit mode, the editability LiveData and the
 * saving flag according to the dirty bits, then sets labels, text, enabled state and listeners.
 * Changes flow back through textChangedListener and the date and amount listeners, which work on
 * the editor's copy. Bits 0x1, 0x4, 0x8 and 0x10 come from registration slots 0, 2, 3 and 4, 0x2
 * marks a new view model and 0x20 a full rebind. The LiveData slots deliver changes only once a
 * lifecycle owner is set on the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;
import com.galrodex.invoicely.android.data.model.PaymentTypeKt;

import java.text.DecimalFormat;

import app.di.statementdetail.ContactViewModel;
import app.invoice.forms.PaymentAmountFocusListener;
import app.invoice.forms.ReminderDatePickerListener;
import app.invoice.forms.ViewBindingsKt;
import app.statement.payment.StatementPaymentDto;
import app.statement.payment.StatementPaymentEditor;

public class PaymentDetailBinding extends FilterChipsBinding {

    @NonNull
    public final LinearLayout dateContainer;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView paymentTypeView;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final EditText paymentDetailsEdit;
    @NonNull
    public final TextView paymentDetailsLabel;
    /**
     * Two-way path for the details field: on each text change it copies the editor's dirty payment
     * with only the details replaced, passed through toNullIfBlank, and stores the copy with
     * setDirty. If the view model, the editor field or its value is null, the change is dropped.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String details = TextViewBindingAdapter.getTextString(paymentDetailsEdit);
            ContactViewModel viewModel1 = mViewModel;
            if (viewModel1 != null) {

                // read viewModel.editor
                ObservableField<StatementPaymentEditor> viewModelEditor = viewModel1.getEditorState();
                if (viewModelEditor != null) {

                    // read viewModel.editor.get()
                    StatementPaymentEditor viewModelEditorGet = viewModelEditor.get();
                    if (viewModelEditorGet != null) {
                        // replace the edited copy with one carrying the new details
                        viewModelEditorGet.setDirty(viewModelEditorGet.getDirty().copy(viewModelEditorGet.getDirty().getRemoteId(), viewModelEditorGet.getDirty().getStatementHash(), viewModelEditorGet.getDirty().getDate(), viewModelEditorGet.getDirty().getType(), viewModelEditorGet.getDirty().getAmount(),
                                details != null ? DataExtensionsKt.toNullIfBlank(details) : null, viewModelEditorGet.getDirty().getReceipt(), viewModelEditorGet.getDirty().getTags(), viewModelEditorGet.getDirty().getFiles(), viewModelEditorGet.getDirty().getLinks()));
                    }
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public PaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Collects fourteen views by their layout tags; indices 0 to 13 are split between the
        // superclass and the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five registration slots, one per case in onFieldChange; the superclass receives the
        // three icons, the chip group, the refresh layout and two text views.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.chip.ChipGroup) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.dateLabel = (TextView) bindings[1];
        this.dateLabel.setTag(null);
        this.dateContainer = (LinearLayout) bindings[10];
        this.dateContainer.setTag(null);
        this.paymentTypeView = (TextView) bindings[2];
        this.paymentTypeView.setTag(null);
        this.amountLabel = (TextView) bindings[5];
        this.amountLabel.setTag(null);
        this.amountEdit = (EditText) bindings[6];
        this.amountEdit.setTag(null);
        this.paymentDetailsLabel = (TextView) bindings[7];
        this.paymentDetailsLabel.setTag(null);
        this.paymentDetailsEdit = (EditText) bindings[8];
        this.paymentDetailsEdit.setTag(null);
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.chipGroup.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            ContactViewModel viewModel = (ContactViewModel) variable;
            // Only stored, not registered for observation; the 0x2 bit set below is what refreshes
            // the views.
            this.mViewModel = viewModel;
            synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            // Read data dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactViewModel viewModel = this.mViewModel;
        StatementPaymentEditor editor = null;
        String editorEditedItemType = null;
        String paymentDetails = null;
        boolean viewModelEditorGetValueIsEditable = false;
        boolean viewModelIsEditingValue = false;
        boolean viewModelIsSavingGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x2b is editor, editability, view model and full rebind; the editor read here also
            // feeds the 0x23 block further down.
            if ((dirtyFlags & 0x2bL) != 0) {
                ObservableField<StatementPaymentEditor> viewModelEditor = null;

                if (viewModel != null) {
                    // read viewModel.editor
                    viewModelEditor = viewModel.getEditorState();
                }
                updateRegistration(0, viewModelEditor);

                if (viewModelEditor != null) {
                    // read viewModel.editor.get()
                    editor = viewModelEditor.get();
                }

                // Text values need a reread only when the editor, the view model or a full rebind
                // is dirty, not on an editability change.
                if ((dirtyFlags & 0x23L) != 0 && editor != null) {
                    editorEditedItemType = PaymentTypeKt.toLabel(editor.getDirty().getType(), getRoot().getResources());
                    paymentDetails = editor.getDirty().getDetails();
                }

                LiveData<Boolean> viewModelEditorGetIsEditable = null;
                if (editor != null) {
                    // read viewModel.editor.get().downloadedItems
                    viewModelEditorGetIsEditable = editor.getDownloadedItems();
                }
                // Observes the editor's LiveData in slot 3; reading a new editor moves the
                // observation to that editor's LiveData.
                updateLiveDataRegistration(3, viewModelEditorGetIsEditable);

                // read !viewModel.editor.get().isEditable().getValue()
                viewModelEditorGetValueIsEditable = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelEditorGetIsEditable != null ? viewModelEditorGetIsEditable.getValue() : null));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                LiveData<Boolean> viewModelIsEditing = null;

                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing();
                }
                // Read with getValue, so before the LiveData holds a value edit mode counts as
                // false.
                updateLiveDataRegistration(2, viewModelIsEditing);

                // read viewModel.isEditing.getValue()
                viewModelIsEditingValue = ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsSaving = null;

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelIsSaving = viewModel.getLoadingState();
                }
                updateRegistration(4, viewModelIsSaving);

                if (viewModelIsSaving != null) {
                    // read viewModel.isSaving.get()
                    viewModelIsSavingGet = viewModelIsSaving.get();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // In edit mode the labels switch state, the date container shows, both text fields
            // become editable and the refresh layout is highlighted, all from the same isEditing
            // value.
            ViewBindingsKt.setLabel(this.dateLabel, this.dateLabel.getResources().getString(R.string.statement_payment_detail_label_date), viewModelIsEditingValue);
            ViewBindingsKt.setVisible(this.dateContainer, viewModelIsEditingValue);
            ViewBindingsKt.setLabel(this.amountLabel, this.amountLabel.getResources().getString(R.string.statement_payment_detail_label_amount), viewModelIsEditingValue);
            ViewBindingsKt.setEditable(this.amountEdit, viewModelIsEditingValue);
            ViewBindingsKt.setLabel(this.paymentDetailsLabel, this.paymentDetailsLabel.getResources().getString(R.string.statement_payment_detail_label_payment_details), viewModelIsEditingValue);
            ViewBindingsKt.setEditable(this.paymentDetailsEdit, viewModelIsEditingValue);
            ViewBindingsKt.setHighlighted(this.refreshLayout, viewModelIsEditingValue);
            ViewBindingsKt.setLabel(this.titleText, this.titleText.getResources().getString(R.string.statement_payment_detail_label_type), viewModelIsEditingValue);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.paymentTypeView.setEnabled(viewModelEditorGetValueIsEditable);
            this.amountEdit.setEnabled(viewModelEditorGetValueIsEditable);
            this.paymentDetailsEdit.setEnabled(viewModelEditorGetValueIsEditable);
            this.iconView1.setEnabled(viewModelEditorGetValueIsEditable);
            this.iconView2.setEnabled(viewModelEditorGetValueIsEditable);
            this.iconView3.setEnabled(viewModelEditorGetValueIsEditable);
            this.subtitleText.setEnabled(viewModelEditorGetValueIsEditable);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextView view = this.paymentTypeView;
            // The payment type view shows the editor's formatted date and serves as the date
            // picker trigger.
            view.setText(editor.getFormattedDate());
            LocalDate date = editor.getDirty().getDate();
            if (!editor.isUploading()) {
                // The date picker is attached only while no save runs; an earlier listener
                // is not cleared otherwise.
                view.setOnClickListener(new ReminderDatePickerListener(view, date, editor));
            }
            EditText text = this.amountEdit;
            // Two fixed decimals, so an amount of 12.5 is shown as "12.50"; the same format is
            // handed to the focus listener.
            DecimalFormat format = new DecimalFormat("0.00");
            text.setText(format.format(editor.getDirty().getAmount()));
            // Each pass through this block sets a new focus listener bound to the current editor,
            // replacing the previous one.
            text.setOnFocusChangeListener(new PaymentAmountFocusListener(format, text, editor));
            TextViewBindingAdapter.setText(this.paymentDetailsEdit, paymentDetails);
            // Attachment chips are rebuilt from the current editor.
            ViewBindingsKt.bindAttachments(this.chipGroup, editor);
            // The subtitle shows the payment type label, resolved with the root view's resources.
            TextViewBindingAdapter.setText(this.subtitleText, editorEditedItemType);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind; because it follows the setText above, the first fill of
            // the details field happens before the watcher exists and does not write back into the
            // editor.
            TextViewBindingAdapter.setTextWatcher(this.paymentDetailsEdit, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Refresh spinner follows the saving flag, false when the view model or its flag is
            // null.
            ViewBindingsKt.setLoading(this.refreshLayout, viewModelIsSavingGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; it selects every block, including the one-time text watcher setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its dirty bit; returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEditor((ObservableField<StatementPaymentEditor>) object, fieldId);
            case 1:
                return onChangeViewModel((ContactViewModel) object, fieldId);
            case 2:
                return onChangeViewModelIsEditing((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelEditorIsEditable((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsSaving((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEditor(ObservableField<StatementPaymentEditor> viewModelEditor, int fieldId) {
        // Field id 0 stands for a change of the whole observed value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ContactViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEditing(LiveData<Boolean> viewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditorIsEditable(LiveData<Boolean> viewModelEditorIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableBoolean viewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
