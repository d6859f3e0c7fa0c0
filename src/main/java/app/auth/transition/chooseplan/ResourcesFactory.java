/*
 * Produces SubscriptionPlanViewModel instances from five providers, including Android Resources,
 * the subscription storage and the purchase manager. Each get() resolves every provider once and
 * hands the results straight to the view model's constructor.
 */
package app.auth.transition.chooseplan;

import android.content.res.Resources;

import app.auth.AuthFlow;
import app.auth.ItemListener;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;
import javax.inject.Provider;

public final class ResourcesFactory
        implements Provider {
    public final Provider<AuthFlow> account;
    public final Provider<ItemListener> document;
    public final Provider<SubscriptionStorage> itemSource;
    public final Provider<PurchaseManager> itemFilter;
    public final Provider<Resources> resources;

    /**
     * Parameters take resources before itemFilter, unlike the field declaration order; get() keeps
     * this parameter order, passing Resources fourth and the purchase manager fifth.
     */
    public ResourcesFactory(Provider<AuthFlow> account,
                            Provider<ItemListener> document,
                            Provider<SubscriptionStorage> itemSource,
                            Provider<Resources> resources,
                            Provider<PurchaseManager> itemFilter){
        this.account = account;
        this.document = document;
        this.itemSource = itemSource;
        this.resources = resources;
        this.itemFilter = itemFilter;
    }

    @Override
    public Object get() {
        return new SubscriptionPlanViewModel(account.get(),
                document.get(),
                itemSource.get(),
                resources.get(),
                itemFilter.get());
    }

}
