/*
 * Runs the sign-in, sign-up, password recovery and reset, business creation and plan selection
 * steps. Each step validates its input, calls the remote service, writes the results to local
 * storage and returns the next AuthState2 screen. Validation failures throw InvoicelyException
 * with an ErrorCode before any remote call is made. Sign-in and sign-up save the token before they
 * fetch businesses or identify the user. addNewBusiness and createFirstBusiness share
 * createBusiness and differ only in how they store the result.
 */
package app.auth

import app.subscription.PurchaseManager
import app.subscription.SubscriptionStorage
import app.auth.transition.AuthState2
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.model.Business
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.SubscriptionType
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import com.galrodex.invoicely.android.data.remote.RemoteDataService
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.UserRepository
import com.galrodex.invoicely.android.data.toBusiness
import com.galrodex.invoicely.android.data.validator.BusinessValidator
import com.galrodex.invoicely.android.data.validator.EmailValidator
import com.galrodex.invoicely.android.data.validator.PasswordValidator
import io.sentry.core.Sentry
import io.sentry.core.protocol.User as SentryUser

class AuthFlow(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val businessValidator: BusinessValidator,
    private val remoteService: RemoteDataService,
    private val authStorage: TokenStorage,
    private val businessStorage: BusinessStorage,
    private val settingsRepository: SettingsRepository,
    private val businessSwitcher: BusinessSwitcher,
    private val subscriptionStorage: SubscriptionStorage,
    private val userRepository: UserRepository,
    private val subscriptionManager: PurchaseManager,
) {

    suspend fun addNewBusiness(
        name: String,
        vanityUrl: String?,
        hasDomain: Boolean,
    ): AuthState2 {
        val business = createBusiness(
            name = name,
            vanityUrl = vanityUrl,
            hasDomain = hasDomain
        )

        // The new business goes through businessSwitcher rather than businessStorage.saveBusiness,
        // and the method always returns MAIN.
        businessSwitcher.switchBusiness(business)

        return AuthState2.MAIN
    }

    private suspend fun createBusiness(
        name: String,
        vanityUrl: String?,
        hasDomain: Boolean,
    ): Business {
        // With a domain the vanity URL is sent in place of the business name
        val businessNameOrVanityUrl = if (hasDomain) vanityUrl else name
        // The first argument is the vanity URL when hasDomain is true and the name otherwise, so
        // which field is reported empty depends on hasDomain.
        val validationState = businessValidator.validate(
            businessNameOrVanityUrl,
            vanityUrl,
            hasDomain
        )

        if (!businessValidator.isValid(validationState)) {
            // Each invalid state maps to its own ErrorCode. VALID maps to null, which falls back
            // to UNKNOWN_ERROR; that happens only if isValid rejects a VALID state.
            throw InvoicelyException(
                errorCode = when (validationState) {
                    BusinessValidator.BusinessValidationState.VALID -> null
                    BusinessValidator.BusinessValidationState.EMPTY_BUSINESS_NAME -> ErrorCode.EMPTY_BUSINESS_NAME
                    BusinessValidator.BusinessValidationState.EMPTY_VANITY_URL -> ErrorCode.EMPTY_VANITY_URL
                    BusinessValidator.BusinessValidationState.VANITY_URL_CONTAINS_SPACE -> ErrorCode.VANITY_URL_CONTAIN_SPACES
                } ?: ErrorCode.UNKNOWN_ERROR
            )
        }

        // orEmpty sends "" when hasDomain is true and vanityUrl is null. primaryEntity is true
        // only when no business is stored yet, so the first business created is the primary one.
        return remoteService.createBusiness(
            businessName = businessNameOrVanityUrl.orEmpty(),
            defaultCurrency = null,
            primaryEntity = !businessStorage.hasBusiness()
        ).toBusiness()
    }

    suspend fun createFirstBusiness(
        name: String,
        vanityUrl: String?,
        hasDomain: Boolean,
    ): AuthState2 {
        val business = createBusiness(
            name = name,
            vanityUrl = vanityUrl,
            hasDomain = hasDomain
        )

        // The business is stored as current before settings are fetched, so the fetch happens with
        // a current business in storage.
        businessStorage.saveBusiness(
            business = business,
            storeAsCurrent = true
        )

        settingsRepository.fetch()

        // CHOOSE_PLAN is returned only when purchasing is enabled; otherwise the plan step is
        // skipped.
        return if (subscriptionManager.isPurchasingEnabled) {
            AuthState2.CHOOSE_PLAN
        } else {
            AuthState2.MAIN
        }
    }

    /**
     * Loads the current user, passes it to the purchase manager and tags Sentry with the user's
     * hash as its id. A null user gives Sentry null, which clears any user set earlier.
     */
    private suspend fun identifyUser() {
        val user = userRepository.fetchCurrentUser()

        subscriptionManager.onUserChanged(user)

        Sentry.setUser(
            user?.let {
                SentryUser().apply {
                    id = it.hash
                }
            }
        )
    }

    fun hasBusinessAndSubscription(): Boolean {
        // Both checks must pass: a stored business alone, without an active subscription, gives
        // false.
        return businessStorage.hasBusiness() && subscriptionStorage.hasActiveSubscription()
    }

    suspend fun recoveryPassword(email: String): AuthState2 {
        // Only the email is checked; the server's reply is not inspected, and the method always
        // moves to WAIT_CONFIRMATION.
        if (!emailValidator.validate(email)) {
            throw InvoicelyException(errorCode = ErrorCode.MISSING_EMAIL)
        }

        remoteService.recoveryPassword(email)

        return AuthState2.WAIT_CONFIRMATION
    }

    suspend fun resetPassword(email: String, password: String): AuthState2 {
        // Only the password is validated here; the email is passed through unchecked.
        if (!passwordValidator.isValid(password)) {
            throw InvoicelyException(errorCode = ErrorCode.MISSING_PASSWORD)
        }

        remoteService.resetPassword(email, password)

        return AuthState2.SIGN_IN
    }

    fun selectSubscription(
        subscription: Subscription,
        type: SubscriptionType,
    ): AuthState2 {
        subscriptionStorage.setCurrentSubscription(
            subscription.identifier,
            type,
            null
        )

        return AuthState2.MAIN
    }

    suspend fun signIn(email: String, password: String): AuthState2 {
        if (!emailValidator.validate(email)) {
            throw InvoicelyException(errorCode = ErrorCode.MISSING_EMAIL)
        }
        // Sign-in rejects only an empty password, while signUp and resetPassword require isValid.
        // This lets existing passwords that fail the current rules still sign in.
        if (passwordValidator.validate(password) == PasswordValidator.PasswordValidationState.EMPTY) {
            throw InvoicelyException(errorCode = ErrorCode.MISSING_PASSWORD)
        }

        val token = remoteService.signIn(email, password)

        authStorage.saveToken(token.token)

        val businesses = remoteService.getBusinesses()

        businessStorage.saveBusinesses(businesses)
        identifyUser()

        // This check runs after the fetched list is saved. An account with zero businesses goes to
        // CREATE_BUSINESS and skips the settings fetch.
        if (!businessStorage.hasBusiness()) {
            return AuthState2.CREATE_BUSINESS
        }

        settingsRepository.fetch()

        return AuthState2.MAIN
    }

    suspend fun signUp(
        email: String,
        password: String,
        acceptedPrivacyAndTerms: Boolean,
    ): AuthState2 {
        // The checks run in order (email, password, terms), and only the first failure is thrown.
        // For example, a bad email with unchecked terms reports MISSING_EMAIL.
        if (!emailValidator.validate(email)) {
            throw InvoicelyException(errorCode = ErrorCode.MISSING_EMAIL)
        }
        if (!passwordValidator.isValid(password)) {
            throw InvoicelyException(errorCode = ErrorCode.MISSING_PASSWORD)
        }
        if (!acceptedPrivacyAndTerms) {
            throw InvoicelyException(errorCode = ErrorCode.REQUIRE_PRIVACY_AND_TERMS)
        }

        val token = remoteService.signUp(email, password)

        authStorage.saveToken(token.token)
        identifyUser()

        // A new account has no business yet, so sign-up always leads to business creation.
        return AuthState2.CREATE_BUSINESS
    }

}
