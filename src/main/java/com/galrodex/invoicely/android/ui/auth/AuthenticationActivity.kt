/*
 * Hosts every authentication step in one frame, driven by the view model's transition stream. Each
 * transition's state is turned by navigate into a fresh fragment, swapped in with the transition's
 * animations. The MAIN state instead starts MainActivity and closes this screen. A reset token in
 * the launch URI is copied into an extra, sends the flow straight to the new-password step on
 * first creation, and is handed to that fragment as an argument. Errors appear as top toasts, and
 * back is first offered to logoutOnAuthCancel.
 */
package com.galrodex.invoicely.android.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.createbusiness.CreateBusinessFragment
import app.auth.transition.AuthState2
import app.auth.transition.AuthTransition
import app.auth.transition.AuthViewModel
import app.auth.transition.chooseplan.ChoosePlanFragment
import app.di.module.alerts.primary.ResetPasswordFragment
import app.di.module.alerts.secondary.SetNewPasswordFragment
import app.di.module.exports.SignUpFragment
import app.di.module.reports.SignInFragment
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.presentation.home.hideKeyboard
import app.ui.binding.AuthenticationBaseBinding
import app.ui.confirm.WaitConfirmationFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.main.MainActivity
import javax.inject.Inject

/**
 * Hosts the sign-in flow in [R.id.authenticationFrame]: each transition of [AuthViewModel] puts
 * the screen of its state there, and MAIN leaves for [MainActivity].
 */
class AuthenticationActivity : BaseActivity<AuthenticationBaseBinding, AuthViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<AuthViewModel>

    override val viewModel: AuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_authentication)

        // findViewById can return null here, in which case the safe call leaves the scroll view
        // without a listener.
        findViewById<ScrollView>(R.id.authenticationFrameScrollView)?.setOnTouchListener { view, _ ->
            // Hides the keyboard without consuming the touch, so the scroll view still scrolls.
            view.hideKeyboard()
            false
        }

        // Opened with a reset token (the link of the recovery mail): the new-password step.
        intent.data?.getQueryParameter("reset_token")?.let { intent.putExtra("invoicely.extras.reset_token", it) }
        // Runs on every creation, so the extra is present again after recreation. The jump to the
        // new-password step, however, is requested only on first creation. Either a token in the
        // URI or an extra put in by the caller qualifies.
        if (savedInstanceState == null && intent.hasExtra("invoicely.extras.reset_token")) {
            viewModel.authNavigator.onItemSelected(AuthTransition(AuthState2.SET_NEW_PASSWORD))
        }
        // Each emitted transition goes through navigate, including a value the stream repeats to a
        // new observer after recreation.
        viewModel.transition.observe(this) { transition -> navigate(transition) }
        viewModel.errorEvents.observe(this) { errorMessage ->
            showToast(errorMessage.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onBackPressed() {
        // Back from an unfinished step logs out, which leads back to sign-in; from sign-in it
        // leaves the app.
        if (!viewModel.logoutOnAuthCancel()) {
            // The default back handling runs only when logoutOnAuthCancel returns false, meaning
            // it did not take the press itself.
            super.onBackPressed()
        }
    }

    private fun navigate(transition: AuthTransition) {
        // A new fragment is built for every transition, even if the tag check below then discards
        // it.
        val fragment: Fragment = when (transition.state) {
            AuthState2.SIGN_IN -> SignInFragment()
            AuthState2.SIGN_UP -> SignUpFragment()
            AuthState2.CREATE_BUSINESS -> CreateBusinessFragment()
            AuthState2.CHOOSE_PLAN -> ChoosePlanFragment()
            AuthState2.FORGOT_PASSWORD -> ResetPasswordFragment()
            AuthState2.WAIT_CONFIRMATION -> WaitConfirmationFragment()
            AuthState2.SET_NEW_PASSWORD -> SetNewPasswordFragment().apply {
                arguments = Bundle().apply {
                    // Null when the step is reached without a token. The fragment receives it as
                    // an argument so the token survives that fragment's own recreation.
                    putString("invoicely.extras.reset_token", intent.getStringExtra("invoicely.extras.reset_token"))
                }
            }
            // Returns before the fragment transaction. finish() removes the authentication screen
            // from the back stack, so back from the main screen does not return here.
            AuthState2.MAIN -> {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(transition.animation.enterAnimation, transition.animation.exitAnimation)
                finish()
                return
            }
        }
        // The same state arriving again (the stream replays its latest value) keeps the screen
        // already shown.
        val tag = transition.state.name
        // The tag is the state's enum name, such as "SIGN_IN". Moving to another state replaces
        // the frame's fragment, so revisiting a state later builds it anew.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        // replace without addToBackStack means the back key never pops steps; stepping back is
        // left to onBackPressed.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(transition.animation.enterAnimation, transition.animation.exitAnimation)
            .replace(R.id.authenticationFrame, fragment, tag)
            .commit()
    }
}
