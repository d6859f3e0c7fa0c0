/*
 * Drives the time, expense and mileage tracker screens from sign-in against the local server,
 * checking both the rows shown and the JSON the server stores. signedIn must run first in each
 * test: it sets the shared token and business that get, trackers and put build their requests
 * from. The three tracker pages share one recycler id, so rows reaches a page through the pager's
 * adapter instead of findViewById on the screen. The timer tests build a DefaultActiveTimerUpdater
 * on the app's own time repository with Main dispatchers, so elapse can move its ticks by
 * advancing the main looper's clock. Holding the server's store lock stalls requests, which stands
 * in for a save still under way or a poll that gets no answer.
 */
package com.galrodex.invoicely.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import localserver.LocalServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** Time, expense and mileage tracking, from the program's start against the local server. */
class TrackerJobsTest : AppTest() {

    /**
     * Set by signedIn. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private var business = 0L

    /** A new account with a client "Globex", on [plan], signed in: the main screen. */
    private fun signedIn(email: String, plan: Long = LocalServer.PLAN_PRO, before: () -> Unit = {}) {
        // driver.account returns the token and business id as a pair, stored in the shared fields.
        driver.account(email, "password1", "Track Ltd").let { token = it.first; business = it.second }
        driver.post("v1/businesses/$business/connections", token, """{"company_name":"Globex","email":"g@example.com"}""")
        // setPlan is called only when the plan differs from PLAN_FREE. A free-plan account keeps
        // the plan it was created with.
        if (plan != LocalServer.PLAN_FREE) server.setPlan(email, plan)
        // before runs once the account exists but before sign-in, so anything it posts is there
        // when the screens first load.
        before()
        driver.signIn(email, "password1")
    }

    private fun get(path: String): JSONObject = JSONObject(driver.get("v1/businesses/$business/$path", token))

    /**
     * kind is the plural path segment: "times", "expenses" or "mileages".
     */
    private fun trackers(kind: String): JSONArray = get("trackers/$kind").getJSONArray("data")

    /** Opens the trackers tab of the main screen on its time (0), expense (1) or mileage (2) page. */
    private fun trackersTab(page: Int) {
        // The bottom navigation item is selected in code rather than tapped, and follow lets the
        // tab switch take effect.
        driver.screen.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.mainMenuTracking
        driver.follow()
        // The !! throws when page is outside the layout's tabs.
        driver.screen.findViewById<TabLayout>(R.id.trackingTabLayout).getTabAt(page)!!.select()
        driver.follow()
    }

    /** Picks the client "Globex" through the client picker. */
    private fun pickClient() {
        driver.click(R.id.trackerDetailSelectClient)
        // The picker fills its list from the server, so the client is waited for before the click.
        driver.waitFor("Globex")
        driver.clickText("Globex")
    }

    private fun save() = driver.menu(R.id.action_settings_save)

