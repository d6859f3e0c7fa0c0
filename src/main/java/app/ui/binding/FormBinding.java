/*
 * Binds a scrollable, pull-to-refresh form to a PaymentIntegrationsLockViewModel in both
 * directions. executeBindings reads the editor's dirty PaymentIntegrationsDto and pushes its flags
 * and strings into checkboxes, inputs and containers. Each InverseBindingListener does the
 * reverse: it copies one edited widget value into a fresh dirty copy and calls publishState. Four
 * observables are watched under local ids 0 to 3: the view model, its editor field, the
 * locked-feature access flag and the loading state. Their change callbacks set bits in dirtyFlags,
 * and the next executeBindings consumes those bits to redo only the affected view groups, together
 * with the included locked-feature binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.statement.factory.FeatureController;
import app.dranebex.PaymentIntegrationsDto;
import app.dranebex.PaymentIntegrationsEditor;
import app.invoice.forms.ViewBindingsKt;
import app.di.item.PaymentIntegrationsLockViewModel;

import com.galrodex.invoicely.android.data.DataExtensionsKt;

/**
 * Holds the 29 views mapped from the layout. Slot 0 is the refresh layout handed to the
 * superclass, and slot 28 is the included locked-feature layout. Every other slot is bound to a
 * single DTO field, as noted on each view below. What each widget shows is fixed by
 * executeBindings, not by its name: nameInput, for instance, carries stripeSecretKey.
 */
