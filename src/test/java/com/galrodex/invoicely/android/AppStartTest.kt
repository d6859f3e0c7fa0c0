/*
 * Launches the app from its manifest entry through the shared driver and checks which screen comes
 * first. With no stored session it is the sign-in screen; once an account has signed in, it is the
 * main screen with its five bottom tabs. Each case prints the screen before its checks.
 */
package com.galrodex.invoicely.android

import com.galrodex.invoicely.android.ui.auth.AuthenticationActivity
import com.galrodex.invoicely.android.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The program's start from its manifest; it prints what the screen shows
 * (`mvn -B -q test -Dtest=AppStartTest`).
 */
class AppStartTest : AppTest() {

    @Test
    fun aLoggedOutStartShowsSignIn() {
        val screen = driver.launch()
        driver.print()
        assertTrue(screen is AuthenticationActivity)
        assertTrue(screen.findViewById<android.view.View>(R.id.signInButton).isShown)
    }

    @Test
    fun aLoggedInStartShowsTheMainScreen() {
        // The account must exist on the local server before signIn, and signIn must come before
        // launch, for the launch to open the main screen.
        driver.account("start@example.com", "password1", "Start Ltd")
        driver.signIn("start@example.com", "password1")
        val screen = driver.launch()
        driver.print()
        assertTrue(screen is MainActivity)
        assertTrue(screen.findViewById<android.view.View>(R.id.mainBottomNavigationView).isShown)
        assertTrue(driver.texts().containsAll(listOf("Dashboard", "Invoices", "Tracking", "Clients", "More")))
    }
}
