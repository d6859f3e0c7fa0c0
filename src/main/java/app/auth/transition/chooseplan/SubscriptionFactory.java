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
        implements a {
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<SubscriptionStorage> itemSource;
    public final a<PurchaseManager> itemFilter;
    public final a<SubscriptionRepository> subscriptions;
    public final a<ErrorMessageFactory> errors;

    /**
     * Constructor parameter order differs from field order; callers must pass the repository first
     * and the storage and purchase manager last.
     */
    public SubscriptionFactory(a<SubscriptionRepository> subscriptions,
                               a<AuthFlow> account,
                               a<ItemListener> document,
                               a<ErrorMessageFactory> errors,
                               a<SubscriptionStorage> itemSource,
                               a<PurchaseManager> itemFilter){
        this.subscriptions = subscriptions;
        this.account = account;
        this.document = document;
        this.errors = errors;
        this.itemSource = itemSource;
        this.itemFilter = itemFilter;
    }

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
