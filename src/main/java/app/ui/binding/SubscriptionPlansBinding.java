/*
 * Binds a plan-choosing screen: a spinner and a free-plan button whose visibility follows two
 * ObservableBooleans on a ChoosePlanFragmentViewModel. Setting the model under id 10 registers it
 * as local field 0, and executeBindings registers its loading and showFreeOption observables as
 * fields 1 and 2. Each change sets a dirty bit: 0x1 for the model, 0x2 for loading, 0x4 for
 * showFreeOption and 0x8 for a full refresh. executeBindings takes and clears those bits, then
 * rereads and reapplies only what they cover. A click on the button passes through a
 * PositionClickListener into onItemClick, which stores the free plan and moves on to the main
 * screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import com.galrodex.invoicely.android.R;
import com.galrodex.invoicely.android.data.model.Subscription;
import com.galrodex.invoicely.android.data.model.SubscriptionType;
import com.rd.PageIndicatorView;

import app.auth.transition.Animations;
import app.auth.transition.AuthState2;
import app.auth.transition.AuthTransition;
import app.auth.transition.chooseplan.ChoosePlanFragmentViewModel;
import app.invoice.forms.ViewBindingsKt;
import app.ui.items.PositionClickListener;

/**
 * Binds the plan chooser's loading spinner and free-plan button to ChoosePlanFragmentViewModel. It also
 * handles the button click.
 */
public class SubscriptionPlansBinding extends OnboardingPagerBinding implements PositionClickListener.PositionClickHandler {

    /**
     * Slots 3 to 7 hold title, pager, indicator and two guidelines. Slots 0 to 2 (root, progress
     * bar, button) are not in the map, and mapBindings is given 8 slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.titleTextView, 3);
        viewIds.put(R.id.plansViewPager, 4);
        viewIds.put(R.id.pageIndicatorView, 5);
        viewIds.put(R.id.guideline2, 6);
        viewIds.put(R.id.guideline3, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final View.OnClickListener clickListener;


    /**
     * All bits set until the constructor's invalidateAll resets them to 0x8.
     */
    public long dirtyFlags = -1;

    public SubscriptionPlansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (Button) bindings[2]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (PageIndicatorView) bindings[5]
                , (ViewPager) bindings[4]
                , (TextView) bindings[3]
        );

        this.button.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The click listener is created just above, so it exists before this full refresh; the 0x8
        // bit makes the first executeBindings attach it to the button.
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings: 0xb is 0x8, 0x2 and 0x1, and 0xd
                // is 0x8, 0x4 and 0x1. A full refresh therefore rereads both observables and sets
                // the listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            ChoosePlanFragmentViewModel pageState = (ChoosePlanFragmentViewModel) variable;
            // Binds the new model to local field 0, so its later changes come back through
            // onFieldChange case 0.
            updateRegistration(0, pageState);
            this.pageState = pageState;
            synchronized(this) {
                    // Bit 0x1 is in both the 0xb and 0xd masks, so a new model makes the next pass
                    // reread both loading and showFreeOption.
                    dirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids are 0 for the model, 1 for its loading observable and 2 for its
            // showFreeOption observable, matching the updateRegistration calls.
            case 0 :
                return onChangePageState((ChoosePlanFragmentViewModel) object, fieldId);
            case 1 :
                return onChangePageStateLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePageStateShowFreeOption((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangePageState(ChoosePlanFragmentViewModel PageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStateLoading(ObservableBoolean PageStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0xb mask includes 0x2, so a loading change refreshes the spinner
                    // and leaves the button alone.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStateShowFreeOption(ObservableBoolean PageStateShowFreeOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0xd mask includes 0x4, so this bit refreshes the button's
                    // visibility alone.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the field under the lock means a change that arrives
            // during this pass sets fresh bits for the next one instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChoosePlanFragmentViewModel pageState = this.pageState;
        boolean pageStateLoadingGet = false;
        boolean pageStateShowFreeOptionGet = false;
        ObservableBoolean pageStateLoading = null;
        ObservableBoolean pageStateShowFreeOption = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // With flags 0x4 only, 0x4 & 0xb is 0, so loading is neither reread nor reapplied,
            // while 0x4 & 0xd is nonzero and the button is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (pageState != null) {
                        // read pageState.loading
                        pageStateLoading = pageState.getLoading();
                    }
                // Runs even when the model is null, registering null in place of the old
                // observable; loading then stays false and the spinner is hidden.
                updateRegistration(1, pageStateLoading);


                    if (pageStateLoading != null) {
                        // read pageState.loading.get()
                        pageStateLoadingGet = pageStateLoading.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (pageState != null) {
                        // read pageState.showFreeOption
                        pageStateShowFreeOption = pageState.getShowFreeOption();
                    }
                // As with loading, a null model leaves showFreeOption false and registers null for
                // field 2.
                updateRegistration(2, pageStateShowFreeOption);


                    if (pageStateShowFreeOption != null) {
                        // read pageState.showFreeOption.get()
                        pageStateShowFreeOptionGet = pageStateShowFreeOption.get();
                    }
            }
        }
        // Only a full refresh sets 0x8, so the listener is attached on the first pass and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingsKt.setVisible(this.button, pageStateShowFreeOptionGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingsKt.setVisible(this.progressBar, pageStateLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ChoosePlanFragmentViewModel pageState = this.pageState;
        // pageState != null
        boolean pageStateJavaLangObjectNull = false;



        // Reads the model once into a local, so a concurrent setVariable cannot turn it null
        // between the check and its use.
        pageStateJavaLangObjectNull = (pageState) != (null);
        if (pageStateJavaLangObjectNull) {
            // With no free subscription the click does nothing: nothing is stored and there is no
            // navigation.
            Subscription subscription = pageState.getFreeSubscription();
            if (subscription != null) {
                // keep the free plan as a web subscription, then go to the main screen
                pageState.getSubscriptionStorage().setCurrentSubscription(subscription.getIdentifier(), SubscriptionType.WEB, null);
                AuthState2 state = AuthState2.MAIN;
                // Runs after the subscription is stored, so the main screen is reached with the
                // free plan already set, using fade-in and fade-out animations.
                pageState.getAuthNavigator().onItemSelected(new AuthTransition(state, new Animations(R.anim.fade_in, R.anim.fade_out)));
            }
        }
    }

}