public class FormBinding extends SwipeRefreshBinding {
    /**
     * Describes the single include: the view in binding slot 1 (rootFrame) embeds
     * include_feature_locked, whose binding object lands in slot 28.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are looked up by id alone; mapBindings fills all slots from tagged
     * views and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 and the parent of the include; no value is ever bound to it, and only its tag is
     * cleared.
     */
    public final FrameLayout rootFrame;
    /**
     * Slot 10. Shows stripeSecretKey and is enabled and editable only while stripeEnabledDefault
     * is true; edits flow back through nameInputTextListener.
     */
    public final EditText nameInput;
    /**
     * Slot 11. Its checked state mirrors authorizenetEnabledDefault, and toggles write back
     * through nameCheckListener.
     */
    public final CheckBox nameCheck;
    /**
     * Slot 28, the included binding. It receives the view model's lockedFeatureController and
     * shares this binding's lifecycle owner, invalidation and pending-binding checks.
     */
    public final ButtonActionBinding featureLockedBinding;
    /**
     * Slot 12. Receives authorizenetEnabledDefault for both setVisible and setHighlighted.
     */
    public final LinearLayout nameContainer;
    /**
     * Slot 13. Carries authorizenetTransactionKey and is gated by authorizenetEnabledDefault.
     */
    public final EditText emailInput;
    /**
     * Slot 14. Carries authorizenetLoginId and is gated by authorizenetEnabledDefault.
     */
    public final EditText phoneInput;
    /**
     * Slot 15. Its checked state mirrors paylaneEnabledDefault.
     */
    public final CheckBox emailCheck;
    /**
     * Slot 16. Visibility and highlight follow paylaneEnabledDefault.
     */
    public final LinearLayout emailContainer;
    /**
     * Slot 17. Carries paylaneApiLogin and is gated by paylaneEnabledDefault.
     */
    public final EditText addressInput;
    /**
     * Slot 18. Carries paylaneApiPassword and is gated by paylaneEnabledDefault.
     */
    public final EditText cityInput;
    /**
     * Slot 19. Its checked state mirrors wepayEnabledDefault.
     */
    public final CheckBox addressCheck;
    /**
     * Slot 2. Its visibility follows accessAllowed; a missing access value counts as false.
     */
    public final ScrollView formScroll;
    /**
     * Slot 20. Visibility and highlight follow wepayEnabledDefault.
     */
    public final LinearLayout zipContainer;
    /**
     * Slot 21. Carries wepayAccountId and is gated by wepayEnabledDefault.
     */
    public final EditText zipInput;
    /**
     * Slot 22. Carries wepayClientId and is gated by wepayEnabledDefault.
     */
    public final EditText wepayClientIdInput;
    /**
     * Slot 23. Carries wepayClientSecret and is gated by wepayEnabledDefault.
     */
    public final EditText countryInput;
    /**
     * Slot 24. Carries wepayAccessToken and is gated by wepayEnabledDefault.
     */
    public final EditText taxInput;
    /**
     * Slot 25. Its checked state mirrors mollieEnabledDefault.
     */
    public final CheckBox taxCheck;
    /**
     * Slot 26. Visibility and highlight follow mollieEnabledDefault.
     */
    public final LinearLayout taxContainer;
    /**
     * Slot 27. Carries mollieApiKey and is gated by mollieEnabledDefault.
     */
    public final EditText noteInput;
    /**
     * Slot 3. Only its tag is cleared; executeBindings never binds a value to it.
     */
    public final LinearLayout discountContainer;
    /**
     * Slot 4. Its checked state mirrors paypalEnabledDefault.
     */
    public final CheckBox discountCheck;
    /**
     * Slot 5. Visibility and highlight follow paypalEnabledDefault.
     */
    public final LinearLayout shippingContainer;
    /**
     * Slot 6. Carries paypalPaypalId and is gated by paypalEnabledDefault.
     */
    public final EditText shippingInput;
    /**
     * Slot 7. Its checked state mirrors stripeEnabledDefault, the same flag that gates nameInput.
     */
    public final CheckBox shippingCheck;
    /**
     * Slot 8. Visibility and highlight follow stripeEnabledDefault.
     */
    public final LinearLayout dueContainer;
    /**
     * Slot 9. Carries stripePublishableKey and is gated by stripeEnabledDefault.
     */
    public final EditText dueInput;
    /**
     * Runs on every text change of nameInput once executeBindings has attached it. It writes the
     * text into the fifth copy argument, stripeSecretKey, and re-reads the other seventeen from
     * the current dirty value.
     */
    public InverseBindingListener nameInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The text is read before the null checks, but it is only used if the whole chain
            // below resolves.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // Each link of view model, editorLiveData and editor is checked in turn. A null
            // anywhere drops the edit silently, which covers typing that happens before
            // setVariable has supplied a view model.
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            // The cast assumes the observable holds a PaymentIntegrationsEditor;
                            // any other value fails here with ClassCastException.
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    // Read into a local so the null check and the copy both see
                                    // the same instance.
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        // Example: typing "abc" arrives as callbackArg_0 = "abc",
                                        // and the fifth argument becomes toNullIfBlank("abc")
                                        // while the rest come from dirty unchanged. A null text is
                                        // passed on as null without calling toNullIfBlank.
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        // publishState runs after the assignment, so editor.dirty
                                        // already holds the edit when it is called.
                                        editor.publishState();
                                    } else {
                                        // A null dirty is reported the way an unset Kotlin
                                        // lateinit is: Intrinsics throws
                                        // UninitializedPropertyAccessException naming "dirty". An
                                        // edit made before the editor has data therefore fails
                                        // loudly instead of being dropped.
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        // Never reached, because the call above always throws; it
                                        // only ends the branch for Java's flow analysis.
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Fires when nameCheck is toggled and stores isChecked() as the sixth copy argument,
     * authorizenetEnabledDefault. Example: unchecking stores false; if a rebind follows,
     * nameContainer gets false for setVisible, and emailInput and phoneInput are disabled.
     */
    public InverseBindingListener nameCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Checkbox values are stored as they are; there is no null or blank handling as in the
            // text listeners.
            boolean callbackArg_0 = nameCheck.isChecked();
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            // As in the text listeners, a non-editor value in the observable fails
                            // at this cast.
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), callbackArg_0, dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        // Called only on the path where dirty was replaced, never
                                        // when the chain stopped at a null.
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes emailInput's text into the eighth copy argument, authorizenetTransactionKey. Note the
     * order: slot eight belongs to emailInput, and phoneInput writes the seventh.
     */
    public InverseBindingListener emailInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        // Only the eighth position differs from the plain re-read;
                                        // a blank or null text follows the same toNullIfBlank rule
                                        // as nameInput.
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes phoneInput's text into the seventh copy argument, authorizenetLoginId.
     */
    public InverseBindingListener phoneInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        // Example: clearing phoneInput gives an empty string,
                                        // which goes through toNullIfBlank into the seventh slot;
                                        // it does not fall into the null branch.
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores emailCheck's state as the ninth copy argument, paylaneEnabledDefault, which also
     * drives emailContainer, addressInput and cityInput on the next bind.
     */
    public InverseBindingListener emailCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean callbackArg_0 = emailCheck.isChecked();
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        // Position nine replaces paylaneEnabledDefault;
                                        // paylaneApiLogin and paylaneApiPassword in positions ten
                                        // and eleven stay as they were.
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), callbackArg_0, dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes addressInput's text into the tenth copy argument, paylaneApiLogin.
     */
    public InverseBindingListener addressInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes cityInput's text into the eleventh copy argument, paylaneApiPassword.
     */
    public InverseBindingListener cityInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores addressCheck's state as the twelfth copy argument, wepayEnabledDefault. That flag
     * gates zipContainer and the four inputs from zipInput to taxInput.
     */
    public InverseBindingListener addressCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean callbackArg_0 = addressCheck.isChecked();
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), callbackArg_0, dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes zipInput's text into the thirteenth copy argument, wepayAccountId.
     */
    public InverseBindingListener zipInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes wepayClientIdInput's text into the fourteenth copy argument, wepayClientId.
     */
    public InverseBindingListener wepayClientIdInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(wepayClientIdInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes countryInput's text into the fifteenth copy argument, wepayClientSecret.
     */
    public InverseBindingListener countryInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countryInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes taxInput's text into the sixteenth copy argument, wepayAccessToken, which
     * executeBindings reads back as v_wepayKey.
     */
    public InverseBindingListener taxInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(taxInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores taxCheck's state as the seventeenth copy argument, mollieEnabledDefault, which drives
     * taxContainer and noteInput.
     */
    public InverseBindingListener taxCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean callbackArg_0 = taxCheck.isChecked();
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), callbackArg_0, dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes noteInput's text into the eighteenth and last copy argument, mollieApiKey.
     */
    public InverseBindingListener noteInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null);
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores discountCheck's state as the first copy argument, paypalEnabledDefault. That flag
     * drives shippingContainer and shippingInput, not discountContainer.
     */
    public InverseBindingListener discountCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean callbackArg_0 = discountCheck.isChecked();
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(callbackArg_0, dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes shippingInput's text into the second copy argument, paypalPaypalId, which
     * executeBindings reads back as v_paypalAccount.
     */
    public InverseBindingListener shippingInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getStripeEnabledDefault(), dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Stores shippingCheck's state as the third copy argument, stripeEnabledDefault. That flag
     * enables nameInput and dueInput and drives dueContainer.
     */
    public InverseBindingListener shippingCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean callbackArg_0 = shippingCheck.isChecked();
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), callbackArg_0, dirty.getStripePublishableKey(), dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Writes dueInput's text into the fourth copy argument, stripePublishableKey.
     */
    public InverseBindingListener dueInputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dueInput);
            PaymentIntegrationsLockViewModel viewModel = FormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                {
                    ObservableField editorLiveData = viewModel.getEditorLiveData();
                    boolean editorLiveDataNotNull = (editorLiveData != null);
                    if (editorLiveDataNotNull) {
                        {
                            PaymentIntegrationsEditor editor = (PaymentIntegrationsEditor) editorLiveData.get();
                            boolean editorNotNull = (editor != null);
                            if (editorNotNull) {
                                {
                                    PaymentIntegrationsDto dirty = editor.dirty;
                                    if (dirty != null) {
                                        // Together the eighteen listeners cover each copy position
                                        // exactly once, so a new DTO field needs a new argument
                                        // here and in every other copy call.
                                        editor.dirty = dirty.copy(dirty.getPaypalEnabledDefault(), dirty.getPaypalPaypalId(), dirty.getStripeEnabledDefault(), callbackArg_0 != null ? DataExtensionsKt.toNullIfBlank(callbackArg_0) : null, dirty.getStripeSecretKey(), dirty.getAuthorizenetEnabledDefault(), dirty.getAuthorizenetLoginId(), dirty.getAuthorizenetTransactionKey(), dirty.getPaylaneEnabledDefault(), dirty.getPaylaneApiLogin(), dirty.getPaylaneApiPassword(), dirty.getWepayEnabledDefault(), dirty.getWepayAccountId(), dirty.getWepayClientId(), dirty.getWepayClientSecret(), dirty.getWepayAccessToken(), dirty.getMollieEnabledDefault(), dirty.getMollieApiKey());
                                        editor.publishState();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    // Bits: 1 view model, 2 editor, 4 access flag, 8 loading state, 16 initial bind.
    public long dirtyFlags = -1L;
    static {
        // Sized for the 29 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The three arrays line up by position: include name, its slot in the bindings array, and
        // its layout resource.
        String[] includedLayouts = new String[]{"include_feature_locked"};
        int[] includedIndexes = new int[]{28};
        int[] includedLayoutIds = new int[]{com.galrodex.invoicely.android.R.layout.include_feature_locked};
        // Slot 1 (rootFrame) is the parent under which the include is found.
        sIncludes.setIncludes(1, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = null;
    }

    /**
     * Public entry point. mapBindings walks root's view tree and returns the 29-slot array that
     * the private constructor unpacks.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field ids, matching the four cases in
        // onFieldChange. Slot 0 is the refresh layout kept by the superclass.
        super(bindingComponent, root, 4, (SwipeRefreshLayout) bindings[0]);
        this.rootFrame = (FrameLayout) bindings[1];
        // Each tag is cleared once its view is captured, removing the binding marker that
        // mapBindings used to find it.
        this.rootFrame.setTag((Object) null);
        this.nameInput = (EditText) bindings[10];
        this.nameInput.setTag((Object) null);
        this.nameCheck = (CheckBox) bindings[11];
        this.nameCheck.setTag((Object) null);
        this.featureLockedBinding = (ButtonActionBinding) bindings[28];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        if (this.featureLockedBinding != null) {
            setContainedBinding(this.featureLockedBinding);
        }
        this.nameContainer = (LinearLayout) bindings[12];
        this.nameContainer.setTag((Object) null);
        this.emailInput = (EditText) bindings[13];
        this.emailInput.setTag((Object) null);
        this.phoneInput = (EditText) bindings[14];
        this.phoneInput.setTag((Object) null);
        this.emailCheck = (CheckBox) bindings[15];
        this.emailCheck.setTag((Object) null);
        this.emailContainer = (LinearLayout) bindings[16];
        this.emailContainer.setTag((Object) null);
        this.addressInput = (EditText) bindings[17];
        this.addressInput.setTag((Object) null);
        this.cityInput = (EditText) bindings[18];
        this.cityInput.setTag((Object) null);
        this.addressCheck = (CheckBox) bindings[19];
        this.addressCheck.setTag((Object) null);
        this.formScroll = (ScrollView) bindings[2];
        this.formScroll.setTag((Object) null);
        this.zipContainer = (LinearLayout) bindings[20];
        this.zipContainer.setTag((Object) null);
        this.zipInput = (EditText) bindings[21];
        this.zipInput.setTag((Object) null);
        this.wepayClientIdInput = (EditText) bindings[22];
        this.wepayClientIdInput.setTag((Object) null);
        this.countryInput = (EditText) bindings[23];
        this.countryInput.setTag((Object) null);
        this.taxInput = (EditText) bindings[24];
        this.taxInput.setTag((Object) null);
        this.taxCheck = (CheckBox) bindings[25];
        this.taxCheck.setTag((Object) null);
        this.taxContainer = (LinearLayout) bindings[26];
        this.taxContainer.setTag((Object) null);
        this.noteInput = (EditText) bindings[27];
        this.noteInput.setTag((Object) null);
        this.discountContainer = (LinearLayout) bindings[3];
        this.discountContainer.setTag((Object) null);
        this.discountCheck = (CheckBox) bindings[4];
        this.discountCheck.setTag((Object) null);
        this.shippingContainer = (LinearLayout) bindings[5];
        this.shippingContainer.setTag((Object) null);
        this.shippingInput = (EditText) bindings[6];
        this.shippingInput.setTag((Object) null);
        this.shippingCheck = (CheckBox) bindings[7];
        this.shippingCheck.setTag((Object) null);
        this.dueContainer = (LinearLayout) bindings[8];
        this.dueContainer.setTag((Object) null);
        this.dueInput = (EditText) bindings[9];
        this.dueInput.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Replaces the initial -1 in dirtyFlags with bit 16 and schedules the first bind, which
        // fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its observables follow the same lifecycle as this
        // form's.
        super.setLifecycleOwner(lifecycleOwner);
        this.featureLockedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is recognised; any other id returns false and leaves all state
        // unchanged.
        if (10 == variableId) {
            PaymentIntegrationsLockViewModel viewModel = (PaymentIntegrationsLockViewModel) variable;
            // Registers the new view model under local id 0, replacing any earlier registration,
            // so its notifications reach onChangeViewModel.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 1 appears in masks 17, 19, 21 and 25. The next bind therefore re-reads the
                // editor, access flag, loading state and controller from the new view model.
                dirtyFlags |= 0x1;
            }
            // Tells observers of this binding itself that variable 10 changed.
            notifyPropertyChanged(10);
            // Schedules executeBindings instead of running it immediately.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under one lock. A change arriving during the pass sets fresh
        // bits that schedule another pass, rather than being wiped when this one ends.
        long dirtyFlagsLocal = 0;
        synchronized (FormBinding.this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once, so every section of this pass works from the same view model.
        PaymentIntegrationsLockViewModel viewModel = this.viewModel;

        // 31 covers all five bits. Example: after only the access flag changes, dirtyFlagsLocal is
        // 4. Of 21, 19, 25, 17 and 16, only 4 & 21 is nonzero, so only accessAllowed is re-read
        // and only formScroll is updated.
        boolean hasDirtyModel = (((dirtyFlagsLocal & 31) != 0) != false);
        // These defaults are what the views receive when the view model, editor or an observable
        // is null: false flags, null strings and no controller.
        boolean v_paylaneEnabledDefault = false;
        boolean v_mollieEnabledDefault = false;
        boolean v_authorizenetEnabledDefault = false;
        boolean v_wepayEnabledDefault = false;
        boolean v_paypalEnabledDefault = false;
        String v_paylaneApiPassword = null;
        String v_paylaneApiLogin = null;
        String v_authorizenetLoginId = null;
        String v_wepayAccountId = null;
        String v_wepayClientSecret = null;
        String v_paypalAccount = null;
        String v_wepayKey = null;
        String v_stripePublishableKey = null;
        boolean v_stripeEnabledDefault = false;
        boolean accessAllowed = false;
        String v_authorizenetTransactionKey = null;
        String v_wepayClientId = null;
        String v_stripeSecretKey = null;
        String v_mollieApiKey = null;
        boolean loading = false;
        FeatureController lockedFeatureController = null;

        if (hasDirtyModel) {
            // Mask 21 = 16 | 4 | 1: first bind, access flag change, or new view model.
            if (((dirtyFlagsLocal & 21) != 0) != false) {
                if (viewModel != null) {
                    lockedFeatureController = viewModel.getLockedFeatureController();
                }
                ObservableField accessAllowedField = null;
                if (lockedFeatureController != null) {
                    accessAllowedField = lockedFeatureController.getAccessAllowed();
                }
                // Called even with null, so a vanished controller also drops the old access
                // observable; changes to a live one come back as local id 2.
                updateRegistration(2, accessAllowedField);
                Boolean accessAllowedValue = null;
                if (accessAllowedField != null) {
                    accessAllowedValue = (Boolean) accessAllowedField.get();
                }
                // safeUnbox turns a missing Boolean into false, keeping formScroll's visibility
                // flag false until access is known to be true.
                accessAllowed = ViewDataBinding.safeUnbox(accessAllowedValue);
            }
            // Mask 19 = 16 | 2 | 1: first bind, editor replaced, or new view model.
            if (((dirtyFlagsLocal & 19) != 0) != false) {
                ObservableField editorLiveData = null;
                if (viewModel != null) {
                    editorLiveData = viewModel.getEditorLiveData();
                }
                PaymentIntegrationsEditor editor = null;
                // The editor observable is local id 1; replacing the editor inside it sets bit 2
                // through onChangeViewModelEditorLiveData.
                updateRegistration(1, editorLiveData);
                if (editorLiveData != null) {
                    editor = (PaymentIntegrationsEditor) editorLiveData.get();
                }
                // A null editor leaves every value at its default, so inputs get null text and
                // false enable flags, and checkboxes go unchecked.
                if (editor != null) {
                    PaymentIntegrationsDto dirty = editor.dirty;
                    // As in the listeners, a present editor with a null dirty throws instead of
                    // binding defaults.
                    if (dirty != null) {
                        v_authorizenetLoginId = dirty.getAuthorizenetLoginId();
                        v_wepayEnabledDefault = dirty.getWepayEnabledDefault();
                        v_mollieApiKey = dirty.getMollieApiKey();
                        // v_paypalAccount and v_wepayKey hold paypalPaypalId and wepayAccessToken;
                        // every other local matches its getter's name.
                        v_paypalAccount = dirty.getPaypalPaypalId();
                        v_authorizenetTransactionKey = dirty.getAuthorizenetTransactionKey();
                        v_stripePublishableKey = dirty.getStripePublishableKey();
                        v_paylaneApiPassword = dirty.getPaylaneApiPassword();
                        v_paylaneEnabledDefault = dirty.getPaylaneEnabledDefault();
                        v_wepayAccountId = dirty.getWepayAccountId();
                        v_wepayClientSecret = dirty.getWepayClientSecret();
                        v_paylaneApiLogin = dirty.getPaylaneApiLogin();
                        v_authorizenetEnabledDefault = dirty.getAuthorizenetEnabledDefault();
                        v_paypalEnabledDefault = dirty.getPaypalEnabledDefault();
                        v_wepayClientId = dirty.getWepayClientId();
                        v_stripeSecretKey = dirty.getStripeSecretKey();
                        v_stripeEnabledDefault = dirty.getStripeEnabledDefault();
                        v_wepayKey = dirty.getWepayAccessToken();
                        v_mollieEnabledDefault = dirty.getMollieEnabledDefault();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dirty");
                        throw null;
                    }
                }
            }
            // Mask 25 = 16 | 8 | 1: first bind, loading-state change, or new view model.
            if (((dirtyFlagsLocal & 25) != 0) != false) {
                ObservableBoolean stateHolder = null;
                if (viewModel != null) {
                    stateHolder = viewModel.getState();
                }
                // Registered as local id 3, so toggling the state sets bit 8.
                updateRegistration(3, stateHolder);
                if (stateHolder != null) {
                    loading = stateHolder.get();
                }
            }
        }
        // Gated by the same mask 19 as the read above. Otherwise a pass triggered only by access
        // or loading would reset every input to the defaults.
        if (((dirtyFlagsLocal & 19) != 0) != false) {
            // On the first bind, this block runs before the watchers are attached further down.
            // Filling in the initial text therefore never calls back into the inverse listeners.
            this.nameInput.setEnabled(v_stripeEnabledDefault);
            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // shows. Writing back a value a listener just stored therefore does not start another
            // edit cycle.
            TextViewBindingAdapter.setText(this.nameInput, v_stripeSecretKey);
            ViewBindingsKt.setEditable(this.nameInput, v_stripeEnabledDefault);
            // Each enable flag drives its checkbox, its container's setVisible and setHighlighted,
            // and enabled plus setEditable on its inputs. Here authorizenetEnabledDefault governs
            // nameCheck, nameContainer, emailInput and phoneInput.
            CompoundButtonBindingAdapter.setChecked(this.nameCheck, v_authorizenetEnabledDefault);
            ViewBindingsKt.setVisible(this.nameContainer, v_authorizenetEnabledDefault);
            ViewBindingsKt.setHighlighted(this.nameContainer, v_authorizenetEnabledDefault);
            this.emailInput.setEnabled(v_authorizenetEnabledDefault);
            TextViewBindingAdapter.setText(this.emailInput, v_authorizenetTransactionKey);
            ViewBindingsKt.setEditable(this.emailInput, v_authorizenetEnabledDefault);
            this.phoneInput.setEnabled(v_authorizenetEnabledDefault);
            TextViewBindingAdapter.setText(this.phoneInput, v_authorizenetLoginId);
            ViewBindingsKt.setEditable(this.phoneInput, v_authorizenetEnabledDefault);
            // paylaneEnabledDefault governs emailCheck, emailContainer, addressInput and
            // cityInput.
            CompoundButtonBindingAdapter.setChecked(this.emailCheck, v_paylaneEnabledDefault);
            ViewBindingsKt.setVisible(this.emailContainer, v_paylaneEnabledDefault);
            ViewBindingsKt.setHighlighted(this.emailContainer, v_paylaneEnabledDefault);
            this.addressInput.setEnabled(v_paylaneEnabledDefault);
            TextViewBindingAdapter.setText(this.addressInput, v_paylaneApiLogin);
            ViewBindingsKt.setEditable(this.addressInput, v_paylaneEnabledDefault);
            this.cityInput.setEnabled(v_paylaneEnabledDefault);
            TextViewBindingAdapter.setText(this.cityInput, v_paylaneApiPassword);
            ViewBindingsKt.setEditable(this.cityInput, v_paylaneEnabledDefault);
            // wepayEnabledDefault governs addressCheck, zipContainer and the four inputs zipInput,
            // wepayClientIdInput, countryInput and taxInput.
            CompoundButtonBindingAdapter.setChecked(this.addressCheck, v_wepayEnabledDefault);
            ViewBindingsKt.setVisible(this.zipContainer, v_wepayEnabledDefault);
            ViewBindingsKt.setHighlighted(this.zipContainer, v_wepayEnabledDefault);
            this.zipInput.setEnabled(v_wepayEnabledDefault);
            TextViewBindingAdapter.setText(this.zipInput, v_wepayAccountId);
            ViewBindingsKt.setEditable(this.zipInput, v_wepayEnabledDefault);
            this.wepayClientIdInput.setEnabled(v_wepayEnabledDefault);
            TextViewBindingAdapter.setText(this.wepayClientIdInput, v_wepayClientId);
            ViewBindingsKt.setEditable(this.wepayClientIdInput, v_wepayEnabledDefault);
            this.countryInput.setEnabled(v_wepayEnabledDefault);
            TextViewBindingAdapter.setText(this.countryInput, v_wepayClientSecret);
            ViewBindingsKt.setEditable(this.countryInput, v_wepayEnabledDefault);
            this.taxInput.setEnabled(v_wepayEnabledDefault);
            TextViewBindingAdapter.setText(this.taxInput, v_wepayKey);
            ViewBindingsKt.setEditable(this.taxInput, v_wepayEnabledDefault);
            // mollieEnabledDefault governs taxCheck, taxContainer and noteInput.
            CompoundButtonBindingAdapter.setChecked(this.taxCheck, v_mollieEnabledDefault);
            ViewBindingsKt.setVisible(this.taxContainer, v_mollieEnabledDefault);
            ViewBindingsKt.setHighlighted(this.taxContainer, v_mollieEnabledDefault);
            this.noteInput.setEnabled(v_mollieEnabledDefault);
            TextViewBindingAdapter.setText(this.noteInput, v_mollieApiKey);
            ViewBindingsKt.setEditable(this.noteInput, v_mollieEnabledDefault);
            // paypalEnabledDefault governs discountCheck, shippingContainer and shippingInput.
            CompoundButtonBindingAdapter.setChecked(this.discountCheck, v_paypalEnabledDefault);
            ViewBindingsKt.setVisible(this.shippingContainer, v_paypalEnabledDefault);
            ViewBindingsKt.setHighlighted(this.shippingContainer, v_paypalEnabledDefault);
            this.shippingInput.setEnabled(v_paypalEnabledDefault);
            TextViewBindingAdapter.setText(this.shippingInput, v_paypalAccount);
            ViewBindingsKt.setEditable(this.shippingInput, v_paypalEnabledDefault);
            // stripeEnabledDefault governs shippingCheck, dueContainer and dueInput, as well as
            // nameInput above.
            CompoundButtonBindingAdapter.setChecked(this.shippingCheck, v_stripeEnabledDefault);
            ViewBindingsKt.setVisible(this.dueContainer, v_stripeEnabledDefault);
            ViewBindingsKt.setHighlighted(this.dueContainer, v_stripeEnabledDefault);
            this.dueInput.setEnabled(v_stripeEnabledDefault);
            TextViewBindingAdapter.setText(this.dueInput, v_stripePublishableKey);
            ViewBindingsKt.setEditable(this.dueInput, v_stripeEnabledDefault);
        }
        // Mask 16 only: listeners are attached on the first bind and again after invalidateAll,
        // never on ordinary data changes.
        if (((dirtyFlagsLocal & 16) != 0) != false) {
            // The three nulls leave the before-, on- and after-text callbacks unset, so only the
            // inverse listener is installed. It replaces any watcher this adapter earlier put on
            // the same view.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextListener);
            // The null means no plain checked-change listener is set; only the inverse listener
            // reports toggles.
            CompoundButtonBindingAdapter.setListeners(this.nameCheck, null, nameCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextListener);
            CompoundButtonBindingAdapter.setListeners(this.emailCheck, null, emailCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputTextListener);
            CompoundButtonBindingAdapter.setListeners(this.addressCheck, null, addressCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.wepayClientIdInput, null, null, null, wepayClientIdInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, countryInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, taxInputTextListener);
            CompoundButtonBindingAdapter.setListeners(this.taxCheck, null, taxCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputTextListener);
            CompoundButtonBindingAdapter.setListeners(this.discountCheck, null, discountCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingInput, null, null, null, shippingInputTextListener);
            CompoundButtonBindingAdapter.setListeners(this.shippingCheck, null, shippingCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.dueInput, null, null, null, dueInputTextListener);
        }
        // Mask 17 = 16 | 1: the controller reference changes only with the view model, so
        // access-flag changes (bit 4) don't hand it over again.
        if (((dirtyFlagsLocal & 17) != 0) != false) {
            this.featureLockedBinding.setViewModel(lockedFeatureController);
        }
        // Uses mask 21, the same mask under which accessAllowed was computed, so formScroll never
        // receives a value that was skipped.
        if (((dirtyFlagsLocal & 21) != 0) != false) {
            ViewBindingsKt.setVisible(this.formScroll, accessAllowed);
        }
        // Uses mask 25, matching the read of the loading state above.
        if (((dirtyFlagsLocal & 25) != 0) != false) {
            ViewBindingsKt.setLoading(this.refreshLayout, loading);
        }
        // Runs the include's pending work in the same pass, after it has received the controller.
        executeBindingsOn(this.featureLockedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (FormBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.featureLockedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (FormBinding.this) {
            // Assigns instead of ORing; bit 16 alone is enough, because every mask used in
            // executeBindings contains 16.
            dirtyFlags = 0x10;
        }
        // The include is invalidated as well, so its views are refreshed by executeBindingsOn in
        // the same pass.
        this.featureLockedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PaymentIntegrationsLockViewModel) object, fieldId);
            case 1:
                return onChangeViewModelEditorLiveData((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelLockedFeatureControllerAccessAllowed((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelStateHolder((ObservableBoolean) object, fieldId);
        }
        // An unknown local id reports no change and triggers no rebind.
        return false;
    }

    /**
     * Only fieldId 0 marks bit 1; notifications carrying any other field id return false and leave
     * dirtyFlags alone.
     */
    private boolean onChangeViewModel(PaymentIntegrationsLockViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (FormBinding.this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 selects mask 19, so a replaced editor re-reads the whole DTO and refreshes every form
     * input, checkbox and container.
     */
    private boolean onChangeViewModelEditorLiveData(ObservableField editorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (FormBinding.this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 selects mask 21, which touches only formScroll's visibility.
     */
    private boolean onChangeViewModelLockedFeatureControllerAccessAllowed(ObservableField accessAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (FormBinding.this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 selects mask 25, which touches only the refresh layout's loading state.
     */
    private boolean onChangeViewModelStateHolder(ObservableBoolean stateHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (FormBinding.this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
}
