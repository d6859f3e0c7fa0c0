package app.auth.transition.chooseplan;

import android.content.res.Resources;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;
import javax.inject.Provider;

/**
 * Builds a SubscriptionPlanViewModel per get() from five lazily resolved providers.
 */
public final class ResourcesFactory
        implements a {
    public final a<AuthFlow> account;
    public final a<ItemListener> document;
    public final a<SubscriptionStorage> itemSource;
    public final a<PurchaseManager> itemFilter;
    public final a<Resources> resources;

    /**
     * Resources comes fourth here but the purchase manager is last; swapping same-typed wiring
     * would not compile, but order still must match callers.
     */
    public ResourcesFactory(a<AuthFlow> account,
                            a<ItemListener> document,
                            a<SubscriptionStorage> itemSource,
                            a<Resources> resources,
                            a<PurchaseManager> itemFilter){
        this.account = account;
        this.document = document;
        this.itemSource = itemSource;
        this.resources = resources;
        this.itemFilter = itemFilter;
    }

    @Override
    public Object get() {
        // Order passed here matches the constructor parameters, which differs from field
        // declaration order.
        return new SubscriptionPlanViewModel(account.get(),
                document.get(),
                itemSource.get(),
                resources.get(),
                itemFilter.get());
    }

}
