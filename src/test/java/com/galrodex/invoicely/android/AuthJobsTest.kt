/*
 * Drives sign-up, sign-in, password recovery and change, logout, and business and account editing
 * and deletion through the app's screens. It then checks the outcome on the local server over
 * plain HTTP, or in the app's shared preferences. Each case starts either from an empty server or
 * from an account made with driver.account, and the app signs in before reaching the main screen.
 * The private helpers log in over the REST API for a fresh token, list businesses and read toasts,
 * so server checks never rest on the app's own session. The rule cases feed one bad input at a
 * time and compare the toast each click raises.
 */
package com.galrodex.invoicely.android

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.presentation.appearance.MoreFragment
import app.ui.binding.MoreScreenBinding
import com.galrodex.invoicely.android.ui.account.AccountActivity
import com.galrodex.invoicely.android.ui.auth.AuthenticationActivity
import com.galrodex.invoicely.android.ui.auth.createbusinnes.add.AddNewBusinessActivity
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.galrodex.invoicely.android.ui.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign up, log in, passwords, businesses and account, each driven from the program's
 * start against the local server, with the checks they rest on (ErrorCode).
 */
class AuthJobsTest : AppTest() {

    @Test
    fun signUpWithTheTermsBoxGoesOnToTheFirstBusiness() {
        // Fields are addressed by position: here 0 takes the e-mail and 1 the password.
        driver.launch()
        driver.clickText("Sign up")
        driver.type(0, "new@example.com")
        driver.type(1, "secret1")
        // The terms box must be ticked, or the create button gives a toast instead of moving on
        // (see signUpRules).
        driver.click(R.id.termsAndPrivacyCheckedTextView)
        driver.click(R.id.createBusinessButton)
        // The business form's button text marks the end of sign-up, so typing only starts once
        // that form is up.
        driver.waitFor("Save business")
        driver.type(0, "Newco Ltd")
        driver.click(R.id.createBusinessButton)
        driver.waitForScreen<MainActivity>()
        // The check reads the server, not the app: a fresh login with the new credentials proves
        // the account exists and holds exactly one business.
        assertEquals(listOf("Newco Ltd"), names(businesses(login("new@example.com", "secret1"))))
    }

    @Test
    fun logInFetchesTheAccountAndLandsOnTheMainScreen() {
        driver.signedIn("main@example.com", "Main Ltd")
        driver.waitForScreen<MainActivity>()
        // Session state sits in two preference files: the user file holds the current user and
        // business, and the app file holds the subscription plan and the auth token.
        val user = driver.app.getSharedPreferences("invoicely.preferences.user", 0).all
        assertTrue(user.keys.containsAll(listOf("invoicely.user.current_user", "invoicely.user.current_business")))
        val app = driver.app.getSharedPreferences("invoicely.preferences.app", 0).all
        // Both sides go through toString, so the check holds whatever numeric type the plan was
        // stored with; PLAN_FREE is the plan an account has without setPlan.
        assertEquals(LocalServer.PLAN_FREE.toString(), app["invoicely.subscription.current_subscription"].toString())
        assertEquals("Main Ltd", currentBusinessInSwitcher())
    }

    @Test
    fun forgotPasswordMailsTheRecoveryAndWaits() {
        driver.account("forgot@example.com", "password1", "Forgot Ltd")
        driver.launch()
        driver.clickText("Reset password")
        driver.type(0, "forgot@example.com")
        driver.click(R.id.resetPasswordButton)
        val auth = driver.screen as AuthenticationActivity
        // A visible fragment tagged WAIT_CONFIRMATION, not a screen change, marks that the
        // recovery request went through.
        driver.waitUntil({ auth.supportFragmentManager.findFragmentByTag("WAIT_CONFIRMATION")?.isVisible == true }) { it }
        driver.waitFor("Check your e-mail")
        // Each sent mail comes back as a list of fields; index 0 is compared with the recipient
        // address.
        assertEquals("forgot@example.com", server.sentEmails().last()[0])
    }

    @Test
    fun aResetTokenSetsANewPassword() {
        driver.account("reset@example.com", "password1", "Reset Ltd")
        // The recovery request is posted directly, so the flow starts at the mailed link rather
        // than the reset form.
        driver.post("v1/users/password/recovery", null, """{"email":"reset@example.com"}""")
        // A tap on the mail's link: the system picks the app's activity for it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(server.sentEmails().last()[2].substringAfterLast(": ").trim()))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The link is the text after the mail field's last ": ". resolveActivity finds the app
        // activity whose intent filter accepts the link (the !! fails if none does), and naming
        // that class makes driver.start open exactly it.
        val target = driver.app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        driver.start(link.setClassName(target.packageName, target.name))
        driver.waitUntil({ driver.texts() }) { it.contains("Set password") }
        driver.type(0, "brandnew1")
        driver.click(R.id.setPasswordButton)
        // Success brings back the sign-in button; the login call then proves the server took the
        // new password.
        driver.waitUntil({ driver.screen.findViewById<View>(R.id.signInButton)?.isShown == true }) { it }
        assertTrue(call("POST", "v1/users/login", null, """{"email":"reset@example.com","password":"brandnew1"}""").contains("token"))
    }

