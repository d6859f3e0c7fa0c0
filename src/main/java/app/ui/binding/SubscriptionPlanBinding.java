/*
 * Shows a subscription-lock row from a FeatureController. The lock message goes in the title, the
 * action button and subtitle show only when paidSubscription is true, and the whole row shows only
 * when access is not allowed. The three ObservableFields are registered in slots 0 to 2 as
 * executeBindings reads them, and their changes set bits 0x1, 0x2 and 0x4. Setting the controller
 * sets 0x8, and a full rebind sets 0x10. A tap on the action button reaches onItemClick through a
 * PositionClickListener and asks the controller's auth navigator to move to CHOOSE_PLAN.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrodex.invoicely.android.R;
import com.google.android.material.button.MaterialButton;

import app.auth.transition.Animations;
import app.auth.transition.AuthState2;
import app.auth.transition.AuthTransition;
import app.invoice.forms.ViewBindingsKt;
import app.statement.factory.FeatureController;
import app.ui.items.PositionClickListener;

public class SubscriptionPlanBinding extends ButtonActionBinding implements PositionClickListener.PositionClickHandler {

    public final LinearLayout rootLayout;
    /**
     * Created once in the constructor with this binding as the handler and id 1, then attached to
     * the action button on full rebinds.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;
    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root, 3,
                (TextView) bindings[1],
                (MaterialButton) bindings[3],
                (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((FeatureController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeatureController viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPaidSubscription((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAccessAllowed((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLockMessage((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPaidSubscription(ObservableField<java.lang.Boolean> ViewModelPaidSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessAllowed(ObservableField<java.lang.Boolean> ViewModelAccessAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLockMessage(ObservableField<java.lang.String> ViewModelLockMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableField<java.lang.String> ViewModelLockMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPaidSubscription = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAccessAllowed = null;
        boolean viewModelPaidSubscription = false;
        boolean notViewModelAccessAllowed = false;
        FeatureController ViewModel = viewModel;
        java.lang.String viewModelLockMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.paidSubscription
                    ViewModelPaidSubscription = ViewModel != null ? ViewModel.getPaidSubscription() : null;
                    // Registration follows the field object that the current controller returns,
                    // so replacing the controller moves the listener to its field.
                    updateRegistration(0, ViewModelPaidSubscription);


                    // read viewModel.paidSubscription.get()
                    viewModelPaidSubscription = ViewDataBinding.safeUnbox(ViewModelPaidSubscription != null ? ViewModelPaidSubscription.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.accessAllowed
                    ViewModelAccessAllowed = ViewModel != null ? ViewModel.getAccessAllowed() : null;
                    updateRegistration(1, ViewModelAccessAllowed);


                    // read !viewModel.accessAllowed.get()
                    notViewModelAccessAllowed = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelAccessAllowed != null ? ViewModelAccessAllowed.get() : null));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.lockMessage
                    ViewModelLockMessage = ViewModel != null ? ViewModel.getLockMessage() : null;
                    updateRegistration(2, ViewModelLockMessage);


                    if (ViewModelLockMessage != null) {
                        // read viewModel.lockMessage.get()
                        viewModelLockMessage = ViewModelLockMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLockMessage);
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingsKt.setVisible(this.actionButton, viewModelPaidSubscription);
            ViewBindingsKt.setVisible(this.subtitleText, viewModelPaidSubscription);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: accessAllowed true gives notViewModelAccessAllowed false, which hides the
            // whole row; false or null shows it.
            ViewBindingsKt.setVisible(this.rootLayout, notViewModelAccessAllowed);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public final void onItemClick(int localFieldId, View view) {
        FeatureController viewModel = this.viewModel;
                // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getAuthNavigator().onItemSelected(new AuthTransition(AuthState2.CHOOSE_PLAN, new Animations(R.anim.fade_in, R.anim.fade_out)));
        }
    }
}
