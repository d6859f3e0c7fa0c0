/*
 * Drives the real app under Robolectric, acting as a user would and talking to a local test
 * server. start builds and sets up an activity, and follow repeatedly runs the looper, starts what
 * the app started and pops finished activities, handing their results down. It keeps a stack of
 * screens and their controllers. The query helpers read the visible view tree of the newest dialog
 * or screen. The action helpers refuse views a person could not reach. HTTP helpers create
 * accounts directly on the server. AppTest starts one server per test class before any application
 * reads ServerSettings, and gives each test a new driver.
 */
package com.galrodex.invoicely.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galrodex.invoicely.android.data.remote.ServerSettings
import com.galrodex.invoicely.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as its launcher would, under Robolectric: the manifest's application and launcher
 * activity, against a local server that ServerSettings points the app at. Every activity the app
 * starts is started in turn, and the newest one is the screen.
 */
class AppDriver(val server: LocalServer) {
    /**
     * The application Robolectric built for the current test.
     */
    val app: Application = RuntimeEnvironment.getApplication()
    /** The started activities, oldest first, each with the intent that started it; the last is the screen. */
    val screens = mutableListOf<Pair<Activity, Intent>>()
    /**
     * Throws if screens is empty, so follow returns the last finished activity itself instead of
     * reading it.
     */
    val screen: Activity get() = screens.last().first
    /**
     * Keeps each activity's controller so that destroy can take it through pause, stop and
     * destroy.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Starts the launcher activity of the manifest and follows what it starts. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * The intent must name an explicit component, because the class to build is loaded from it.
     */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent)
        // The activity is recorded before setup, so anything setup starts lands above it in the
        // stack.
        screens += controller.get() to intent
        controllers[controller.get()] = controller
        controller.setup()
        // follow may call start again for newly started activities. Each nested call returns once
        // its own chain has settled.
        return follow()
    }

    /**
     * Lets the app work (main looper and its background calls), starts every activity it starts and
     * drops every one that finished, handing its result to the one below.
     */
    fun follow(): Activity {
        settle()
        while (true) {
            // nextStartedActivity consumes the intent it returns, so each started activity is
            // taken only once.
            val next = shadowOf(app).nextStartedActivity
            if (next != null) { start(next); continue }
            // Looks for the newest finishing activity first, so a stack unwinds from the top.
            val finished = screens.indexOfLast { it.first.isFinishing }
            if (finished < 0) return screen
            val (activity, intent) = screens.removeAt(finished)
            // runCatching lets the loop go on if handing over the result throws, as it can when
            // the activity below did not ask for a result.
            screens.getOrNull(finished - 1)?.let { (below, _) ->
                runCatching { shadowOf(below).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
            }
            destroy(activity)
            // With no activity left, the one just finished is returned, since screen would throw
            // on an empty list.
            if (screens.isEmpty()) return activity
            settle()
        }
    }

    private fun destroy(activity: Activity) {
        // The controller is removed before it is torn down. An activity already torn down is
        // skipped, and errors during teardown are ignored.
        controllers.remove(activity)?.let { runCatching { it.pause().stop().destroy() } }
    }

    /** Ends every activity still open, as the system does when the app goes. */
    fun close() { screens.reversed().forEach { destroy(it.first) }; screens.clear() }

    /** Runs the main looper for a while, so that server calls come back. */
    fun settle(millis: Long = 300) {
        // The bound is wall-clock time. Idling runs the main looper's queued work, and the sleep
        // gives background threads time to finish; the default of 300 ms gives about 30 rounds.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Waits until the screen (or its dialog) shows text, failing after a few seconds. */
    fun waitFor(text: String): Activity {
        // Each round calls follow, which settles for 300 ms, so 100 rounds wait at least 30
        // seconds before failing.
        repeat(100) { follow(); if (texts().any { it.contains(text) }) return screen }
        throw AssertionError("\"$text\" not shown on ${screen.javaClass.simpleName}: ${texts()}")
    }

    /** Lets the app work until [read] gives what [done] takes (a toast, a text, the server's state), failing after a bound. */
    fun <T> waitUntil(read: () -> T, done: (T) -> Boolean): T {
        // read is checked before each follow, so a condition that already holds returns without
        // letting the app run.
        repeat(100) { read().let { if (done(it)) return it }; follow() }
        throw AssertionError("not reached on ${screen.javaClass.simpleName}: ${read()}")
    }

    /** Waits until the screen is an activity of this kind. */
    inline fun <reified T : Activity> waitForScreen(): T = waitUntil({ screen }) { it is T } as T

    /** Waits until the app's newest toast passes [check]: its text. */
    fun toast(check: (String) -> Boolean): String = waitUntil({ ShadowToast.getTextOfLatestToast() }) { it != null && check(it) }!!

    /** Lets a few frames pass (the clock moves on), so lists lay out their rows and delayed work runs. */
    fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)) }

    /** Waits until the screen (or its sheet) shows this text, letting frames pass, for screens whose work is delayed. */
    fun waitForFrames(text: String) {
        // Sixty rounds of frames and follow are allowed before failing.
        repeat(60) {
            frames()
            if (texts().any { it.contains(text) }) return
            follow()
        }
        throw AssertionError("\"$text\" not shown on ${screen.javaClass.simpleName}: ${texts()}")
    }

    /** Clicks a shown text once frames have laid lists out. */
    fun clickTextAfterFrames(text: String) { waitForFrames(text); clickText(text); frames() }

    /** The window of the dialog or sheet shown over the screen, else the screen's. */
    fun root(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: screen.window.decorView

    /** Types into the n-th shown field of the screen (or its dialog). */
    fun type(field: Int, text: String) = type(fields()[field], text)

    /** Types into a field as a person would: it must be shown with a size, enabled, focusable and take keys. */
    fun type(field: EditText, text: String) {
        // Reachability is checked first, so a field with no size or a disabled field fails with
        // that reason before the key checks.
        reach(field, "type into")
        if (!field.isShown || !field.isFocusable || field.keyListener == null) {
            throw AssertionError("${name(field)} on ${screen.javaClass.simpleName} takes no keys (shown ${field.isShown}, focusable ${field.isFocusable}): nobody can type into it")
        }
        field.requestFocus()
        // setText replaces the whole content at once instead of sending key events.
        field.setText(text)
        settle()
    }

    /** Types into a field and leaves it, for fields whose focus listener stores the value then (a price, hours). */
    fun typeAndLeave(field: EditText, text: String) {
        type(field, text)
        // The focus listener is called directly with hasFocus false, without moving focus
        // elsewhere.
        field.onFocusChangeListener?.onFocusChange(field, false)
        settle()
    }

    /**
     * Only visible fields, in layout order, so field indexes count just what a person sees.
     */
    fun fields(view: View = root()): List<EditText> = shown(view).filterIsInstance<EditText>()

    /** Every shown view under [view], in layout order. */
    fun shown(view: View = root()): List<View> = when {
        // A hidden view drops its whole subtree. A group comes before its children, so the result
        // is in layout order.
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** Clicks the shown view with this id (on the screen or its dialog). */
    fun click(id: Int) { tap(root().findViewById<View>(id) ?: screen.findViewById(id)); follow() }

    /** Taps (or long-presses) a view as a person would: a shown view must have a size on screen, once frames have laid it out, and be enabled. */
    fun tap(view: View, long: Boolean = false) {
        reach(view, "tap")
        if (long) view.performLongClick() else view.performClick()
    }

    /**
     * Names a view by its resource id name. A view without one falls back to its quoted text, its
     * hint when the text is empty, or else its class name.
     */
    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }
        .getOrDefault((view as? TextView)?.let { it.text.ifEmpty { it.hint } }?.let { "\"$it\"" } ?: view.javaClass.simpleName)

    /** Fails on a view that a person can't [act] on: shown with no size (once frames have laid it out), or disabled. */
    private fun reach(view: View, act: String) {
        // A local function, so the size is read again after frames have run.
        fun unsized() = view.isShown && (view.width == 0 || view.height == 0)
        if (unsized()) frames()
        val why = when {
            unsized() -> "is shown with no size (${view.width}x${view.height})"
            !view.isEnabled -> "is disabled"
            else -> return
        }
        throw AssertionError("${name(view)} $why on ${screen.javaClass.simpleName}: nobody can $act it")
    }

    /** Taps a view whose tap starts an activity outside the app, and hands back that intent. */
    fun tapOutside(view: View): Intent {
        tap(view)
        settle()
        // The intent is taken here, so a later follow does not try to start it as an activity of
        // the app.
        return shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started by ${name(view)}")
    }

    /** Clicks the shown text (or an empty text view's hint), or the nearest clickable view around it. */
    fun clickText(text: String) {
        // Matches the whole text exactly, not a part of it; an empty text view is matched by its
        // hint.
        var view: View? = shown().firstOrNull { it is TextView && it.text.toString().ifEmpty { it.hint?.toString() } == text }
            ?: throw AssertionError("\"$text\" not shown on ${screen.javaClass.simpleName}: ${texts()}")
        // Climbs through parents to the first clickable one. If none is clickable, view ends null
        // and the !! throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        tap(view!!)
        follow()
    }

    /** Picks an item of the screen's options menu, once its app bar holds it visible and enabled (a person can only tap what it shows). */
    fun menu(id: Int) {
        // Frames run inside read, so each check sees a freshly laid-out toolbar. Only items that
        // are visible and enabled count.
        waitUntil({ frames(); shown(screen.window.decorView).filterIsInstance<Toolbar>().mapNotNull { it.menu.findItem(id) }.firstOrNull { it.isVisible && it.isEnabled } }) { it != null }
        shadowOf(screen).clickMenuItem(id)
        follow()
    }

    /**
     * The back press goes to the newest activity, and follow then pops it if it finished.
     */
    fun back() { screen.onBackPressed(); follow() }

    /** An account with one business on the server, made by the test's own calls as another device would: its token and the business's id. */
    fun account(email: String, password: String, business: String): Pair<String, Long> {
        // Both calls go straight to the server without the app. The token from the user call
        // authorises creating the business.
        val token = JSONObject(post("v1/users", null, """{"email":"$email","password":"$password"}""")).getString("token")
        return token to JSONObject(post("v1/businesses", token, """{"name":"$business","primary_entity":true}""")).getLong("id")
    }

    fun get(path: String, token: String): String {
        // Sends the token as a Bearer Authorization header.
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        // HttpURLConnection throws from inputStream when the response status is 400 or above, so a
        // failing call fails the test.
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    fun post(path: String, token: String?, json: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The header is added only when a token is given; creating a user sends none.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        // The response body is read whole and decoded as UTF-8.
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Signs in through the sign-in screen of a logged-out start and waits for the main screen. */
    fun signIn(email: String, password: String): Activity {
        launch()
        // Fields 0 and 1 are the first two visible fields of the sign-in screen, in layout order.
        type(0, email)
        type(1, password)
        click(R.id.signInButton)
        // follow returns the newest screen, so the loop stops as soon as the main activity is on
        // top.
        repeat(100) { if (follow() is MainActivity) return screen }
        throw AssertionError("sign-in did not reach the main screen: ${screen.javaClass.simpleName} ${texts()} ${ShadowToast.getTextOfLatestToast()}")
    }

    /** A new account with one business, signed in: the main screen. */
    fun signedIn(email: String, business: String = "Acme Ltd"): Activity {
        // The account and the sign-in use the same fixed password.
        account(email, "password1", business)
        return signIn(email, "password1")
    }

    /** The text of every shown text view of the screen or its dialog (a field shows its hint while empty). */
    fun texts(view: View = root()): List<String> = shown(view).mapNotNull {
        // EditText is checked before TextView because it is a subclass; fields always appear in
        // brackets, even when empty, while blank text views are left out.
        when (it) {
            is EditText -> "[${it.text.ifEmpty { it.hint ?: "" }}]"
            is TextView -> it.text?.toString()?.takeIf { text -> text.isNotBlank() }
            else -> null
        }
    }

    /**
     * Prints the screen's class name followed by each visible text on its own indented line.
     */
    fun print() = println("== ${screen.javaClass.simpleName}\n" + texts().joinToString("\n") { "  $it" })
}

/**
 * A test of the app: the local server starts before the class's first application does, since
 * the app reads ServerSettings while it starts; each test gets a driver on a fresh application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * One server per test class, shared by all its tests.
     */
    companion object {
        lateinit var server: LocalServer

        /**
         * The base URL is set before any test creates an application, since the app reads it
         * during startup.
         */
        @BeforeClass @JvmStatic
        fun startServer() { server = LocalServer.start(); ServerSettings.baseUrl = server.baseUrl() }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); ServerSettings.baseUrl = null }
    }

    lateinit var driver: AppDriver

    /**
     * Each test gets a new driver on its own application, and closeDriver ends every activity the
     * driver left open.
     */
    @Before
    fun startDriver() { driver = AppDriver(server) }

    @After
    fun closeDriver() = driver.close()
}