    @Test
    fun logOutClearsLocalData() {
        driver.signedIn("out@example.com", "Out Ltd")
        driver.click(R.id.mainMenuMore)
        // The More fragment is found by type; single fails if none or more than one is attached.
        val more = (driver.screen as MainActivity).supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        // The lists still open while the boxes are cleared must not fail (an unhandled Rx error ends the app).
        val errors = mutableListOf<Throwable>()
        // The handler collects errors instead, and the finally puts the default handler back even
        // if the tap throws.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            driver.tap((more.binding as MoreScreenBinding).logoutButton)
            // driver.follow runs inside the try, so errors raised while logout finishes still
            // reach the collecting handler.
            driver.follow()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
        // Comparing with an empty list prints any collected errors in the failure message.
        assertEquals(emptyList<Throwable>(), errors)
        driver.waitForScreen<AuthenticationActivity>()
        // The user file must be empty; of the app file, only the token's absence is checked.
        assertTrue(driver.app.getSharedPreferences("invoicely.preferences.user", 0).all.isEmpty())
        assertFalse(driver.app.getSharedPreferences("invoicely.preferences.app", 0).contains("auth.token"))
        // A fresh launch must land on sign-in, so nothing left behind restores the session.
        assertTrue(driver.launch() is AuthenticationActivity)
    }

