/*
 * Binds the create-business form to a CreateBusinessViewModel in both directions. The name text,
 * domain text, sub-domain check box and loading flag are pushed into the views, and three inverse
 * listeners copy user edits back into the view model's fields. Each observable the view model
 * exposes is registered under a local slot id, and a change on any slot ORs a bit into mDirtyFlags
 * and schedules a rebind. executeBindings takes a snapshot of the bits, clears them, and re-reads
 * and re-applies only the groups whose mask overlaps that snapshot. Bit 32 means a full refresh
 * and is part of every mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;
import app.auth.createbusiness.CreateBusinessViewModel;

import com.galrodex.invoicely.android.R;

public class AddBusinessBinding2 extends EditFormBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can place them and the constructor can hand them to the base class fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addBusinessTitleTextView, 7);
        sViewsWithIds.put(R.id.domainSeparator, 9);
        sViewsWithIds.put(R.id.domainTextView, 10);
        sViewsWithIds.put(R.id.subDomainBackground, 8);
        sViewsWithIds.put(R.id.verticalCenterGuideline, 6);
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView5;

    public AddBusinessBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven is the size of the bindings array, slots 0 to 10, that mapBindings fills from the
        // view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AddBusinessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange; the
        // array indexes cast here must agree with sViewsWithIds and the layout's tagged views.
        super(bindingComponent, root, 5
                , (TextView) bindings[7], (EditText) bindings[1], (Button) bindings[4], (View) bindings[9], (TextView) bindings[10], (AppCompatCheckBox) bindings[2], (View) bindings[8], (EditText) bindings[3], (Guideline) bindings[6]
        );
        // Every bit is set until invalidateAll below replaces the value with the single
        // full-refresh bit.
        mDirtyFlags = -1L;
        // Clearing the tags that marked the bound views for mapping leaves the tags free once the
        // views are held in fields.
        nameInput.setTag(null);
        saveButton.setTag(null);
        checkBox.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView5 = ((ProgressBar) bindings[5]);
        mboundView5.setTag(null);
        secondInput.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit. It matches every mask in executeBindings, so the next
            // pass rewrites all views and reattaches the text and check listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit, including the full-refresh bit, is still set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet;
        // 10 is the id of the view model variable
        if (10 == variableId) {
            CreateBusinessViewModel ViewModel = (CreateBusinessViewModel) variable;
            // Registering the view model itself in slot 2 makes its notifications set bit 4
            // through onChangeViewModel. Bit 4 is in all four masks, so a new view model refreshes
            // every view.
            updateRegistration(2, ViewModel);
            viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            isVariableSet = true;
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id given to updateRegistration. Each handler reacts only to field
        // id 0, the all-properties id, and returns whether it marked a bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusinessName((StringLiveData) object, fieldId);
            case 1:
                return onChangeViewModelBusinessDomain((StringLiveData) object, fieldId);
            case 2:
                return onChangeViewModel((CreateBusinessViewModel) object, fieldId);
            case 3:
                return onChangeViewModelSubDomain((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 sets bit 1, the business name group (mask 0x25).
     */
    private boolean onChangeViewModelBusinessName(StringLiveData viewModelBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 2, the domain text group (mask 0x26).
     */
    private boolean onChangeViewModelBusinessDomain(StringLiveData viewModelBusinessDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CreateBusinessViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 8, the sub-domain group (mask 0x2c).
     */
    private boolean onChangeViewModelSubDomain(ObservableBoolean viewModelSubDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 16, the loading group (mask 0x34).
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CreateBusinessViewModel viewModel = this.viewModel;
        java.lang.String viewModelBusinessNameGet = null;
        boolean viewModelSubDomainGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelBusinessDomainGet = null;
        java.lang.String viewModelLoadingButtonTextViewAndroidStringAddBusinessSaveBusinessButton = null;
        boolean viewModelSubDomainGetB = false;

        // 0x3f covers all six bits. With no bit set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 is bits 32, 4 and 1, so a full refresh, a new view model or a name change all
            // re-read the name.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> viewModelBusinessName = null;
                if (viewModel != null) {
                    viewModelBusinessName = viewModel.getBusinessName();
                }
                // Registering again on each read moves slot 0 to the observable the current view
                // model returns, or drops it when that is null.
                updateRegistration(0, viewModelBusinessName);
                if (viewModelBusinessName != null) {
                    viewModelBusinessNameGet = viewModelBusinessName.get();
                }
            }

            // 0x26 is bits 32, 4 and 2; the domain text comes from getVanityUrl.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> viewModelBusinessDomain = null;
                if (viewModel != null) {
                    viewModelBusinessDomain = viewModel.getVanityUrl();
                }
                updateRegistration(1, viewModelBusinessDomain);
                if (viewModelBusinessDomain != null) {
                    viewModelBusinessDomainGet = viewModelBusinessDomain.get();
                }
            }

            // 0x2c is bits 32, 8 and 4. With no view model the box reads unchecked, so
            // viewModelSubDomainGetB is true and the name input stays enabled.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean viewModelSubDomain = null;
                if (viewModel != null) {
                    viewModelSubDomain = viewModel.getSubDomainField();
                }
                updateRegistration(3, viewModelSubDomain);
                if (viewModelSubDomain != null) {
                    viewModelSubDomainGet = viewModelSubDomain.get();
                }
                viewModelSubDomainGetB = !viewModelSubDomainGet;
            }

            // 0x34 is bits 32, 16 and 4, for the loading flag that sets both the button text and
            // the progress bar.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // While loading, the button text is empty and the progress bar alone shows
                // activity. With loading false, the text is the add_business_save_business_button
                // string.
                viewModelLoadingButtonTextViewAndroidStringAddBusinessSaveBusinessButton = viewModelLoadingGet ? "" : this.saveButton.getResources().getString(R.string.add_business_save_business_button);
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // The name input is enabled exactly when the sub-domain box is unchecked.
            this.nameInput.setEnabled(viewModelSubDomainGetB);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSubDomainGet);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelBusinessNameGet);
        }
        // Listeners are attached only on a full refresh, bit 32. They look up the current view
        // model when they fire, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, businessNameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, subDomainCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, businessDomainTextListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelLoadingButtonTextViewAndroidStringAddBusinessSaveBusinessButton);
            ViewBindingsKt.setVisible(this.mboundView5, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelBusinessDomainGet);
        }
    }

    /**
     * Copies the name input text into the view model's business name field and does nothing
     * without a view model or field. That set notifies slot 0, which marks bit 1 and schedules a
     * rebind that writes the text back into the input.
     */
    public InverseBindingListener businessNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String businessNameGet = TextViewBindingAdapter.getTextString(nameInput);
            CreateBusinessViewModel viewModel = AddBusinessBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> businessName = viewModel.getBusinessName();
                if (businessName != null) {
                    businessName.set(businessNameGet);
                }
            }
        }
    };
    /**
     * Copies the check box state into the sub-domain field. Through slot 3 and bit 8, this
     * re-applies the check state and toggles whether the name input is enabled.
     */
    public InverseBindingListener subDomainCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelSubDomainGet = checkBox.isChecked();
            CreateBusinessViewModel viewModel = AddBusinessBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean subDomain = viewModel.getSubDomainField();
                if (subDomain != null) {
                    subDomain.set(viewModelSubDomainGet);
                }
            }
        }
    };
    /**
     * Same pattern for the second input and the vanity URL field, which loops back through slot 1
     * and bit 2.
     */
    public InverseBindingListener businessDomainTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String businessDomainGet = TextViewBindingAdapter.getTextString(secondInput);
            CreateBusinessViewModel viewModel = AddBusinessBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> businessDomain = viewModel.getVanityUrl();
                if (businessDomain != null) {
                    businessDomain.set(businessDomainGet);
                }
            }
        }
    };
}
