/*
 * Runs the client repository against a LocalServer, with its dependencies assembled by hand from
 * the app's provider classes and generated factories rather than through a component. Each test
 * starts from a fresh server, a signed-up account and one fetched business (signUpWithABusiness),
 * and stop clears the server URL afterwards. The tests cover storing a fetched list, sending and
 * storing an edit, and turning server errors into the app's error codes and messages, including
 * the forced logout on a rejected token.
 */
package com.galrodex.invoicely.android.data.repository

import android.content.Context
import android.content.SharedPreferences
import app.auth.AuthStateHolder
import app.auth.BusinessManager
import app.auth.InvoiceSyncerFactory
import app.auth.PreferencesStoreFactory
import app.auth.SessionManagerFactory
import app.auth.TokenStorage
import app.clients.ClientDto
import app.core.schedulers.SchedulerProvider
import app.di.modules.ApiConstants
import app.di.modules.AppPreferencesProvider
import app.di.modules.GsonProvider
import app.di.modules.ObjectBoxStoreProvider
import app.di.modules.OkHttpClientProvider
import app.di.modules.RemoteApiProvider
import app.di.modules.ResourcesProvider
import app.di.modules.RetrofitProvider
import app.di.modules.ThirdServiceProvider
import app.di.modules.UserPreferencesProvider
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.DefaultErrorMessageFactory_Factory
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.local.LocalBusinessStorage_Factory
import com.galrodex.invoicely.android.data.local.objectbox.LocalSubscriptionStorage_Factory
import com.galrodex.invoicely.android.data.local.objectbox.dao.ObjectBoxClientsLocalDataSource_Factory
import com.galrodex.invoicely.android.data.remote.InvoicelyException
import com.galrodex.invoicely.android.data.remote.RemoteDataService_Factory
import com.galrodex.invoicely.android.data.remote.ServerSettings
import com.galrodex.invoicely.android.data.state.AuthState
import com.galrodex.invoicely.android.data.state.SessionUnauthenticatedReason
import com.galrodex.invoicely.android.data.toConnectionRequest
import com.google.gson.Gson
import io.objectbox.BoxStore
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The client repository against the local server, wired as AppComponent wires it: the providers
 * of app.di.modules and the generated factories.
 */
@RunWith(RobolectricTestRunner::class)
class ClientRepositoryServerTest {

    private lateinit var server: LocalServer
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The root provider: every provider that needs an Android context gets Robolectric's
     * application through this.
     */
    private val seed = Provider { context }
    private val apiConstants = ApiConstants()

    /**
     * Casts a provider to the Provider of the type it yields; the cast is unchecked, so a wrong
     * type only fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Provider<*>.typed(): Provider<T> = this as Provider<T>

    /**
     * Memoises a provider: the first get() builds the value and every later get() returns that
     * same instance, as a singleton scope would. Providers without single() build anew on each
     * get(). JUnit creates a new test instance per test, so these start empty for each test.
     */
    private fun <T> Provider<T>.single(): Provider<T> { val value by lazy { get() }; return Provider { value } }

    private val appPreferences = AppPreferencesProvider(seed).typed<SharedPreferences>()
    /**
     * Single, so the token saved in signUpWithABusiness and in the revoked-token test lives in the
     * same instance that OkHttpClientProvider and SessionManagerFactory are given.
     */
    private val tokenStorage = PreferencesStoreFactory(appPreferences).typed<TokenStorage>().single()
    private val authStateHolder = SessionManagerFactory(tokenStorage).typed<AuthStateHolder>().single()
    /**
     * Single, so business storage, the client data source and subscription storage all share one
     * store.
     */
    private val boxStore = ObjectBoxStoreProvider(seed).typed<BoxStore>().single()
    private val businessStorage = LocalBusinessStorage_Factory.create(UserPreferencesProvider(seed).typed(), boxStore)
    private val schedulers = ThirdServiceProvider.SingletonHolder.INSTANCE.typed<SchedulerProvider>()
    private val gson = GsonProvider.SingletonHolder.INSTANCE.typed<Gson>()
    private val retrofit = RetrofitProvider(apiConstants, OkHttpClientProvider(apiConstants, seed, tokenStorage).typed(), gson)
        .typed<Retrofit>()
    /**
     * Single, so setup calls and the repository share one RemoteDataService.
     */
    private val remote = RemoteDataService_Factory.create(RemoteApiProvider(apiConstants, retrofit).typed(), authStateHolder, gson).single()
    private val businessManager = InvoiceSyncerFactory(businessStorage.typed()).typed<BusinessManager>()
    /**
     * Not memoised: each clients.get() builds a fresh repository, but over the shared store and
     * remote service, so a client created through one get() is found through the next.
     */
    private val clients = ClientRepository_Factory.create(
        businessStorage.typed(), remote,
        ObjectBoxClientsLocalDataSource_Factory.create(boxStore, schedulers).typed(),
        RepositoryBusinessHelper_Factory.create(businessStorage, businessManager.typed())
    )
    /**
     * Turns an InvoicelyException into an ErrorCode and a message taken from the app's resources.
     */
    private val errorMessages = DefaultErrorMessageFactory_Factory.create(
        LocalSubscriptionStorage_Factory.create(appPreferences, schedulers, boxStore).typed(),
        ResourcesProvider(seed).typed()
    )

