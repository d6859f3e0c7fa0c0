/*
 * Creates a new SubscriptionClosedStore on each get(), built over the SubscriptionStorage that the
 * injected provider returns at call time; the store itself is not cached here.
 */
package app.di.categorymanager;

import javax.inject.Provider;

import app.subscription.SubscriptionStorage;

public final class CategoryManagerFactory implements Provider {

    public final Provider<SubscriptionStorage> categoryRepositoryProvider;

    public CategoryManagerFactory(Provider<SubscriptionStorage> categoryRepository) {
        this.categoryRepositoryProvider = categoryRepository;
    }

    @Override
    public Object get() {
        return new SubscriptionClosedStore(categoryRepositoryProvider.get());
    }
}
