/*
 * Binds a SubscriptionPlanViewModel to a plan card. setVariable registers the view model in
 * observable slot 1 and sets bit 2; executeBindings registers four more observables taken from it
 * (slot 0 current-plan flag, 2 custom domain, 3 savings label, 4 payment integrations), and
 * onFieldChange maps a change in slot n to bit 1 shifted left by n, so it refreshes only the views
 * tied to that bit. invalidateAll sets 32, which every mask includes. Plan name, prices, team size
 * and feature flags are read from the subscription whenever bit 2 or 32 is set.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.transition.chooseplan.SubscriptionPlanViewModel;
import app.invoice.forms.StringLiveData;
import app.invoice.forms.ViewBindingsKt;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.Features;
import com.galrodex.invoicely.android.data.model.Subscription;

public class PlanItemBinding extends ContentCardBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card view is located by this id, not by a binding tag, and fills index 11 of the
        // twelve mapped slots.
        sViewsWithIds.put(R.id.cardView, 11);
    }

    public final CardView mboundView0;

    public long mDirtyFlags = -1L;

    public final TextView descriptionView;

    public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, PlanItemBinding.sViewsWithIds));
    }

    // Receives the views that mapBindings found in the layout.
    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five observable slots used by updateRegistration; indices 0 and 10
        // stay local while the rest go to the parent's views.
        super(bindingComponent, root, 5, (TextView) bindings[7], (Button) bindings[8], (Button) bindings[9],
                (TextView) bindings[5], (CardView) bindings[11], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6]);

        titleText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        subtitleText.setTag(null);
        amountText.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        descriptionView = (TextView) bindings[10];
        descriptionView.setTag(null);
        dueDateText.setTag(null);
        statusText.setTag(null);
        balanceText.setTag(null);
        noteText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies above all five field bits, so it forces every branch of executeBindings,
            // including re-registration of all observables.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must match the
        // slots used in setVariable and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeIsCurrentPlan((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((SubscriptionPlanViewModel) object, fieldId);
            case 2:
                return onChangeViewModelCustomDomainEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSavingsLabel((StringLiveData) object, fieldId);
            case 4:
                return onChangeViewModelPaymentIntegrationsEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsCurrentPlan(ObservableBoolean isCurrentPlan, int fieldId) {
        // Only a change reported with field id 0 counts; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SubscriptionPlanViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomDomainEnabled(ObservableBoolean viewModelCustomDomainEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSavingsLabel(StringLiveData viewModelSavingsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentIntegrationsEnabled(ObservableBoolean viewModelPaymentIntegrationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 10 return false; a value that is not a SubscriptionPlanViewModel throws
        // ClassCastException.
        if (10 == variableId) {
            SubscriptionPlanViewModel viewModel = (SubscriptionPlanViewModel) variable;
            // Registering in slot 1 replaces the previous view model's registration, so property
            // changes on the new one reach onChangeViewModel.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2;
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
    public void executeBindings() {
        // Flags are taken and cleared in one locked step; the local copy later gains derived bits
        // from 0x40 to 0x200, which never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SubscriptionPlanViewModel viewModel = this.mViewModel;

        Features features = null;
        String planName = null;
        String monthlyPriceText = null;
        String yearlyPriceText = null;
        String teamMembersText = null;
        boolean trackersEnabled = false;
        boolean estimatesEnabled = false;
        boolean recurringInvoicesEnabled = false;
        int primaryButtonColor = 0;
        boolean primaryButtonEnabled = false;
        boolean customDomainEnabled = false;
        String viewModelSavingsLabelGetValue = null;
        boolean paymentIntegrationsEnabled = false;

        // 0x3f is any of the five field bits or the full-bind bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Everything derived from the subscription is recomputed here; a null view model,
            // subscription or features leaves prices at 0.0, flags false and the team count null.
            if ((dirtyFlags & 0x22L) != 0) {
                Subscription subscription = null;
                if (viewModel != null) {
                    subscription = viewModel.getSubscription();
                }
                double monthlyPrice = 0.0;
                double yearlyPrice = 0.0;
                Integer teamMembersCount = null;
                if (subscription != null) {
                    features = subscription.getFeatures();
                    planName = subscription.getPlanName();
                    monthlyPrice = subscription.getMonthlyPrice();
                    yearlyPrice = subscription.getYearlyPrice();
                }
                if (features != null) {
                    trackersEnabled = features.getTrackersEnabled();
                    estimatesEnabled = features.getEstimatesEnabled();
                    teamMembersCount = features.getTeamMembersCount();
                    recurringInvoicesEnabled = features.getRecurringInvoicesEnabled();
                }
                // Bit 0x200 set here is what later lets the recurring-bills flag be read.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (recurringInvoicesEnabled) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The prices are passed as Double format arguments to string resources, read
                // through the buttons' and balanceText's resources.
                monthlyPriceText = this.primaryButton.getResources().getString(R.string.choose_plan_monthly_price, Double.valueOf(monthlyPrice));
                yearlyPriceText = this.secondaryButton.getResources().getString(R.string.choose_plan_yearly_price, Double.valueOf(yearlyPrice));
                // teamMembersCount stays null when features are missing, and it is still passed as
                // the format argument.
                teamMembersText = this.balanceText.getResources().getString(R.string.choose_plan_team_members_count, teamMembersCount);
            }

            // Runs on a current-plan or view-model change; example: when the plan is current the
            // button gets the disabled orange tint and is disabled, otherwise the normal orange
            // and enabled.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableBoolean isCurrentPlan = null;
                if (viewModel != null) {
                    isCurrentPlan = viewModel.isCurrentPlan();
                }
                // Re-registering on each pass moves the listener to whatever flag object the view
                // model now returns; a null removes it.
                updateRegistration(0, isCurrentPlan);
                boolean currentPlan = false;
                if (isCurrentPlan != null) {
                    currentPlan = isCurrentPlan.get();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (currentPlan) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                primaryButtonColor = getColorFromResource(primaryButton, currentPlan ? R.color.invoicely_orange_disabled : R.color.invoicely_orange);
                // The button is enabled only when this plan is not the current one, so the current
                // plan cannot be chosen again.
                primaryButtonEnabled = !currentPlan;
            }
            // 0x26 adds the custom-domain bit to the view model and full-bind bits; a missing flag
            // reads as false and hides titleText.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean viewModelCustomDomainEnabled = null;
                if (viewModel != null) {
                    viewModelCustomDomainEnabled = viewModel.getCustomDomainEnabled();
                }
                updateRegistration(2, viewModelCustomDomainEnabled);
                if (viewModelCustomDomainEnabled != null) {
                    customDomainEnabled = viewModelCustomDomainEnabled.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField viewModelSavingsLabel = null;
                if (viewModel != null) {
                    viewModelSavingsLabel = viewModel.getSavingsLabel();
                }
                // Slot 3 is registered as an observable, and its value is cast to String, so a
                // non-String value throws ClassCastException.
                updateRegistration(3, viewModelSavingsLabel);
                if (viewModelSavingsLabel != null) {
                    viewModelSavingsLabelGetValue = (String) viewModelSavingsLabel.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelPaymentIntegrationsEnabled = null;
                if (viewModel != null) {
                    viewModelPaymentIntegrationsEnabled = viewModel.getPaymentIntegrationsEnabled();
                }
                updateRegistration(4, viewModelPaymentIntegrationsEnabled);
                // This flag drives subtitleText visibility below; a missing flag hides it.
                if (viewModelPaymentIntegrationsEnabled != null) {
                    paymentIntegrationsEnabled = viewModelPaymentIntegrationsEnabled.get();
                }
            }
        }
        // Recurring bills are only looked at when recurring invoices are enabled (flag 0x200).
        final boolean recurringBillsEnabled = ((dirtyFlags & 0x200L) != 0) && (features != null) ? features.getRecurringBillsEnabled() : false;

        boolean recurringEnabled = false;
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: recurring invoices on and recurring bills off give false, so statusText is
            // hidden; with invoices off the bills flag is never read.
            recurringEnabled = recurringInvoicesEnabled ? recurringBillsEnabled : false;
        }

        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindingsKt.setVisible(titleText, customDomainEnabled);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // tint while the enabled state still updates.
            if (getBuildSdkInt() >= 21) {
                primaryButton.setBackgroundTintList(ColorStateList.valueOf(primaryButtonColor));
            }
            primaryButton.setEnabled(primaryButtonEnabled);
        }
        // The view model bit or a full bind refreshes all plan texts and feature visibilities
        // together; estimates control amountText and trackers control noteText.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(primaryButton, monthlyPriceText);
            TextViewBindingAdapter.setText(secondaryButton, yearlyPriceText);
            ViewBindingsKt.setVisible(amountText, estimatesEnabled);
            TextViewBindingAdapter.setText(dueDateText, planName);
            ViewBindingsKt.setVisible(statusText, recurringEnabled);
            TextViewBindingAdapter.setText(balanceText, teamMembersText);
            ViewBindingsKt.setVisible(noteText, trackersEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingsKt.setVisible(subtitleText, paymentIntegrationsEnabled);
        }
        // The savings label goes into descriptionView; a null label clears it.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(descriptionView, viewModelSavingsLabelGetValue);
        }
    }
}
