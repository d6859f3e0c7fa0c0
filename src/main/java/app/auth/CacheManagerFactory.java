/*
 * Assembles an AuthStateCoordinator from ten dependencies: token, statistics, download, user and
 * subscription storage, the local database, shared preferences, a purchase manager, a subscription
 * gate and an auth state holder. The constructor only stores the providers and resolves none of
 * them, so the factory can exist before any dependency does. Each get() resolves all ten providers
 * again and returns a new coordinator, and nothing is cached between calls.
 */
package app.auth;

import android.content.SharedPreferences;

import com.galrodex.invoicely.android.data.local.DownloadStorage;
import com.galrodex.invoicely.android.data.local.LocalDataBase;

import javax.inject.Provider;

import app.di.categorymanager.SubscriptionGate;
import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;

public final class CacheManagerFactory implements Provider {

    public final Provider<TokenStorage> preferencesStoreProvider;
    public final Provider<StatisticsStorage> analyticsProvider;
    public final Provider<DownloadStorage> downloadStorageProvider;
    public final Provider<LocalDataBase> localDataBaseProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<UserStorage> navigatorProvider;
    public final Provider<SubscriptionStorage> categoryRepositoryProvider;
    public final Provider<PurchaseManager> categoryStoreProvider;
    public final Provider<SubscriptionGate> categoryDataProvider;
    public final Provider<AuthStateHolder> sessionManagerProvider;

    public CacheManagerFactory(
            Provider<TokenStorage> preferencesStore,
            Provider<StatisticsStorage> analytics,
            Provider<DownloadStorage> downloadStorage,
            Provider<LocalDataBase> localDataBase,
            Provider<SharedPreferences> sharedPreferences,
            Provider<UserStorage> navigator,
            Provider<SubscriptionStorage> categoryRepository,
            Provider<PurchaseManager> categoryStore,
            Provider<SubscriptionGate> categoryData,
            Provider<AuthStateHolder> sessionManager
    ) {
        this.preferencesStoreProvider = preferencesStore;
        this.analyticsProvider = analytics;
        this.downloadStorageProvider = downloadStorage;
        this.localDataBaseProvider = localDataBase;
        this.sharedPreferencesProvider = sharedPreferences;
        this.navigatorProvider = navigator;
        this.categoryRepositoryProvider = categoryRepository;
        this.categoryStoreProvider = categoryStore;
        this.categoryDataProvider = categoryData;
        this.sessionManagerProvider = sessionManager;
    }

    /**
     * The providers are called in constructor-parameter order, and position alone decides which
     * AuthStateCoordinator parameter gets each value, so reordering here without changing that
     * constructor sends a dependency to the wrong slot. If any provider throws, no coordinator is
     * returned, and the providers called before it have already run.
     */
    @Override
    public Object get() {
        return new AuthStateCoordinator(
                preferencesStoreProvider.get(),
                analyticsProvider.get(),
                downloadStorageProvider.get(),
                localDataBaseProvider.get(),
                sharedPreferencesProvider.get(),
                navigatorProvider.get(),
                categoryRepositoryProvider.get(),
                categoryStoreProvider.get(),
                categoryDataProvider.get(),
                sessionManagerProvider.get()
        );
    }
}
