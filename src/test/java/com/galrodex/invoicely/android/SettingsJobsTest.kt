/*
 * Drives the app from its start through the business-settings hub, the More tab and the plan
 * screens. Each test makes its own account with server calls, then checks both what the screens
 * show and what the server stored. signedIn fills the token and business fields that
 * serverSettings reads, so it must run before any server read. openSettings, save and reopenShows
 * act on whatever screen the driver is on, so the order of calls follows the screen flow. Plans
 * are changed on the local server directly, and feature gates are also checked through the main
 * screen's view model.
 */
package com.galrodex.invoicely.android

import android.content.Intent
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.presentation.settings.provider.SelectorFragment
import app.di.provider.statement.StatementListFragment
import app.statement.factory.FeatureResult
import app.statement.factory.LimitedItemsController
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.ui.auth.chooseplan.change.ChoosePlanActivity
import com.galrodex.invoicely.android.ui.main.MainActivity
import com.galrodex.invoicely.android.ui.business_settings.BusinessSettingsActivity
import com.galrodex.invoicely.android.ui.business_settings.dranebex.PaymentIntegrationsActivity
import com.galrodex.invoicely.android.ui.business_settings.general_preferences.GeneralPreferencesActivity
import com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.BrameNixActivity
import com.galrodex.invoicely.android.ui.business_settings.notes_and_emails.template.TemplateEmailActivity
import com.galrodex.invoicely.android.ui.business_settings.statement_preferences.StatementPreferencesActivity
import com.galrodex.invoicely.android.ui.saved_items.SavedItemsActivity
import com.galrodex.invoicely.android.ui.subscriptions.SubscriptionsActivity
import com.galrodex.invoicely.android.ui.tax_discount_shipping.TaxDiscountShippingActivity
import localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings, templates, payment integrations, theme and plans, driven from the program's start. */
class SettingsJobsTest : AppTest() {

    /**
     * Session token from driver.account, used by serverSettings and the hub test's business read;
     * being lateinit, reading it before signedIn throws.
     */
    private lateinit var token: String
    /**
     * Id of the business driver.account made; it stays 0 until signedIn runs, so a settings path
     * built earlier would name business 0.
     */
    private var business = 0L

    /** An account made by the test's own calls, put on [plan] (when given) before it signs in. */
    private fun signedIn(email: String, plan: Long? = null) {
        // driver.account returns a pair, token first and business id second; both go into the
        // fields so the helpers can reach the server as this account.
        driver.account(email, "password1", "Acme Ltd").let { token = it.first; business = it.second }
        // The plan is set before sign-in, so the app's first fetch of the user already sees it;
        // with no plan the account keeps the server's default, which these tests show as Free.
        plan?.let { server.setPlan(email, it) }
        driver.signIn(email, "password1")
    }

