package com.galrodex.invoicely.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galrodex.invoicely.android.data.remote.ServerSettings
import com.galrodex.invoicely.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as its launcher would, under Robolectric: the manifest's application and launcher
 * activity, against a local server that ServerSettings points the app at. Every activity the app
 * starts is started in turn, and the newest one is the screen.
 */
class AppDriver(val server: LocalServer) {
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var screen: Activity

    /** Starts the launcher activity of the manifest and follows what it starts. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screen = Robolectric.buildActivity(type, intent).setup().get()
        return follow()
    }

    /** Lets the app work (main looper and its background calls) and moves to every activity it starts. */
    fun follow(): Activity {
        settle()
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return screen
            start(next)
        }
    }

    /** Runs the main looper for a while (animations never let it idle), so that server calls come back. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Waits until the screen shows text, failing after a few seconds. */
    fun waitFor(text: String): Activity {
        repeat(100) { follow(); if (texts().any { it.contains(text) }) return screen }
        throw AssertionError("\"$text\" not shown on ${screen.javaClass.simpleName}: ${texts()}")
    }

    /** Types into the screen's n-th shown field. */
    fun type(field: Int, text: String) { fields()[field].setText(text); settle() }

    fun fields(view: View = screen.window.decorView): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** An account with one business on the server, made by the test's own calls as another device would. */
    fun account(email: String, password: String, business: String) {
        val token = JSONObject(post("v1/users", null, """{"email":"$email","password":"$password"}""")).getString("token")
        post("v1/businesses", token, """{"name":"$business","primary_entity":true}""")
    }

    fun post(path: String, token: String?, json: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Signs in through the sign-in screen of a logged-out start and waits for the main screen. */
    fun signIn(email: String, password: String): Activity {
        launch()
        type(0, email)
        type(1, password)
        click(R.id.signInButton)
        repeat(100) { if (follow() is MainActivity) return screen }
        throw AssertionError("sign-in did not reach the main screen: ${screen.javaClass.simpleName} ${texts()} ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }

    fun click(id: Int) { screen.findViewById<View>(id).performClick(); follow() }

    /** The text of every shown text view of the screen (a field shows its hint while empty). */
    fun texts(view: View = screen.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    fun print() = println("== ${screen.javaClass.simpleName}\n" + texts().joinToString("\n") { "  $it" })
}

/**
 * A test of the app: the local server starts before the class's first application does, since
 * the app reads ServerSettings while it starts; each test gets a driver on a fresh application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: LocalServer

        @BeforeClass @JvmStatic
        fun startServer() { server = LocalServer.start(); ServerSettings.baseUrl = server.baseUrl() }

        @AfterClass @JvmStatic
        fun stopServer() { server.stop(); ServerSettings.baseUrl = null }
    }

    lateinit var driver: AppDriver

    @Before
    fun startDriver() { driver = AppDriver(server) }
}