    @Before
    fun signUpWithABusiness() = runBlocking {
        server = LocalServer.start()
        // Set before the first remote call of each test and cleared again in stop.
        ServerSettings.baseUrl = server.baseUrl()
        // signUp returns the token, which is saved so later requests are authenticated. The
        // business created next becomes current only once fetch stores it locally, which
        // businessId below relies on.
        tokenStorage.get().saveToken(remote.get().signUp("ada@example.com", "secret-password").token)
        remote.get().createBusiness("Ada Ltd", "EUR", true)
        DefaultBusinessRepository_Factory.create(remote, businessStorage.typed(), businessManager.typed()).get().fetch()
    }

    @After
    fun stop() {
        // Clears the static URL so nothing run later reaches this stopped server.
        ServerSettings.baseUrl = null
        server.stop()
    }

    /**
     * Read from local storage on each use, so it is the remote id of the business fetched during
     * setup.
     */
    private val businessId get() = businessStorage.get().getCurrentBusiness().remoteId

    @Test
    fun fetchedListIsStoredAndReadBack() = runBlocking {
        // Created directly on the server, so only fetch can bring this client into local storage.
        remote.get().createClient(businessId, ClientDto(companyName = "Globex", currency = "EUR", language = "en").toConnectionRequest())
        clients.get().fetch(businessId)

        // blockingFirst takes the first emission of the stored-clients stream: the list as it
        // stands after fetch.
        val stored = clients.get().allByBusiness().blockingFirst()
        assertEquals(listOf("Globex"), stored.map { it.companyName })
        // fetch tags each stored client with the business it was fetched for.
        assertEquals(businessId, stored.single().remoteBusinessId)
    }

    @Test
    fun editIsSentAndStored() = runBlocking {
        val created = clients.get().create(ClientDto(companyName = "Globex", currency = "EUR", language = "en"))
        clients.get().edit(ClientDto(hash = created.hash, companyName = "Initech", currency = "EUR", language = "en"))

        // Checked on both sides: the server holds the new name, and so does the local copy read by
        // hash.
        assertEquals("Initech", remote.get().getClient(businessId, created.hash).companyName)
        assertEquals("Initech", clients.get().getByHash(created.hash).companyName)
    }

    @Test
    fun serverErrorsBecomeTheAppsMessages() = runBlocking {
        // A client id the server does not know comes back as a validation error, not as a separate
        // not-found code.
        val missing = failure { clients.get().byId(businessId, "no-such-client") }
        assertEquals(ErrorCode.VALIDATION_ERROR, errorMessages.get().create(missing).errorCode)

        // A token the server does not accept, so the next call is rejected as an invalid token.
        tokenStorage.get().saveToken("revoked")
        val invalidToken = failure { clients.get().fetch(businessId) }
        val message = errorMessages.get().create(invalidToken)
        assertEquals(ErrorCode.INVALID_TOKEN, message.errorCode)
        assertEquals(context.getString(R.string.login_error_invalid_credentials), message.message)
        // A rejected token also ends the session: the auth state turns Unauthenticated with the
        // forced-logout reason, and the stored token is removed.
        assertEquals(
            AuthState.Unauthenticated(SessionUnauthenticatedReason.LogoutForcedByInvalidAccessToken),
            authStateHolder.get().state.blockingFirst()
        )
        assertFalse(tokenStorage.get().hasToken())
    }

    /**
     * Runs call and returns the InvoicelyException it throws; any other exception propagates, and
     * a call that succeeds fails the test.
     */
    private suspend fun failure(call: suspend () -> Unit): InvoicelyException {
        try {
            call()
        } catch (e: InvoicelyException) {
            return e
        }
        fail("the server call did not fail")
        // fail always throws, so this line never runs; it lets the function end without a return
        // value, since Kotlin does not know that fail never returns.
        throw AssertionError()
    }
}