    /**
     * Reaches the hub through the More tab, so it expects the main screen, as it is right after
     * sign-in.
     */
    private fun openSettings() {
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreBusinessSettingsButton)
    }

    /** The business's settings as the server holds them, read with the test's own calls. */
    private fun serverSettings(): JSONObject = JSONObject(driver.get("v1/businesses/$business/settings", token))

    /** Leaves the screen and opens it again from the hub: it shows [shown]. */
    private fun reopenShows(button: Int, vararg shown: String) {
        // Back must land on the hub for the click on [button] to work, so this only fits screens
        // opened from the hub; containsAll ignores order and any other texts shown.
        driver.back()
        driver.click(button)
        driver.waitUntil({ texts() }) { it.containsAll(shown.toList()) }
    }


    /**
     * The hub, the general, statement and template screens all save through this same menu id.
     */
    private fun save() = driver.menu(R.id.action_settings_save)

    /**
     * Every text the driver reads on the current screen, used as the condition of most waits.
     */
    private fun texts() = driver.texts()

    @Test
    fun theSettingsHubOpensEachSettingsScreen() {
        signedIn("hub@example.com")
        openSettings()
        driver.waitForScreen<BusinessSettingsActivity>()
        // The map reads only each pair's button and records the screen class current right after
        // its click, then goes back to the hub for the next one; the expected classes are spelled
        // out again in the assertion, in the same order.
        val opened = listOf(
            R.id.businessSettingsGeneralPreferencesButton to GeneralPreferencesActivity::class.java,
            R.id.businessSettingsStatementPreferencesButton to StatementPreferencesActivity::class.java,
            R.id.businessSettingsBusinessBrameNixButton to BrameNixActivity::class.java,
            R.id.businessSettingsPaymentIntegrationsButton to PaymentIntegrationsActivity::class.java,
            R.id.businessSettingsTaxesDiscountsShippingButton to TaxDiscountShippingActivity::class.java,
            R.id.businessSettingsSavedItemsButton to SavedItemsActivity::class.java,
        ).map { (button, _) ->
            driver.click(button)
            // Read straight after the click with no wait, so the new screen must already be
            // current when click returns.
            val screen = driver.screen.javaClass
            driver.back()
            screen
        }
        assertEquals(listOf(GeneralPreferencesActivity::class.java, StatementPreferencesActivity::class.java,
            BrameNixActivity::class.java, PaymentIntegrationsActivity::class.java,
            TaxDiscountShippingActivity::class.java, SavedItemsActivity::class.java), opened)
        // The hub itself renames the business.
        driver.type(0, "Acme Trading")
        save()
        // The account has one business, so entry 0 of the business list is the one renamed; the
        // wait repeats the read until the server holds the new name.
        driver.waitUntil({ JSONObject(driver.get("v1/businesses", token)).getJSONArray("data").getJSONObject(0).getString("name") }) { it == "Acme Trading" }
    }

    @Test
    fun generalPreferencesAreSavedAndShownAgain() {
        signedIn("general@example.com")
        openSettings()
        driver.click(R.id.businessSettingsGeneralPreferencesButton)
        // The unit shown before any change, used as a sign the screen has loaded before its check
        // box is read.
        driver.waitUntil({ texts() }) { it.contains("Kilometers") }
        // Invoice appearance: the free plan keeps the branding, and says so.
        val branding = driver.shown().filterIsInstance<CheckBox>().single()
        assertEquals("Show Invoicely branding (upgrade to hide)", branding.text.toString())
        // Both together: the box stays ticked and cannot be unticked on this plan.
        assertTrue(branding.isChecked && !branding.isEnabled)
        // A custom domain is not on the free plan either: a tap on it says so.
        driver.clickText("Custom domain")
        driver.toast { it == "Custom domains are not available on the Free plan" }
        // The unit is picked in a sheet and confirmed with its apply button; for Miles the server
        // stores "mile", which the wait below looks for.
        driver.clickText("Mileage unit")
        driver.clickText("Miles")
        driver.click(R.id.generalPreferenceSelectorApplyButton)
        // The currency from the searchable selector, scrolled to the euro.
        driver.clickText("Primary currency")
        // The selector is a fragment inside one of the screen's fragments, so the search goes one
        // child level down; single() requires exactly one.
        val selector = (driver.screen as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SelectorFragment>().single()
        // The list only lays out rows near its scroll position, so it is scrolled to the index of
        // the EUR payload in the selector's own list before the row's text can be clicked.
        driver.root().findViewById<RecyclerView>(R.id.selectorRecyclerView)
            .scrollToPosition(selector.viewModel.itemList.indexOfFirst { it.payload == "EUR" })
        driver.clickTextAfterFrames("EUR")
        driver.click(R.id.selectorApplyButton)
        save()
        // Waits on the mileage unit only, then reads the currency from the same snapshot, so both
        // must be stored by the one save.
        val settings = driver.waitUntil({ serverSettings() }) { it.getString("mileage_unit") == "mile" }
        assertEquals("EUR", settings.getString("default_currency"))
        // The reopened screen loads from the server and must show both choices by their display
        // names.
        reopenShows(R.id.businessSettingsGeneralPreferencesButton, "Miles", "Euro (EUR)")
    }

    @Test
    fun statementPreferencesAreSavedThroughTheSheet() {
        signedIn("statement@example.com")
        openSettings()
        driver.click(R.id.businessSettingsStatementPreferencesButton)
        // The due term is chosen in a sheet and applied; the server keeps "Due after 30 days" as
        // the string "30".
        driver.click(R.id.statementPreferencesInvoiceDue)
        driver.clickText("Due after 30 days")
        driver.click(R.id.generalPreferenceSelectorApplyButton)
        save()
        driver.waitUntil({ serverSettings().getString("default_invoice_due") }) { it == "30" }
        reopenShows(R.id.businessSettingsStatementPreferencesButton, "Due after 30 days")
    }

    @Test
    fun aNoteAndAnEmailTemplateAreSavedAndShownAgain() {
        signedIn("templates@example.com", LocalServer.PLAN_PRO)
        openSettings()
        driver.click(R.id.businessSettingsBusinessBrameNixButton)
        driver.waitUntil({ texts() }) { it.contains("Notes & e-mails") }
        // A default note has its text only.
        driver.click(R.id.brameNixInvoiceDefaultNoteButton)
        driver.waitForScreen<TemplateEmailActivity>()
        // The note screen has exactly one field, so type(0) fills the note itself.
        assertEquals(1, driver.fields().size)
        driver.type(0, "Thank you for your business.")
        save()
        driver.waitUntil({ serverSettings().getString("invoice_default_note") }) { it == "Thank you for your business." }
        driver.back()
        // An e-mail has its subject first, then its text.
        driver.click(R.id.brameNixSendInvoiceButton)
        // The subject is found as the first bracketed text, the form in which the driver's texts
        // give a field's content, as the note check further down also relies on.
        driver.waitUntil({ texts().firstOrNull { it.startsWith("[") } }) { it == "[Invoice {number} from {business}]" }
        driver.type(0, "Your invoice {number}")
        save()
        driver.waitUntil({ serverSettings().getString("email_send_invoice_subject") }) { it == "Your invoice {number}" }
        driver.back()
        driver.click(R.id.brameNixInvoiceDefaultNoteButton)
        // Reopening the note screen shows the saved text in its field, so it was loaded back, not
        // just kept on screen.
        driver.waitUntil({ texts() }) { it.contains("[Thank you for your business.]") }
        driver.back()
        // An automatic reminder's box turns it on, and stays ticked.
        driver.click(R.id.brameNixAutomaticPaymentReminder1Button)
        // waitUntil returns the list once it is non-empty; the first box is the reminder's switch.
        val box = driver.waitUntil({ driver.shown().filterIsInstance<CheckBox>() }) { it.isNotEmpty() }.first()
        driver.tap(box)
        driver.follow()
        // Read after the tap and follow, so it checks the state once the screen has handled the
        // tap.
        assertTrue(box.isChecked)
        save()
        // optBoolean gives false while the key is absent, so the wait goes on until the server
        // holds true.
        driver.waitUntil({ serverSettings().optBoolean("email_auto_invoice_payment_reminder_1_enabled") }) { it }
    }

    @Test
    fun paymentIntegrationsAreSavedAndShownAgain() {
        signedIn("payments@example.com", LocalServer.PLAN_PRO)
        openSettings()
        driver.click(R.id.businessSettingsPaymentIntegrationsButton)
        driver.waitUntil({ texts() }) { it.contains("Payment integrations") }
        // Ticking the first box makes its id field appear, hence the wait for fields before typing
        // into field 0.
        driver.tap(driver.waitUntil({ driver.shown().filterIsInstance<CheckBox>() }) { it.isNotEmpty() }.first())
        driver.waitUntil({ driver.fields() }) { it.isNotEmpty() }
        driver.type(0, "seller@paypal.example")
        save()
        val settings = driver.waitUntil({ serverSettings() }) { it.getString("paypal_paypal_id") == "seller@paypal.example" }
        // Read from the same snapshot the id wait returned, so ticking and typing were stored by
        // one save.
        assertTrue(settings.getBoolean("paypal_enabled_default"))
        reopenShows(R.id.businessSettingsPaymentIntegrationsButton, "[seller@paypal.example]")
    }

    @Test
    fun nightModeFromMoreIsKeptAndAppliedAtTheNextStart() {
        signedIn("night@example.com")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreDarkMode)
        // The wait needs exactly this list in this order, so any extra text on the screen keeps it
        // waiting.
        driver.waitUntil({ texts() }) { it == listOf("Cancel", "Apply", "System default", "Light", "Dark") }
        driver.clickText("Dark")
        // Applying recreates the screen, which the driver does not follow: the click alone.
        driver.tap(driver.root().findViewById<android.view.View>(R.id.themeSelectorApplyButton))
        // The night mode is AppCompat's process-wide default, which the apply button sets.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The next start: the mode is back to the system's until the application starts again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Calling onCreate again stands for a new start; the mode comes back as YES, so startup
        // code reapplies a stored choice rather than relying on the value in memory.
        driver.app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The More tab of the next start names the kept mode.
        driver.launch()
        driver.click(R.id.mainMenuMore)
        driver.waitUntil({ texts() }) { it.contains("Dark") }
    }

    @Test
    fun legalAndHelpLinksOpen() {
        signedIn("links@example.com")
        driver.click(R.id.mainMenuMore)
        // Each button is tapped and Robolectric's shadow application hands back the activity
        // intent it started; nextStartedActivity removes it from the queue, so each tap's intent
        // is read exactly once, in order.
        val urls = listOf(R.id.moreToSButton, R.id.morePrivacyPolicyButton, R.id.moreHelpCenterButton).map {
            driver.tap(driver.screen.findViewById<android.view.View>(it))
            val intent = shadowOf(driver.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            intent.dataString
        }
        // Compared with the string resources, so the test does not depend on the addresses
        // themselves.
        assertEquals(listOf(driver.app.getString(R.string.tos_url), driver.app.getString(R.string.privacy_policy_url),
            driver.app.getString(R.string.help_center_url)), urls)
    }

    @Test
    fun choosePlanFromGetProOffersNoUnpaidPlanAndBackKeepsTheFreePlan() {
        signedIn("plan@example.com")
        driver.click(R.id.bannerButtonGetPro)
        driver.waitForScreen<ChoosePlanActivity>()
        // Purchasing is off and billing answers unpaid: no paid plan is offered, nor the free one
        // for an account that has its business and plan already.
        val pager = driver.screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.plansViewPager)
        assertEquals(0, pager.adapter!!.count)
        // After leaving the empty picker the subscription screen still shows Free, so backing out
        // changed no plan.
        driver.back()
        driver.waitForScreen<MainActivity>()
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreYourSubscriptionButton)
        driver.waitUntil({ texts() }) { it.contains("Free") }
    }

    @Test
    fun theSubscriptionShowsTheCurrentPlanAndWhatItLacks() {
        signedIn("subscription@example.com")
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreYourSubscriptionButton)
        driver.waitForScreen<SubscriptionsActivity>()
        // On Free no lacking features are listed, so the wait requires the absence of an entry the
        // Basic plan shows below.
        driver.waitUntil({ texts() }) { it.contains("Free") && !it.contains("Recurring bills") }
        driver.back()
        // Changed on the server while the More tab is showing; reopening the subscription screen
        // must show the new plan.
        server.setPlan("subscription@example.com", LocalServer.PLAN_BASIC)
        driver.click(R.id.moreYourSubscriptionButton)
        // A paid plan lists what it lacks.
        driver.waitUntil({ texts() }) { it.containsAll(listOf("Basic", "9.99 per month", "Recurring bills")) }
    }

    @Test
    fun aLockedFeatureShowsItsLockForTheFreePlanAndOpensForAPaidOne() {
        signedIn("lock@example.com")
        openSettings()
        driver.click(R.id.businessSettingsPaymentIntegrationsButton)
        // The lock screen names the feature and plan and has no fields at all.
        driver.waitUntil({ texts() }) { it.contains("Dranebex is not included in your Free plan") }
        assertTrue(driver.fields().isEmpty())
        // Two steps back: payment integrations, then the hub, ending on the More tab.
        driver.back()
        driver.back()
        server.setPlan("lock@example.com", LocalServer.PLAN_PRO)
        // The app learns the plan when it fetches the user again, as the subscription screen does.
        driver.click(R.id.moreYourSubscriptionButton)
        driver.back()
        driver.click(R.id.moreBusinessSettingsButton)
        driver.click(R.id.businessSettingsPaymentIntegrationsButton)
        // Six boxes are the full set of integrations this screen shows once the Pro plan opens it.
        driver.waitUntil({ driver.shown().filterIsInstance<CheckBox>().size }) { it == 6 }
        // The texts list is the failure message, so a failing run shows what was on screen.
        assertFalse(texts().toString(), texts().any { it.contains("is not included") })
    }

    @Test
    fun featureRulesForTheFreeAndAPaidPlan() {
        // Three clients, the free plan's limit, made by the test's own calls as another device would.
        val token = JSONObject(driver.post("v1/users", null, """{"email":"rules@example.com","password":"password1"}""")).getString("token")
        val business = JSONObject(driver.post("v1/businesses", token, """{"name":"Acme Ltd","primary_entity":true}""")).getLong("id")
        for (name in listOf("Ann", "Bob", "Cy")) driver.post("v1/businesses/$business/connections", token, """{"first_name":"$name"}""")
        driver.signIn("rules@example.com", "password1")
        // The checker is the use case of the main screen's first statement list fragment;
        // controller and limits are taken from it once and reused after the plan change.
        val checker = (driver.screen as MainActivity).supportFragmentManager.fragments
            .filterIsInstance<StatementListFragment>().first().viewModel.addNewItemUseCase
        val controller = checker.featureController
        val limits = checker.limitedItemsController
        // The free plan: locked features are denied with their own code, open ones allowed, and
        // the lock names the feature and the plan.
        assertEquals(ErrorCode.UNKNOWN_ERROR, (checker.checkAccess(Feature.TRACKERS) as FeatureResult.Denied).exception.errorCode)
        assertEquals(ErrorCode.EMAIL_REMINDERS_NOT_AVAILABLE, (checker.checkAccess(Feature.EMAIL_REMINDERS) as FeatureResult.Denied).exception.errorCode)
        assertEquals(FeatureResult.Allowed, checker.checkAccess(Feature.ESTIMATES))
        assertEquals(FeatureResult.Allowed, checker.checkAccess(Feature.INVOICES))
        // Three clients already equal the free limit, so one more is denied with the client-limit
        // code.
        assertEquals(ErrorCode.LIMIT_OF_CLIENTS_IS_EXCEEDED, (checker.checkAccess(Feature.CLIENTS) as FeatureResult.Denied).exception.errorCode)
        assertFalse(controller.isFeatureEnabled(Feature.REMOVE_PDF_BRANDING))
        assertEquals("Trackers is not included in your Free plan", controller.getLockedMessage(Feature.TRACKERS))
        // Count limits: the limit itself is reached, a missing one counts as reached.
        assertEquals(LimitedItemsController.LimitStatus.WithinLimit, limits.checkLimit(3, 2))
        assertEquals(LimitedItemsController.LimitStatus.LimitReached, limits.checkLimit(3, 3))
        assertEquals(LimitedItemsController.LimitStatus.LimitReached, limits.checkLimit(null, 0))
        // A paid plan set by the test: what was locked opens, and its unlimited counts are never reached.
        server.setPlan("rules@example.com", LocalServer.PLAN_ENTERPRISE)
        driver.click(R.id.mainMenuMore)
        driver.click(R.id.moreYourSubscriptionButton)
        assertEquals(FeatureResult.Allowed, checker.checkAccess(Feature.TRACKERS))
        assertEquals(FeatureResult.Allowed, checker.checkAccess(Feature.EMAIL_REMINDERS))
        assertTrue(controller.isFeatureEnabled(Feature.REMOVE_PDF_BRANDING))
        // Allowed now even though the three clients made earlier are still there.
        assertEquals(FeatureResult.Allowed, checker.checkAccess(Feature.CLIENTS))
    }
}
