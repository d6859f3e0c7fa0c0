/*
 * Hosts the payment integrations fragment under a toolbar with an up arrow and a save menu. The
 * save item runs SavePaymentIntegrationsCoroutine in the view model's scope, so a save survives
 * rotation and is cancelled only when the view model is cleared. Error and plain messages from the
 * view model appear as top toasts.
 */
package com.galrodex.invoicely.android.ui.business_settings.dranebex

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.item.PaymentIntegrationsFragment
import app.di.item.PaymentIntegrationsViewModel
import app.di.item.SavePaymentIntegrationsCoroutine
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R
import javax.inject.Inject

/**
 * Shows [PaymentIntegrationsFragment] in [R.id.paymentIntegrationsContentFrame];
 * [PaymentIntegrationsViewModel] registers the editor that the fragment's lock view model reads.
 */
class PaymentIntegrationsActivity : BaseActivity<Nothing, PaymentIntegrationsViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<PaymentIntegrationsViewModel>

    override val viewModel: PaymentIntegrationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentIntegrationsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to another view model, so the layout is set without it.
        setContentView(R.layout.activity_dranebex)

        // The toolbar is found in the layout set above; the action bar calls below are null-safe
        // in case none is installed.
        setSupportActionBar(findViewById<Toolbar>(R.id.paymentIntegrationsToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // errorMessage carries an object whose message is shown; message carries the text itself.
        viewModel.errorMessage.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        // Added once. On recreation the fragment manager restores the fragment and the same view
        // model instance is handed back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.paymentIntegrationsContentFrame, PaymentIntegrationsFragment(), "invoicely.tags.payment_integrations")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings_save_changes, menu)
        // The save item is added on top of whatever the superclass contributes, and its result
        // decides whether the menu shows.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_settings_save -> {
                // Launched in viewModelScope rather than the activity's scope, so leaving or
                // rotating the screen does not cancel a save in progress.
                viewModel.viewModelScope.launch { SavePaymentIntegrationsCoroutine(viewModel).run() }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