    /** The rows of the shown tracker page (the three pages share one id). */
    private fun rows(page: Int): RecyclerView {
        val pager = driver.screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.trackingViewPager)
        // The fragment for the page comes from instantiateItem, and requireView throws if that
        // fragment has no view yet.
        val fragment = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).instantiateItem(pager, page) as androidx.fragment.app.Fragment
        return fragment.requireView().findViewById(R.id.trackingRecyclerView)
    }

    private fun rowTexts(page: Int): List<String> {
        val list = rows(page)
        // Each row's texts are joined with " | ". A time row, for example, reads name | hours |
        // client | date. childCount counts only the rows laid out.
        return (0 until list.childCount).map { driver.texts(list.getChildAt(it)).joinToString(" | ") }
    }

    @Test
    fun createAndEditATimeEntry() {
        signedIn("time@example.com")
        trackersTab(0)
        driver.click(R.id.trackingCreateItemFab)
        pickClient()
        val fields = driver.fields()
        // The fields are, in order, name, rate and hours as hh:mm. typeAndLeave leaves each field
        // after typing.
        driver.typeAndLeave(fields[0], "Design work")
        driver.typeAndLeave(fields[1], "40")
        driver.typeAndLeave(fields[2], "02:30")
        save()
        driver.toast { it == "Timer created" }
        // The row shows the creation day, taken from LocalDate.now on the test's clock.
        driver.waitUntil({ rowTexts(0) }) { it == listOf("Design work | 02:30 | Globex | ${org.threeten.bp.LocalDate.now()}") }
        val created = trackers("times").getJSONObject(0)
        assertEquals(40.0, created.getDouble("rate"), 0.0)
        // amount holds minutes: 02:30 is 2 × 60 + 30 = 150.
        assertEquals(150.0, created.getDouble("amount"), 0.0)
        assertEquals("Globex", created.getJSONObject("connection").getString("company_name"))

        // Edit: the row opens the entry for reading; after Edit, a new name and hours are saved to the same entry.
        driver.tap(rows(0).getChildAt(0))
        driver.follow()
        driver.waitFor("Design work")
        driver.menu(R.id.action_saved_item_edit)
        val edit = driver.fields()
        driver.typeAndLeave(edit[0], "Design review")
        driver.typeAndLeave(edit[2], "03:15")
        save()
        driver.toast { it == "Timer updated" }
        // Leaving the editor returns to the list, whose row is checked after the server.
        driver.back()
        val edited = trackers("times")
        assertEquals(1, edited.length())
        assertEquals("Design review", edited.getJSONObject(0).getString("name"))
        // 03:15 is 3 × 60 + 15 = 195 minutes, saved on the same entry, since the count stays at 1.
        assertEquals(195.0, edited.getJSONObject(0).getDouble("amount"), 0.0)
        driver.waitUntil({ rowTexts(0) }) { it.single().startsWith("Design review | 03:15") }
    }

    @Test
    fun createAnExpense() {
        signedIn("expense@example.com") {
            driver.post("v1/businesses/$business/categories/tags", token, """{"name":"Travel"}""")
        }
        trackersTab(1)
        driver.click(R.id.trackingCreateItemFab)
        pickClient()
        // "Amount*" appears only on the expense form, so this wait confirms which editor is open.
        driver.waitUntil({ driver.texts() }) { "Amount*" in it }
        // A tag from the saved items.
        driver.click(R.id.trackerDetailButtonAddTag)
        driver.waitFor("Travel")
        driver.clickText("Travel")
        driver.waitUntil({ driver.texts() }) { it.contains("Travel") }
        val fields = driver.fields()
        driver.typeAndLeave(fields[0], "Train ticket")
        // Field 2 is skipped. Field 3 takes the description.
        driver.typeAndLeave(fields[1], "12.5")
        driver.typeAndLeave(fields[3], "Return to the client")
        save()
        driver.toast { it == "Expense created" }
        val expense = trackers("expenses").getJSONObject(0)
        assertEquals("Train ticket", expense.getString("name"))
        assertEquals(12.5, expense.getDouble("amount"), 0.0)
        assertEquals("Return to the client", expense.getString("description"))
        assertEquals("Travel", expense.getJSONArray("tags").getString(0))
        // The row shows the amount with two decimals: 12.5 is shown as 12.50.
        driver.waitUntil({ rowTexts(1) }) { it.single().startsWith("Train ticket | Globex | 12.50") }
    }

    @Test
    fun createAMileageEntryOnAnotherDate() {
        signedIn("mileage@example.com")
        trackersTab(2)
        driver.click(R.id.trackingCreateItemFab)
        pickClient()
        // "Miles*" marks the mileage form.
        driver.waitUntil({ driver.texts() }) { "Miles*" in it }
        val fields = driver.fields()
        driver.typeAndLeave(fields[0], "Trip to Globex")
        driver.typeAndLeave(fields[1], "0.5")
        driver.typeAndLeave(fields[2], "42")
        // The date field shows today's date, and clicking it opens the DatePickerDialog read just
        // below.
        driver.clickText(org.threeten.bp.LocalDate.now().toString())
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            // DatePicker counts months from 0, so 10 is the eleventh month, as the expected text
            // shows.
            updateDate(2026, 10, 3)
            driver.tap(getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        }
        driver.waitUntil({ driver.texts() }) { it.contains("2026-11-03") }
        save()
        driver.toast { it == "Mileage created" }
        val trip = trackers("mileages").getJSONObject(0)
        assertEquals("2026-11-03", trip.getString("date"))
        assertEquals(0.5, trip.getDouble("rate"), 0.0)
        // For mileage, amount holds the miles and rate the price per mile.
        assertEquals(42.0, trip.getDouble("amount"), 0.0)
    }

    private fun badgeShown(): Boolean =
        driver.screen.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).getBadge(R.id.mainMenuTracking)?.isVisible == true

    /** The start/stop icon of the first time row. */
    private fun toggleTimer() {
        val row = rows(0).getChildAt(0)
        // The arrow is reached through the row's data binding. The !! fails if the row was not
        // inflated with SummaryRowBinding.
        driver.tap(androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.SummaryRowBinding>(row)!!.arrow)
    }

    @Test
    fun startAndStopATimerWithTheBadgeWhileItRuns() {
        signedIn("timer@example.com") {
            // The entry starts at 30 minutes, the base the later check compares with.
            driver.post("v1/businesses/$business/trackers/times", token, """{"name":"Support call","date":"2026-12-01","amount":30}""")
        }
        trackersTab(0)
        driver.waitFor("Support call")
        assertTrue(!badgeShown())
        toggleTimer()
        // Tapping the arrow starts the timer on the server. Only then is the badge expected.
        driver.waitUntil({ trackers("times").getJSONObject(0).getBoolean("active") }) { it }
        driver.waitUntil({ badgeShown() }) { it }
        // The timer runs for a second (the server counts whole seconds).
        driver.settle(1000)
        toggleTimer()
        // Polls until the server reports the timer stopped and returns that entry.
        val stopped = driver.waitUntil({ trackers("times").getJSONObject(0) }) { !it.getBoolean("active") }
        // The time it ran is added to the entry's minutes.
        assertTrue(stopped.getDouble("amount") > 30.0)
        // The badge must go once no timer runs.
        driver.waitUntil({ badgeShown() }) { !it }
    }

    @Test
    fun theFreePlanLocksTrackers() {
        signedIn("free@example.com", LocalServer.PLAN_FREE)
        trackersTab(0)
        // Each tab shows its own lock: the three tracker pages theirs, the invoices tab (open on this plan) none.
        val trackerTab = driver.screen.findViewById<View>(R.id.trackingViewPager).parent.parent as View
        driver.waitUntil({ driver.texts(trackerTab).count { it == "Trackers is not included in your Free plan" } }) { it == 3 }
        // The invoices tab's own container must show its empty state and no lock message.
        driver.waitUntil({ driver.texts(driver.screen.findViewById(R.id.statementsSwipeToRefresh)) }) { tab -> tab.contains("No invoices yet") && tab.none { it.contains("is not included") } }
        driver.click(R.id.trackingCreateItemFab)
        pickClient()
        driver.typeAndLeave(driver.fields()[0], "Design work")
        save()
        // The server refuses it (its error has no message: an empty toast); the editor stays open and nothing is stored.
        driver.toast { it.isEmpty() }
        // The editor is still the current screen after the refusal.
        driver.waitForScreen<com.galrodex.invoicely.android.ui.trackers.detail.TrackerDetailActivity>()
        assertEquals(0, trackers("times").length())
    }

    // ---- the tracker editor's checks ----

    @Test
    fun theEditorRefusesAnEntryWithoutClientAndSavesOnceWhileASaveRuns() {
        signedIn("checks@example.com")
        trackersTab(0)
        driver.click(R.id.trackingCreateItemFab)
        driver.typeAndLeave(driver.fields()[0], "Design work")
        save()
        // The message is compared with the app's own string resource rather than a literal.
        driver.toast { it == driver.app.getString(R.string.error_connection_hash_is_blank) }
        assertEquals(0, trackers("times").length())

        // A second save while the first is under way stores nothing more.
        pickClient()
        // While the server's store lock is held, the first save's request cannot finish, so the
        // second press comes during it. Only one entry may be stored.
        synchronized(serverLock()) {
            driver.menu(R.id.action_settings_save)
            driver.menu(R.id.action_settings_save)
        }
        driver.toast { it == "Timer created" }
        assertEquals(1, trackers("times").length())
    }

    /** The lock every request of the local server takes: holding it keeps the app's calls waiting. */
    private fun serverLock(): Any = LocalServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)

    // ---- DefaultActiveTimerUpdater: a running timer gains a local minute while offline or when a poll times out ----

    /** An updater on the app's own time repository, ticking on the main looper's clock. */
    private fun timerUpdater(): app.services.trackers.timer.DefaultActiveTimerUpdater {
        val pager = driver.screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.trackingViewPager)
        // The updater shares the repository of the time page's list, so its changes reach the rows
        // the test reads.
        val list = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).instantiateItem(pager, 0) as app.presentation.tracker.TrackerListFragment
        val repository = list.viewModel.trackerRepositoryFactory.createRepository(com.galrodex.invoicely.android.data.model.TrackerType.TIME)
        // Both dispatchers are Main, so the updater's work runs on the main looper that elapse
        // advances.
        val main = object : app.core.dispatch.DispatcherProvider {
            override fun mainDispatcher() = kotlinx.coroutines.Dispatchers.Main
            override fun defaultDispatcher() = kotlinx.coroutines.Dispatchers.Main
        }
        return app.services.trackers.timer.DefaultActiveTimerUpdater(repository as com.galrodex.invoicely.android.data.repository.TimeRepository, main)
    }

    /** Signs in with a running 30-minute timer and shows it. */
    private fun runningTimer(email: String) {
        signedIn(email) {
            // The entry is created with 30 minutes and then made active through a PUT, before
            // sign-in.
            val hash = JSONObject(driver.post("v1/businesses/$business/trackers/times", token, """{"name":"Support call","date":"2026-12-01","amount":30}""")).getString("hash")
            put("trackers/times/$hash/active", """{"active":true}""")
        }
        trackersTab(0)
        // "00:30" is the 30 minutes shown as hours and minutes.
        driver.waitFor("00:30")
    }

    private fun put(path: String, json: String) {
        // The path is relative to the business, like get's.
        val connection = URL(server.baseUrl() + "v1/businesses/$business/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Reading the response completes the request. HttpURLConnection throws IOException here on
        // an error status.
        connection.inputStream.use { it.readBytes() }
    }

    private fun elapse(seconds: Long) {
        // idleFor advances the main looper's clock by the given seconds and runs every task that
        // falls due. The short settle follows.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        driver.settle(100)
    }

    /**
     * single() throws unless exactly one row is shown. Element 1 of the row is the hh:mm time.
     */
    private fun timerText() = rowTexts(0).single().split(" | ")[1]

    @Test
    fun offlineARunningTimerGainsAMinuteEachMinuteAndARepeatedOfflineKeepsTheWait() {
        runningTimer("offline@example.com")
        val updater = timerUpdater()
        // The minute counts from this first call. The second onOffline, 30 seconds later, must not
        // restart it: at 59 seconds the time is still 00:30, and at 60 it becomes 00:31.
        updater.onOffline()
        elapse(30)
        updater.onOffline()
        elapse(29)
        assertEquals("00:30", timerText())
        elapse(1)
        driver.waitUntil({ timerText() }) { it == "00:31" }
        // A further 60 seconds adds the next local minute, giving 00:32.
        elapse(60)
        driver.waitUntil({ timerText() }) { it == "00:32" }
        // The updater is stopped so its ticks end with the test.
        updater.stop()
    }

    @Test
    fun onlineAPollThatTimesOutAddsTheMinuteLocally() {
        runningTimer("timeout@example.com")
        val updater = timerUpdater()
        // One active timer is declared before going online, so the updater polls the server.
        updater.setActiveTimerCount(1)
        updater.onOnline()
        // One second on, no minute has been added yet.
        driver.settle(1000)
        assertEquals("00:30", timerText())
        // While the lock is held the poll gets no answer. After 60 seconds the poll starts, five
        // more seconds pass, and the minute must then be added locally.
        synchronized(serverLock()) {
            elapse(60)
            elapse(5)
            driver.waitUntil({ timerText() }) { it == "00:31" }
        }
        updater.stop()
    }
}