    @Test
    fun anInvalidTokenForcesLogout() {
        driver.signedIn("forced@example.com", "Forced Ltd")
        // Another device changes the password: the server revokes the app's token.
        call("PUT", "v1/users/me/password", login("forced@example.com", "password1"),
            """{"current_password":"password1","new_password":"password2"}""")
        // Opening the account screen is the first step after the revocation, and the app must
        // answer it by going back to sign-in and dropping the stored token.
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreAccountButton)
        driver.waitForScreen<AuthenticationActivity>()
        assertTrue(driver.screen.findViewById<View>(R.id.signInButton).isShown)
        assertFalse(driver.app.getSharedPreferences("invoicely.preferences.app", 0).contains("auth.token"))
    }

    @Test
    fun addABusinessThenSwitchBackFromTheAppBar() {
        driver.account("biz@example.com", "password1", "First Ltd")
        // The Pro plan is set before sign-in; the case relies on it to allow a second business.
        server.setPlan("biz@example.com", LocalServer.PLAN_PRO)
        driver.signIn("biz@example.com", "password1")
        driver.click(R.id.businessSwitcherButton)
        driver.clickText("Add business")
        driver.waitForScreen<AddNewBusinessActivity>()
        driver.type(0, "Second Ltd")
        driver.click(R.id.createBusinessButton)
        driver.waitForScreen<MainActivity>()
        assertEquals(listOf("First Ltd", "Second Ltd"), names(businesses(login("biz@example.com", "password1"))))
        // After the add, the switcher's first row must name the new business as current.
        driver.waitUntil({ currentBusinessInSwitcher() }) { it == "Second Ltd" }
        // Tapping the other row in the open switcher makes that business current again.
        driver.clickText("First Ltd")
        driver.waitUntil({ currentBusinessInSwitcher() }) { it == "First Ltd" }
    }

    @Test
    fun editTheBusinessProfile() {
        driver.signedIn("edit@example.com", "Edit Ltd")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreBusinessSettingsButton)
        driver.type(0, "Edited Ltd")
        driver.type(1, "edited-shop")
        driver.menu(R.id.action_settings_save)
        // waitUntil returns the last polled value, so business holds the server record once its
        // name has changed.
        var business = driver.waitUntil({ businesses(login("edit@example.com", "password1")).getJSONObject(0) }) { it.getString("name") == "Edited Ltd" }
        assertEquals("edited-shop", business.getString("identifier"))
        // The business information, edited like a client.
        driver.click(R.id.businessSettingsBusinessInformationButton)
        driver.waitForScreen<ClientDetailActivity>()
        // The client form is reused for the business; its first text reading Business shows it has
        // loaded.
        driver.waitUntil({ driver.texts().firstOrNull() }) { it == "Business" }
        driver.type(0, "Grace")
        // Index 2 takes the company name, and index 1 is left as it was.
        driver.type(2, "Edited Holdings")
        driver.menu(R.id.action_settings_save)
        // The record is read again after the wait, so both fields are checked from the same saved
        // state.
        driver.waitUntil({ businesses(login("edit@example.com", "password1")).getJSONObject(0).optString("first_name") == "Grace" }) { it }
        business = businesses(login("edit@example.com", "password1")).getJSONObject(0)
        assertEquals("Edited Holdings", business.getString("company_name"))
        // The display name saved earlier must survive the information save.
        assertEquals("Edited Ltd", business.getString("name"))
    }

    @Test
    fun deleteABusinessSwitchesToAnotherThenTheLastLogsOut() {
        driver.account("del@example.com", "password1", "Keep Ltd")
        server.setPlan("del@example.com", LocalServer.PLAN_PRO)
        // The second business is made over HTTP with primary_entity false, so the first one stays
        // primary.
        driver.post("v1/businesses", login("del@example.com", "password1"), """{"name":"Gone Ltd","primary_entity":false}""")
        driver.signIn("del@example.com", "password1")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreBusinessSettingsButton)
        // Business settings shows the current business's name in brackets; here the added business
        // is current after sign-in.
        driver.waitUntil({ driver.texts() }) { it.contains("[Gone Ltd]") }
        driver.click(R.id.businessSettingsDeleteBusiness)
        driver.clickText("Delete")
        // Deleting one of two businesses leaves one on the server, and the app switches to it
        // rather than logging out.
        driver.waitUntil({ names(businesses(login("del@example.com", "password1"))) }) { it == listOf("Keep Ltd") }
        driver.waitUntil({ driver.texts() }) { it.contains("[Keep Ltd]") }
        driver.click(R.id.businessSettingsDeleteBusiness)
        driver.clickText("Delete")
        // Deleting the last business ends the session: the app goes back to sign-in and the server
        // lists no businesses.
        driver.waitForScreen<AuthenticationActivity>()
        assertEquals(0, businesses(login("del@example.com", "password1")).length())
    }

    @Test
    fun editTheAccountAndChangeThePasswordKeepingTheNewToken() {
        driver.signedIn("acc@example.com", "Acc Ltd")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreAccountButton)
        driver.waitForScreen<AccountActivity>()
        driver.type(0, "Ada")
        driver.type(1, "Lovelace")
        // Indices 3, 4 and 5 are the current password, the new one and its repeat; index 2 is
        // skipped.
        driver.type(3, "password1")
        driver.type(4, "password2")
        driver.type(5, "password3")
        // A repeat that differs from the new password is refused with a toast.
        assertEquals("The passwords do not match", awaitToast { driver.menu(R.id.action_settings_save) })
        driver.type(5, "password2")
        assertEquals("Account updated", awaitToast { driver.menu(R.id.action_settings_save) })
        // The token stored after the change is the one used for v1/users/me, which shows the app
        // kept a token that still works after the password change.
        val token = driver.app.getSharedPreferences("invoicely.preferences.app", 0).getString("auth.token", "")!!
        val user = JSONObject(driver.get("v1/users/me", token))
        assertEquals("Ada Lovelace", user.getString("first_name") + " " + user.getString("last_name"))
        assertTrue(call("POST", "v1/users/login", null, """{"email":"acc@example.com","password":"password2"}""").contains("token"))
    }

    @Test
    fun deleteTheAccount() {
        driver.signedIn("gone@example.com", "Gone Ltd")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreAccountButton)
        driver.click(R.id.accountDeleteButton)
        driver.clickText("Delete")
        driver.waitForScreen<AuthenticationActivity>()
        // A deleted account's credentials are refused with invalid_credentials.
        assertTrue(call("POST", "v1/users/login", null, """{"email":"gone@example.com","password":"password1"}""").contains("invalid_credentials"))
    }

    /** MISSING_EMAIL, MISSING_PASSWORD and INVALID_CREDENTIALS on the sign-in screen. */
    @Test
    fun signInRules() {
        // Each helper call types over both fields, so one screen serves all three cases in a row.
        driver.account("rules@example.com", "password1", "Rules Ltd")
        driver.launch()
        assertEquals("Enter your e-mail", signInError("", "password1"))
        assertEquals("Enter your password", signInError("rules@example.com", ""))
        assertEquals("Wrong e-mail or password", signInError("rules@example.com", "password9"))
        // No bad input may move the app off the sign-in screen.
        driver.waitForScreen<AuthenticationActivity>()
    }

    /** MISSING_EMAIL, MISSING_PASSWORD, REQUIRE_PRIVACY_AND_TERMS, PASSWORD_TOO_SHORT, EMAIL_ALREADY_EXISTS on sign-up. */
    @Test
    fun signUpRules() {
        driver.account("taken@example.com", "password1", "Taken Ltd")
        driver.launch()
        driver.clickText("Sign up")
        // A malformed address reports as a missing e-mail, and a password of one space counts as
        // missing.
        assertEquals("Enter your e-mail", signUpError("not-an-email", "secret1", terms = true))
        assertEquals("Enter your password", signUpError("fresh@example.com", " ", terms = true))
        assertEquals("Accept the Terms and the Privacy Policy", signUpError("fresh@example.com", "secret1", terms = false))
        // Three characters are too short while seven pass, so the minimum lies between 4 and 7.
        assertEquals("The password is too short", signUpError("fresh@example.com", "abc", terms = true))
        assertEquals("This e-mail is already registered", signUpError("taken@example.com", "secret1", terms = true))
        // None of the refused attempts may have created the account.
        assertTrue(call("POST", "v1/users/login", null, """{"email":"fresh@example.com","password":"abc"}""").contains("invalid_credentials"))
    }

    /** EMPTY_BUSINESS_NAME, EMPTY_VANITY_URL and VANITY_URL_CONTAIN_SPACES on the first business. */
    @Test
    fun createBusinessRules() {
        driver.launch()
        driver.clickText("Sign up")
        driver.type(0, "shop@example.com")
        driver.type(1, "secret1")
        driver.click(R.id.termsAndPrivacyCheckedTextView)
        driver.click(R.id.createBusinessButton)
        driver.waitFor("Save business")
        assertEquals("Enter a business name", createBusinessError())
        // The domain box is the form's only shown CheckBox; once ticked, the vanity URL becomes
        // required.
        val domainBox = driver.shown().filterIsInstance<android.widget.CheckBox>().single()
        driver.tap(domainBox)
        assertEquals("Enter a vanity URL", createBusinessError())
        // Field 1 takes the vanity URL.
        driver.type(1, "my shop")
        assertEquals("The vanity URL must not contain spaces", createBusinessError())
        // No refused attempt may reach the server.
        assertEquals(0, businesses(login("shop@example.com", "secret1")).length())
    }

    /**
     * Fills the sign-in form and returns the text of the toast the button raises.
     */
    private fun signInError(email: String, password: String): String? {
        driver.type(0, email)
        driver.type(1, password)
        return clickForToast(R.id.signInButton)
    }

    private fun signUpError(email: String, password: String, terms: Boolean): String? {
        driver.type(0, email)
        driver.type(1, password)
        val box = driver.screen.findViewById<android.widget.CheckBox>(R.id.termsAndPrivacyCheckedTextView)
        // Taps only when the box differs from the wanted state, since each tap toggles it.
        if (box.isChecked != terms) driver.tap(box)
        return clickForToast(R.id.createBusinessButton)
    }

    private fun createBusinessError(): String? = clickForToast(R.id.createBusinessButton)

    private fun clickForToast(id: Int): String? = awaitToast { driver.click(id) }

    /**
     * Resetting first drops earlier toasts, so the toast read afterwards comes from this action;
     * the predicate accepts any text.
     */
    private fun awaitToast(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        return driver.toast { true }
    }

    /** Opens the business switcher of the app bar; its first row is the current business. */
    private fun currentBusinessInSwitcher(): String {
        // When driver.root() is the activity's own decor view, no other window is on top, so the
        // switcher is opened first; otherwise the open one is read.
        if (driver.root() == driver.screen.window.decorView) driver.click(R.id.businessSwitcherButton)
        return driver.texts().first()
    }

    /**
     * Logs in over HTTP on every call, so each check uses its own token and not the app's.
     */
    private fun login(email: String, password: String): String =
        JSONObject(call("POST", "v1/users/login", null, """{"email":"$email","password":"$password"}""")).getString("token")

    private fun businesses(token: String): JSONArray = JSONObject(driver.get("v1/businesses", token)).getJSONArray("data")

    /**
     * Keeps the server's order, which the two-business check expects to be creation order.
     */
    private fun names(businesses: JSONArray): List<String> = (0 until businesses.length()).map { businesses.getJSONObject(it).getString("name") }

    /**
     * Statuses of 400 and above are read from the error stream, so refused calls return their
     * error body (such as invalid_credentials) instead of throwing.
     */
    private fun call(method: String, path: String, token: String?, json: String?): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The Bearer header is set only when a token is given; login calls pass null.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // use closes the output stream once the body is written.
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { it.readBytes().decodeToString() }
    }
}
