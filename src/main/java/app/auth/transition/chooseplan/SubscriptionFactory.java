/*
 * Wires the choose-plan view model from the subscription repository, auth flow, item listener,
 * error message factory, subscription storage and purchase manager.
 */
package app.auth.transition.chooseplan;

import com.galrodex.invoicely.android.data.error.ErrorMessageFactory;
import com.galrodex.invoicely.android.data.repository.SubscriptionRepository;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;
import javax.inject.Provider;

/**
 * Builds a ChoosePlanFragmentViewModel per get(); six providers are resolved lazily, one fresh call each.
 */
public final class SubscriptionFactory
        implements Provider {
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<SubscriptionStorage> itemSource;
    public final Provider<PurchaseManager> itemFilter;
    /**
     * Declared after the other providers, yet it comes first in both the constructor and the view
     * model call.
     */
    public final Provider<SubscriptionRepository> subscriptions;
    public final Provider<ErrorMessageFactory> errors;

    /**
     * Parameter order matches the view model constructor, so get() forwards each value to the same
     * position; fields are assigned in that order as well.
     */
    public SubscriptionFactory(Provider<SubscriptionRepository> subscriptions,
                               Provider<AuthFlow> account,
                               Provider<ItemListener> document,
                               Provider<ErrorMessageFactory> errors,
                               Provider<SubscriptionStorage> itemSource,
                               Provider<PurchaseManager> itemFilter){
        this.subscriptions = subscriptions;
        this.account = account;
        this.document = document;
        this.errors = errors;
        this.itemSource = itemSource;
        this.itemFilter = itemFilter;
    }

    /**
     * Because the raw Provider is used, the ChoosePlanFragmentViewModel comes back as Object, and
     * a caller casting it to the wrong type gets a ClassCastException.
     */
    @Override
    public Object get() {
        // Arguments follow the ChoosePlanFragmentViewModel constructor order, not the order the fields are
        // declared in.
        return new ChoosePlanFragmentViewModel(subscriptions.get(),
                account.get(),
                document.get(),
                errors.get(),
                itemSource.get(),
                itemFilter.get());
    }

}
