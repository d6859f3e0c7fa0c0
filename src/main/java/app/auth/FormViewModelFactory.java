/*
 * Builds an AuthFlow from eleven dependencies: email, password and business validators, a remote
 * data service, token, business and subscription storage, settings and user repositories, a
 * business switcher and a purchase manager. The constructor and the static create() only store the
 * providers. get() resolves all of them and returns a fresh AuthFlow on each call. create() is a
 * static entry point beside the constructor and takes the same eleven providers in the same order.
 */
package app.auth;

import com.galrodex.invoicely.android.data.remote.RemoteDataService;
import com.galrodex.invoicely.android.data.repository.SettingsRepository;
import com.galrodex.invoicely.android.data.repository.UserRepository;
import com.galrodex.invoicely.android.data.validator.BusinessValidator;
import com.galrodex.invoicely.android.data.validator.EmailValidator;
import com.galrodex.invoicely.android.data.validator.PasswordValidator;

import javax.inject.Provider;

import app.subscription.PurchaseManager;
import app.subscription.SubscriptionStorage;

/**
 * Implements the raw Provider type, so get() is typed Object and the caller casts the result to
 * AuthFlow.
 */
public final class FormViewModelFactory implements
        Provider
{

    public final Provider<EmailValidator> emailValidatorProvider;
    public final Provider<PasswordValidator> passwordValidatorProvider;
    public final Provider<BusinessValidator> businessValidatorProvider;
    public final Provider<RemoteDataService> remoteDataServiceProvider;
    public final Provider<TokenStorage> preferencesStoreProvider;
    public final Provider<BusinessStorage> invoiceServiceProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<BusinessSwitcher> businessStoreProvider;
    public final Provider<SubscriptionStorage> categoryRepositoryProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<PurchaseManager> categoryStoreProvider;

    /**
     * Stores each provider as given, with no null checks; a null provider fails only later, with a
     * NullPointerException when get() calls it.
     */
    public FormViewModelFactory(
            Provider<EmailValidator> emailValidator,
            Provider<PasswordValidator> passwordValidator,
            Provider<BusinessValidator> businessValidator,
            Provider<RemoteDataService> remoteDataService,
            Provider<TokenStorage> preferencesStore,
            Provider<BusinessStorage> invoiceService,
            Provider<SettingsRepository> settingsRepository,
            Provider<BusinessSwitcher> businessStore,
            Provider<SubscriptionStorage> categoryRepository,
            Provider<UserRepository> userRepository,
            Provider<PurchaseManager> categoryStore
    ) {
        this.emailValidatorProvider = emailValidator;
        this.passwordValidatorProvider = passwordValidator;
        this.businessValidatorProvider = businessValidator;
        this.remoteDataServiceProvider = remoteDataService;
        this.preferencesStoreProvider = preferencesStore;
        this.invoiceServiceProvider = invoiceService;
        this.settingsRepositoryProvider = settingsRepository;
        this.businessStoreProvider = businessStore;
        this.categoryRepositoryProvider = categoryRepository;
        this.userRepositoryProvider = userRepository;
        this.categoryStoreProvider = categoryStore;
    }

    /**
     * Each provider is resolved once per call, left to right, and the results go to AuthFlow by
     * position. Whether two AuthFlow instances share a dependency depends only on what that
     * dependency's provider returns, because this factory caches nothing.
     */
    @Override
    public Object get() {
        return new AuthFlow(
                emailValidatorProvider.get(),
                passwordValidatorProvider.get(),
                businessValidatorProvider.get(),
                remoteDataServiceProvider.get(),
                preferencesStoreProvider.get(),
                invoiceServiceProvider.get(),
                settingsRepositoryProvider.get(),
                businessStoreProvider.get(),
                categoryRepositoryProvider.get(),
                userRepositoryProvider.get(),
                categoryStoreProvider.get()
        );
    }

    /**
     * Passes the eleven providers straight to the constructor in the same order. Each parameter
     * has a distinct Provider type, so a swapped argument is caught at compile time.
     */
    public static FormViewModelFactory create(
            Provider<EmailValidator> emailValidator,
            Provider<PasswordValidator> passwordValidator,
            Provider<BusinessValidator> businessValidator,
            Provider<RemoteDataService> remoteDataService,
            Provider<TokenStorage> preferencesStore,
            Provider<BusinessStorage> invoiceService,
            Provider<SettingsRepository> settingsRepository,
            Provider<BusinessSwitcher> businessStore,
            Provider<SubscriptionStorage> categoryRepository,
            Provider<UserRepository> userRepository,
            Provider<PurchaseManager> categoryStore
    ) {
        return new FormViewModelFactory(
                emailValidator,
                passwordValidator,
                businessValidator,
                remoteDataService,
                preferencesStore,
                invoiceService,
                settingsRepository,
                businessStore,
                categoryRepository,
                userRepository,
                categoryStore
        );
    }
}
