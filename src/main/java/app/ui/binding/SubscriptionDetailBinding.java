/*
 * Binds the subscription detail screen to a SubscriptionPlanDetailViewModel and keeps it in step
 * with four observed sources: the expiration date field, the view model itself, its view state
 * LiveData and its loading flag. setVariable and the onChange handlers only set dirty bits and
 * request a rebind. executeBindings reads those bits, re-reads just the affected sources,
 * re-registers their observers and writes texts and visibility to the views. Until a view model is
 * set through setVariable, every output takes its empty default. The view state is LiveData, which
 * the data binding library observes only once a lifecycle owner is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.invoice.forms.ViewBindingsKt;
import app.presentation.user.SubscriptionPlanDetailViewModel;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.Features;
import com.galrodex.invoicely.android.data.model.Subscription;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the subscription detail layout to a SubscriptionPlanDetailViewModel; dirty bits are 0x1 expiration
 * date, 0x2 view model, 0x4 view state, 0x8 loading and 0x10 full invalidation.
 */
public class SubscriptionDetailBinding extends ListBinding {

    /**
     * Gives the retry button view slot 15 through its id, since it is found by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bit set of pending changes; -1 until the first rebind.
    public long dirtyFlags = -1L;

    public final LinearLayout contentContainer;
    public final TextView renewalText;

    public final LinearLayout errorContainer;
    public final TextView errorText;

    public final TextView freeLabel;
    public final TextView priceText;
    public final TextView teamMembersText;

    static {
        viewIds.put(R.id.retryButton, 15);
    }

    public SubscriptionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private SubscriptionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 used by the
        // updateRegistration calls and by onFieldChange.
        super(bindingComponent, root, 4, (TextView) views[8],
                (Button) views[9], (Button) views[10],
                (TextView) views[2], (TextView) views[7],
                (Button) views[11], (MaterialButton) views[15],
                (RecyclerView) views[6], (SwipeRefreshLayout) views[0]);

        titleText.setTag(null);
        firstButton.setTag(null);
        secondButton.setTag(null);

        this.contentContainer = (LinearLayout) views[1];
        this.contentContainer.setTag(null);

        this.renewalText = (TextView) views[12];
        this.renewalText.setTag(null);

        this.errorContainer = (LinearLayout) views[13];
        this.errorContainer.setTag(null);

        this.errorText = (TextView) views[14];
        this.errorText.setTag(null);

        this.freeLabel = (TextView) views[3];
        this.freeLabel.setTag(null);

        this.priceText = (TextView) views[4];
        this.priceText.setTag(null);

        this.teamMembersText = (TextView) views[5];
        this.teamMembersText.setTag(null);

        subtitleText.setTag(null);
        emptyText.setTag(null);
        actionButton.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {

        // Id 10 is the only variable handled. Registering the view model in slot 1 before storing
        // it means a later change notification from it arrives in onChangeVM. Registering a new
        // object in that slot replaces the one watched before.
        if (10 == variableId) {
            SubscriptionPlanDetailViewModel viewModel = (SubscriptionPlanDetailViewModel) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }

        return false;
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SubscriptionPlanDetailViewModel viewModel = this.viewModel;

        String billingDateText;
        String renewalLabel;
        boolean visible1;

        String buttonText;
        boolean priceVisible;
        String monthlyPriceText;
        String plainName;
        String teamMembersCountText;
        boolean teamMembersVisible;

        String errorLabel;
        boolean showPrimary;
        boolean showSecondary;
        boolean showPaid;
        boolean showFree;
        boolean showError;
        boolean contentVisible;
        boolean listVisible;

        boolean loading = false;

        // 0x1f covers every input bit. When none is set, all outputs take the empty defaults in
        // the else branch, and none of the view writes below run.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Runs for the expiration date (0x1), the view model (0x2) or a full invalidation
            // (0x10). The field is registered again on each pass, so the watched field is always
            // the current view model's one. Both strings are formatted even when the date is null,
            // but a null date hides both views.
            if ((dirtyFlags & 0x13L) != 0L) {
                ObservableField<String> expirationDate = viewModel != null ? viewModel.getExpirationDate() : null;
                updateRegistration(0, expirationDate);
                String expirationDate2 = expirationDate != null ? expirationDate.get() : null;
                billingDateText = titleText.getResources()
                        .getString(R.string.subscription_detail_next_billing_date, expirationDate2);
                renewalLabel = renewalText.getResources()
                        .getString(R.string.subscription_detail_subscription_will_continue_to_renew_label,
                        expirationDate2);
                visible1 = expirationDate2 != null;
            } else {
                billingDateText = null;
                renewalLabel = null;
                visible1 = false;
            }

            // Only the view model or a full invalidation recomputes plan details. A null
            // subscription gives price 0.0, no features and a null plan name, which hides the
            // price and team members views.
            long subscriptionFlags = dirtyFlags & 0x12L;
            if (subscriptionFlags != 0L) {
                Subscription subscription = viewModel != null ? viewModel.getCurrentSubscription() : null;
                Features features;
                boolean free2;
                double monthlyPrice;
                if (subscription != null) {
                    features = subscription.getFeatures();
                    free2 = subscription.getFree();
                    plainName = subscription.getPlanName();
                    monthlyPrice = subscription.getMonthlyPrice();
                } else {
                    monthlyPrice = 0.0;
                    features = null;
                    free2 = false;
                    plainName = null;
                }
                if (subscriptionFlags != 0L) {
                    dirtyFlags |= free2 ? 0x40L : 0x20L;
                }
                Integer teamMembersCount = features != null ? features.getTeamMembersCount() : null;
                // The first button shows the upgrade string for a free plan and the change string
                // otherwise.
                buttonText = firstButton.getResources()
                        .getString(free2 ? R.string.subscription_detail_button_upgrade
                        : R.string.subscription_detail_button_change);
                // Example: a monthly price of 9.99 shows emptyText with that price formatted in,
                // while 0.0 hides it.
                priceVisible = monthlyPrice > 0.0;
                monthlyPriceText = emptyText.getResources()
                        .getString(R.string.choose_plan_monthly_price, Double.valueOf(monthlyPrice));
                // A null team members count becomes 0 for the visibility test. A count of 3 shows
                // the text, while null or 0 hides it. The formatting itself still receives the
                // original Integer.
                int teamMembersCount2 = teamMembersCount == null ? 0 : teamMembersCount.intValue();
                teamMembersCountText = priceText.getResources()
                        .getString(R.string.choose_plan_team_members_count, teamMembersCount);
                teamMembersVisible = teamMembersCount2 > 0;
            } else {
                teamMembersCountText = null;
                teamMembersVisible = false;
                monthlyPriceText = null;
                buttonText = null;
                priceVisible = false;
                plainName = null;
            }

            // The view state is read again when the view model, the state itself (0x4) or
            // everything changed, and its LiveData is registered again in slot 2.
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData<SubscriptionPlanDetailViewModel.PlanViewState> viewState =
                        viewModel != null ? viewModel.getViewState() : null;
                updateLiveDataRegistration(2, viewState);
                SubscriptionPlanDetailViewModel.PlanViewState planViewState2 = viewState != null ? viewState.getValue() : null;
                String message;
                if (planViewState2 != null) {
                    showPaid = planViewState2.isPaid();
                    showSecondary = planViewState2.getShowSecondary();
                    showError = planViewState2.isError();
                    message = planViewState2.getMessage();
                    showPrimary = planViewState2.getShowPrimary();
                    showFree = planViewState2.isFree();
                } else {
                    showPrimary = false;
                    showSecondary = false;
                    showFree = false;
                    showPaid = false;
                    showError = false;
                    message = null;
                }
                // The content and error containers are always opposites, and so are the free label
                // and the two list views.
                contentVisible = !showError;
                errorLabel = errorText.getResources().getString(R.string.subscription_detail_error_label, message);
                listVisible = !showFree;
            } else {
                errorLabel = null;
                listVisible = false;
                showSecondary = false;
                showFree = false;
                showPaid = false;
                showError = false;
                contentVisible = false;
                showPrimary = false;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                // A null view model or a null loading field leaves loading false, so the refresh
                // indicator is turned off.
                ObservableBoolean loadingField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(3, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                }
            }
        } else {
            visible1 = false;
            teamMembersVisible = false;
            teamMembersCountText = null;
            plainName = null;
            billingDateText = null;
            showError = false;
            renewalLabel = null;
            monthlyPriceText = null;
            showPrimary = false;
            showSecondary = false;
            contentVisible = false;
            buttonText = null;
            priceVisible = false;
            errorLabel = null;
            showFree = false;
            listVisible = false;
            showPaid = false;
        }

        // Each block below writes only the views fed by the matching group above. For example, an
        // expiration date change alone (0x1) touches just the title and renewal texts.
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, billingDateText);
            ViewBindingsKt.setVisible(this.titleText, visible1);
            TextViewBindingAdapter.setText(this.renewalText, renewalLabel);
            ViewBindingsKt.setVisible(this.renewalText, visible1);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, buttonText);
            // Here priceText carries the team members text and emptyText the monthly price, as
            // computed above.
            ViewBindingsKt.setVisible(this.priceText, teamMembersVisible);
            TextViewBindingAdapter.setText(this.priceText, teamMembersCountText);
            TextViewBindingAdapter.setText(this.subtitleText, plainName);
            ViewBindingsKt.setVisible(this.emptyText, priceVisible);
            TextViewBindingAdapter.setText(this.emptyText, monthlyPriceText);
        }

        if ((dirtyFlags & 0x16L) != 0L) {
            ViewBindingsKt.setVisible(this.firstButton, showPrimary);
            ViewBindingsKt.setVisible(this.secondButton, showSecondary);
            ViewBindingsKt.setVisible(this.contentContainer, contentVisible);
            ViewBindingsKt.setVisible(this.errorContainer, showError);
            TextViewBindingAdapter.setText(this.errorText, errorLabel);
            ViewBindingsKt.setVisible(this.freeLabel, showFree);
            ViewBindingsKt.setVisible(this.teamMembersText, listVisible);
            ViewBindingsKt.setVisible(this.actionButton, showPaid);
            ViewBindingsKt.setVisible(this.recyclerView, listVisible);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindingsKt.setLoading(this.refreshLayout, loading);
        }
    }

    /**
     * Whether any binding expression is waiting to be re-evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Invalidates all binding expressions and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so one pass after this reads all four
            // sources again.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    /**
     * Marks the matching binding expressions dirty when an observed value changes.
     *
     * @param localFieldId the local id of the observed value
     * @param object the observed value
     * @param fieldId the BR id of the changed property
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 expiration date, 1 view model, 2 view
        // state, 3 loading. Returning true marks the binding as needing a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelExpirationDate((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeVM((SubscriptionPlanDetailViewModel) object, fieldId);
        case 2:
            return onChangeVMViewState((LiveData<SubscriptionPlanDetailViewModel.PlanViewState>) object, fieldId);
        case 3:
            return onChangeVMLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDate(ObservableField<String> ViewModelExpirationDate, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object, which is what setting
        // an ObservableField sends. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVM(SubscriptionPlanDetailViewModel VM, int fieldId) {
        // Only a whole-object notification marks the view model dirty. A notification for a single
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMViewState(LiveData<SubscriptionPlanDetailViewModel.PlanViewState> VMViewState, int fieldId) {
        // A value change reported with id 0 sets the view state bit, so the next pass reads the
        // LiveData's current value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMLoading(ObservableBoolean VMLoading, int fieldId) {
        // A whole-object change of the loading flag sets bit 0x8, which drives only the refresh
        // indicator.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
