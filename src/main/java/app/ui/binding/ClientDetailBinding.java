/*
 * Connects an account-editing form to an AccountViewModel in both directions. Going out,
 * executeBindings takes the editor held in the view model's draft field and writes each value of
 * its dirty AccountDto into the views, along with the editor's three password strings and the view
 * model's in-progress flag. Going in, one InverseBindingListener per input view writes that view's
 * value back into the editor, either by replacing dirty with a copy that differs in one slot or
 * through a password setter. The bits in mDirtyFlags decide which parts executeBindings refreshes.
 * setVariable, onFieldChange and invalidateAll raise those bits, and each access to them holds the
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.editor.AccountDto;
import app.account.editor.AccountEditor;
import app.ui.account.AccountViewModel;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.DataExtensionsKt;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;

/**
 * Keeps the 23 views from slots 1 to 23 of the mapped array in final fields, plus fourteen
 * listeners. Eleven of the listeners rebuild dirty through copy, and three call password setters
 * on the editor.
 */
public class ClientDetailBinding extends RefreshButtonBinding {

    /**
     * Gives mapBindings the array slots for two views that it finds by their ids, 24 and 25, which
     * come just after the slots the constructor reads as bound views.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // The constructor passes slots 24 and 25 to the superclass as a LinearLayout and a
        // MaterialButton, so these two ids must name views of those types.
        viewIdToIndex.put(R.id.accountCountryContainer, 24);
        viewIdToIndex.put(R.id.accountDeleteButton, 25);
    }

    /**
     * A label: on a full rebind setRequiredLabel gives it the first-name string, and it never
     * receives draft data.
     */
    public final TextView mboundView01;
    public final TextView mboundView10;
    /**
     * Runs after mboundView11's text changes and stores that text in the sixth copy slot, the one
     * getAddress fills. executeBindings fills mboundView11 from getAddress, so the view and the
     * draft round-trip through the same value.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView11);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            // If any link in the chain viewModel, draft field, editor is null, the edit is dropped
            // without an error and the typed text is stored nowhere.
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    // The draft field is untyped, so its value is cast to AccountEditor; any other
                    // object stored there throws ClassCastException.
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            // A null text leaves mutable null; otherwise the stored value is what
                            // toNullIfBlank returns for the text.
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            // copy takes all sixteen values in a fixed order, so changing one
                            // value means passing every other getter through unchanged; here only
                            // the sixth argument is replaced. Keep these arguments in step with
                            // AccountDto's copy if its parameters change.
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), mutable, current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            // Called only after dirty has been replaced, so anything publishState
                            // reads already sees the new copy.
                            accountEditor.publishState();
                        }
                        else {
                            // dirty was read before anything assigned it. The Kotlin runtime call
                            // throws UninitializedPropertyAccessException naming the property, so
                            // the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView11;
    public final TextView mboundView12;
    /**
     * Same pattern as firstNameListener: mboundView13's text goes into the seventh copy slot, the
     * one getPostCode fills.
     */
    public InverseBindingListener postalCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView13);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), mutable, current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView13;
    public final TextView mboundView14;
    /**
     * mboundView15's text replaces the eighth copy slot, getState's, and every other value is
     * carried over.
     */
    public InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView15);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), mutable, current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView15;
    public final TextView mboundView16;
    /**
     * mboundView17's text replaces the ninth copy slot, getCity's. This is also the view that
     * executeBindings fills from getCity.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView17);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), mutable, current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView17;
    public final TextView mboundView18;
    /**
     * Output only: it shows the display name of dirty's country code and has no listener, so none
     * of the listeners here ever writes the country code.
     */
    public final TextView mboundView19;
    /**
     * mboundView2's text replaces the second copy slot, the one getFirstName fills.
     * executeBindings fills mboundView2 from getFirstName, so the pair stays consistent.
     */
    public InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView2);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), mutable, current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView2;
    public final EditText mboundView20;
    /**
     * mboundView20's text replaces the fourth copy slot, getCompanyName's, which is also the value
     * executeBindings shows in mboundView20.
     */
    public InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView20);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), mutable, current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView21;
    /**
     * mboundView21's text replaces the eleventh copy slot, the one getWebsiteUrl fills.
     */
    public InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView21);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), mutable, current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView22;
    /**
     * mboundView22's text replaces the twelfth copy slot, getTaxId's, which is the same value that
     * executeBindings shows in mboundView22.
     */
    public InverseBindingListener addressLine3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView22);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), mutable, current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final CheckBox mboundView23;
    /**
     * Copies the checkbox state into the thirteenth copy slot, getReceivePdfForSubscription's, and
     * then publishes the state like the text listeners do.
     */
    public InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is a primitive boolean, so there is no null check and no toNullIfBlank
            // step, unlike the text listeners.
            boolean mutable = mboundView23.isChecked();
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), mutable, current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final TextView mboundView3;
    public final EditText mboundView4;
    public final TextView mboundView5;
    /**
     * mboundView4's text replaces the third copy slot, getLastName's.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView4);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), mutable, current.getCompanyName(), current.getEmail(), current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView6;
    public final EditText mboundView7;
    /**
     * mboundView6's text replaces the fifth copy slot, getEmail's.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView6);
            String mutable = null;
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        AccountDto current = accountEditor.dirty;
                        if (current != null) {
                            if (currentText != null) {
                                mutable = DataExtensionsKt.toNullIfBlank(currentText);
                            }
                            accountEditor.dirty = current.copy(current.getId(), current.getFirstName(), current.getLastName(), current.getCompanyName(), mutable, current.getAddress(), current.getPostCode(), current.getState(), current.getCity(), current.getCountryCode(), current.getWebsiteUrl(), current.getTaxId(), current.getReceivePdfForSubscription(), current.getCurrentPassword(), current.getNewPassword(), current.getConfirmNewPassword());
                            accountEditor.publishState();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                    }
                }
            }
        }
    };
    public final EditText mboundView8;
    /**
     * Passes mboundView7's text to setCurrentPassword exactly as read, with no toNullIfBlank step.
     * It neither reads dirty nor calls publishState itself, so whatever follows the change is left
     * to the setter.
     */
    public InverseBindingListener websiteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView7);
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        accountEditor.setCurrentPassword(currentText);
                    }
                }
            }
        }
    };
    public final EditText mboundView9;
    /**
     * Passes mboundView8's text to setNewPassword as read. Like websiteListener, it works through
     * the editor rather than through dirty.
     */
    public InverseBindingListener noteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView8);
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        accountEditor.setNewPassword(currentText);
                    }
                }
            }
        }
    };
    /**
     * Passes mboundView9's text to setConfirmNewPassword as read. executeBindings fills
     * mboundView9 from getConfirmNewPassword.
     */
    public InverseBindingListener vatNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(mboundView9);
            AccountViewModel accountViewModel = viewModel;
            if (accountViewModel != null) {
                ObservableField observableField = accountViewModel.getDraftLiveData();
                if (observableField != null) {
                    AccountEditor accountEditor = (AccountEditor) observableField.get();
                    if (accountEditor != null) {
                        accountEditor.setConfirmNewPassword(currentText);
                    }
                }
            }
        }
    };
    // Bit 0: view model, bit 1: draft field, bit 2: progress flag, bit 3: full rebind.
    public long mDirtyFlags;

    /**
     * mapBindings walks the view tree and fills a 26-slot array, indexes 0 to 25, from the layout
     * and viewIdToIndex. The private constructor then casts each slot to a fixed type, so a layout
     * whose views change type or position fails with ClassCastException.
     */
    public ClientDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, null, viewIdToIndex));
    }

    private ClientDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root SwipeRefreshLayout, and slots 24 and 25 are the two views mapped by
        // id. The 3 matches the three observed slots this class uses in updateRegistration: 0, 1
        // and 2.
        super(dataBindingComponent, view, 3, (LinearLayout) bindings[24], (MaterialButton) bindings[25], (SwipeRefreshLayout) bindings[0]);
        // Every bit is set until invalidateAll narrows the flags to 8, so hasPendingBindings
        // reports true even before the first pass.
        this.mDirtyFlags = -1;
        ((SwipeRefreshLayout) bindings[0]).setTag(null);
        // Each of slots 1 to 23 is cast, kept in a final field and has its tag cleared. The casts
        // fix which view type each index must hold.
        TextView boundView1 = (TextView) bindings[1];
        this.mboundView01 = boundView1;
        boundView1.setTag(null);
        TextView boundView10 = (TextView) bindings[10];
        this.mboundView10 = boundView10;
        boundView10.setTag(null);
        EditText boundView11 = (EditText) bindings[11];
        this.mboundView11 = boundView11;
        boundView11.setTag(null);
        TextView boundView12 = (TextView) bindings[12];
        this.mboundView12 = boundView12;
        boundView12.setTag(null);
        EditText boundView13 = (EditText) bindings[13];
        this.mboundView13 = boundView13;
        boundView13.setTag(null);
        TextView boundView14 = (TextView) bindings[14];
        this.mboundView14 = boundView14;
        boundView14.setTag(null);
        EditText boundView15 = (EditText) bindings[15];
        this.mboundView15 = boundView15;
        boundView15.setTag(null);
        TextView boundView16 = (TextView) bindings[16];
        this.mboundView16 = boundView16;
        boundView16.setTag(null);
        EditText boundView17 = (EditText) bindings[17];
        this.mboundView17 = boundView17;
        boundView17.setTag(null);
        TextView boundView18 = (TextView) bindings[18];
        this.mboundView18 = boundView18;
        boundView18.setTag(null);
        TextView boundView19 = (TextView) bindings[19];
        this.mboundView19 = boundView19;
        boundView19.setTag(null);
        EditText boundView2 = (EditText) bindings[2];
        this.mboundView2 = boundView2;
        boundView2.setTag(null);
        EditText boundView20 = (EditText) bindings[20];
        this.mboundView20 = boundView20;
        boundView20.setTag(null);
        EditText boundView21 = (EditText) bindings[21];
        this.mboundView21 = boundView21;
        boundView21.setTag(null);
        EditText boundView22 = (EditText) bindings[22];
        this.mboundView22 = boundView22;
        boundView22.setTag(null);
        CheckBox boundView23 = (CheckBox) bindings[23];
        this.mboundView23 = boundView23;
        boundView23.setTag(null);
        TextView boundView3 = (TextView) bindings[3];
        this.mboundView3 = boundView3;
        boundView3.setTag(null);
        EditText boundView4 = (EditText) bindings[4];
        this.mboundView4 = boundView4;
        boundView4.setTag(null);
        TextView boundView5 = (TextView) bindings[5];
        this.mboundView5 = boundView5;
        boundView5.setTag(null);
        EditText boundView6 = (EditText) bindings[6];
        this.mboundView6 = boundView6;
        boundView6.setTag(null);
        EditText boundView7 = (EditText) bindings[7];
        this.mboundView7 = boundView7;
        boundView7.setTag(null);
        EditText boundView8 = (EditText) bindings[8];
        this.mboundView8 = boundView8;
        boundView8.setTag(null);
        EditText boundView9 = (EditText) bindings[9];
        this.mboundView9 = boundView9;
        boundView9.setTag(null);
        // Stores this binding on the root view under the data binding library's own id, so the
        // library can look it up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first full pass, which also installs the labels and text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 10 belongs to this binding; any other id returns false to show it was
        // not handled.
        if (10 != i) {
            return false;
        }
        AccountViewModel accountViewModel = (AccountViewModel) obj;
        // Registers slot 0 for the new view model, replacing any earlier one's registration, so
        // that onFieldChange with field 0 fires for this object.
        updateRegistration(0, accountViewModel);
        this.viewModel = accountViewModel;
        // Bit value 1 matches both mask 11 and mask 13 in executeBindings, so a new view model
        // refreshes the form values and the loading state together.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit 8, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing into them. The value 8 alone is enough, because
            // masks 15, 11 and 13 all include it, so one pass refreshes everything and reinstalls
            // the labels and watchers.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldNumber, Object object, int fieldType) {
        // fieldNumber is the slot that was given to updateRegistration: 0 is the view model, 1 the
        // draft ObservableField, 2 the in-progress ObservableBoolean. Only fieldType 0 marks
        // anything; any other type returns false.
        if (fieldNumber == 0) {
            AccountViewModel parserRuleType = (AccountViewModel) object;
            if (fieldType != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        } else if (fieldNumber == 1) {
            ObservableField observableFieldAccountEditor = (ObservableField) object;
            if (fieldType != 0) {
                return false;
            }
            synchronized (this) {
                // Bit value 2 matches mask 11 but not 13, so swapping the editor in the draft
                // field refreshes the form and leaves the loading indicator alone.
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldNumber != 2) {
            return false;
        } else {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldType != 0) {
                return false;
            }
            synchronized (this) {
                // Bit value 4 matches mask 13 but not 11, so a progress change touches only the
                // refresh layout.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a change that arrives while this pass runs
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // viewModel is read once here; the listeners read the same field again when the user
        // edits.
        AccountViewModel accountViewModel = this.viewModel;
        String draftValueFirstName;
        String draftValueLastName;
        String draftValueCompanyName;
        String draftValueEmail;
        String draftValueAddressLine1;
        String draftValuePostalCode;
        String draftValueState;
        String draftValueCity;
        String countryName;
        String draftValueAddressLine2;
        String draftValueAddressLine3;
        boolean draftValuePlanAutoRenewal;
        String draftValueCurrentPassword;
        String draftValueNewPassword;
        String draftValueConfirmNewPassword;
        boolean isLoading;
        // Mask 15 covers all four bits. With none of them set, the else branch gives every local
        // its default and every later block is skipped.
        if ((15 & dirtyFlags) != 0) {
            // Labeled block: once an editor is found, every draft local is assigned and the break
            // skips the defaults. A missing view model, field or editor falls through to the null
            // and false values below.
            draftValues: {
                // Mask 11 (bits 0, 1 and 3) means the view model, the draft field or a full rebind
                // is pending. With bit 2 alone, execution reaches the defaults, but those nulls
                // never reach the views because the setText block checks the same mask.
                if ((dirtyFlags & 11) != 0) {
                    ObservableField observableField = accountViewModel != null ? accountViewModel.getDraftLiveData() : null;
                    // Re-registers slot 1 on every matching pass to whatever field the current
                    // view model returns, so a new view model moves the listener to its own draft
                    // field.
                    updateRegistration(1, observableField);
                    AccountEditor accountEditor = observableField != null ? (AccountEditor) observableField.get() : null;
                    if (accountEditor != null) {
                        AccountDto accountDto = accountEditor.dirty;
                        // Every read of dirty repeats the initialised check, so an editor whose
                        // dirty was never set aborts the whole pass with an exception rather than
                        // showing partial values.
                        if (accountDto == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        draftValueEmail = accountDto.getEmail();
                        draftValueNewPassword = accountEditor.getNewPassword();
                        AccountDto accountDto2 = accountEditor.dirty;
                        if (accountDto2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        draftValuePostalCode = accountDto2.getPostCode();
                        draftValueLastName = accountDto2.getLastName();
                        draftValueAddressLine1 = accountDto2.getAddress();
                        draftValueState = accountDto2.getState();
                        // draftValueAddressLine2 holds getWebsiteUrl, and draftValueAddressLine3
                        // below holds getTaxId. They go to mboundView21 and mboundView22, whose
                        // listeners write these same two values back.
                        draftValueAddressLine2 = accountDto2.getWebsiteUrl();
                        String countryCode = accountDto2.getCountryCode();
                        // Turns the stored region code into a country name in the default display
                        // locale; for example, the code "FR" with an English locale gives
                        // "France". A null code shows as null, and the raw code itself is never
                        // put on screen.
                        countryName = countryCode != null ? new Locale("", countryCode).getDisplayCountry() : null;
                        AccountDto accountDto3 = accountEditor.dirty;
                        if (accountDto3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        draftValueConfirmNewPassword = accountDto3.getConfirmNewPassword();
                        draftValueCompanyName = accountDto3.getCompanyName();
                        draftValueAddressLine3 = accountDto3.getTaxId();
                        draftValueFirstName = accountDto3.getFirstName();
                        // The checkbox is driven by receivePdfForSubscription, which is the value
                        // checkBoxListener writes back.
                        draftValuePlanAutoRenewal = accountDto3.getReceivePdfForSubscription();
                        // The password strings come from the editor's getters, not from dirty,
                        // which matches the setter-based listeners on mboundView7, 8 and 9.
                        draftValueCurrentPassword = accountEditor.getCurrentPassword();
                        AccountDto accountDto4 = accountEditor.dirty;
                        if (accountDto4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dirty");
                            throw null;
                        }
                        draftValueCity = accountDto4.getCity();
                        break draftValues;
                    }
                }
                // Defaults used when no editor is reachable. On a pass that includes bit 0, 1 or
                // 3, they clear every text view and uncheck the box.
                draftValueState = null;
                draftValueFirstName = null;
                draftValueAddressLine2 = null;
                draftValueCity = null;
                draftValueEmail = null;
                countryName = null;
                draftValuePlanAutoRenewal = false;
                draftValueLastName = null;
                draftValueAddressLine1 = null;
                draftValuePostalCode = null;
                draftValueCompanyName = null;
                draftValueNewPassword = null;
                draftValueConfirmNewPassword = null;
                draftValueAddressLine3 = null;
                draftValueCurrentPassword = null;
            }
            // Mask 13 (bits 0, 2 and 3) means the view model, the progress flag or a full rebind
            // is pending.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean observableBoolean = accountViewModel != null ? accountViewModel.getInProgress() : null;
                // Slot 2 follows the current view model's flag, the same way slot 1 follows its
                // draft field. A null flag or view model reads as not loading.
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    isLoading = observableBoolean.get();
                } else {
                    isLoading = false;
                }
            } else {
                // Without bit 0, 2 or 3, isLoading stays false, but the setLoading call below is
                // skipped by the same mask, so that false is never applied.
                isLoading = false;
            }
        } else {
            // With no bits set, every value gets its default and none of the blocks below runs.
            draftValueEmail = null;
            draftValueState = null;
            draftValueFirstName = null;
            draftValueAddressLine2 = null;
            draftValueCity = null;
            draftValueAddressLine3 = null;
            countryName = null;
            draftValuePlanAutoRenewal = false;
            draftValueLastName = null;
            draftValueAddressLine1 = null;
            draftValuePostalCode = null;
            draftValueCompanyName = null;
            isLoading = false;
            draftValueNewPassword = null;
            draftValueCurrentPassword = null;
            draftValueConfirmNewPassword = null;
        }
        // Worked case: after only a draft change, dirtyFlags is 2; 2 & 13 is 0, so the refresh
        // layout keeps its current loading state.
        if ((13 & dirtyFlags) != 0) {
            ViewBindingsKt.setLoading(refreshLayout, isLoading);
        }
        // Runs only when bit 3 is set, which only invalidateAll does. A view model or draft change
        // alone never reinstalls the labels or watchers.
        if ((8 & dirtyFlags) != 0) {
            ViewBindingsKt.setRequiredLabel(mboundView01, mboundView01.getResources().getString(R.string.client_detail_first_name_label));
            ViewBindingsKt.setRequiredLabel(mboundView10, mboundView10.getResources().getString(R.string.client_detail_address_line_1_label));
            // Passing three null callbacks and a listener attaches a watcher that calls the
            // listener's onChange after each text change. This is the only link from typing to the
            // draft.
            TextViewBindingAdapter.setTextWatcher(mboundView11, null, null, null, firstNameListener);
            ViewBindingsKt.setRequiredLabel(mboundView12, mboundView12.getResources().getString(R.string.client_detail_postal_code_label));
            TextViewBindingAdapter.setTextWatcher(mboundView13, null, null, null, postalCodeListener);
            ViewBindingsKt.setRequiredLabel(mboundView14, mboundView14.getResources().getString(R.string.client_detail_state_label));
            TextViewBindingAdapter.setTextWatcher(mboundView15, null, null, null, stateListener);
            ViewBindingsKt.setRequiredLabel(mboundView16, mboundView16.getResources().getString(R.string.client_detail_city_label));
            TextViewBindingAdapter.setTextWatcher(mboundView17, null, null, null, cityListener);
            ViewBindingsKt.setRequiredLabel(mboundView18, mboundView18.getResources().getString(R.string.client_detail_country_label));
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(mboundView20, null, null, null, addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(mboundView21, null, null, null, addressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(mboundView22, null, null, null, addressLine3Listener);
            // The checkbox gets a checked-change hook instead. The null is the plain
            // OnCheckedChangeListener, and checkBoxListener receives each change.
            CompoundButtonBindingAdapter.setListeners(mboundView23, null, checkBoxListener);
            ViewBindingsKt.setRequiredLabel(mboundView3, mboundView3.getResources().getString(R.string.client_detail_last_name_label));
            TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, lastNameListener);
            ViewBindingsKt.setRequiredLabel(mboundView5, mboundView5.getResources().getString(R.string.account_email_label));
            TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, websiteListener);
            TextViewBindingAdapter.setTextWatcher(mboundView8, null, null, null, noteListener);
            TextViewBindingAdapter.setTextWatcher(mboundView9, null, null, null, vatNumberListener);
        }
        // Uses the same mask 11 as the read above, so the values written here are exactly the ones
        // just read. When only bit 2 is set, this block is skipped.
        if ((dirtyFlags & 11) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
            // rebind that follows a user's own edit does not reset the cursor or fire the watcher
            // again.
            TextViewBindingAdapter.setText(mboundView11, draftValueAddressLine1);
            TextViewBindingAdapter.setText(mboundView13, draftValuePostalCode);
            TextViewBindingAdapter.setText(mboundView15, draftValueState);
            TextViewBindingAdapter.setText(mboundView17, draftValueCity);
            // mboundView19 shows only the derived country name, so there is nothing here for a
            // listener to write back.
            TextViewBindingAdapter.setText(mboundView19, countryName);
            TextViewBindingAdapter.setText(mboundView2, draftValueFirstName);
            TextViewBindingAdapter.setText(mboundView20, draftValueCompanyName);
            TextViewBindingAdapter.setText(mboundView21, draftValueAddressLine2);
            TextViewBindingAdapter.setText(mboundView22, draftValueAddressLine3);
            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs,
            // so rebinding the value just written by checkBoxListener does not trigger it again.
            CompoundButtonBindingAdapter.setChecked(mboundView23, draftValuePlanAutoRenewal);
            TextViewBindingAdapter.setText(mboundView4, draftValueLastName);
            TextViewBindingAdapter.setText(mboundView6, draftValueEmail);
            // The three password views get the editor's password strings, the same values that
            // websiteListener, noteListener and vatNumberListener pass to the setters.
            TextViewBindingAdapter.setText(mboundView7, draftValueCurrentPassword);
            TextViewBindingAdapter.setText(mboundView8, draftValueNewPassword);
            TextViewBindingAdapter.setText(mboundView9, draftValueConfirmNewPassword);
        }
    }
}
