/*
 * Hosts the payment editor of one statement. onCreate requires a statement type from the intent,
 * prepares the view model from the payment id and statement hash, and adds the detail fragment,
 * which reads the type, id and hash as its arguments. A new payment starts dirty, so its menu
 * shows Save; a recorded one shows Edit, which marks the view model dirty. Save invokes
 * SaveStatementPaymentCoroutine on the view model inside the view model's scope. A message from
 * the view model is toasted and closes the screen, while an error is only toasted.
 */
package com.galrodex.invoicely.android.ui.statement_payment.detail

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import app.di.statementdetail.SaveStatementPaymentCoroutine
import app.di.statementdetail.StatementPaymentDetailViewModel
import app.extensions.showToast
import kotlinx.coroutines.launch
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.statementdetail.StatementPaymentDetailFragment
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.AppBarToolbarBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Inject

/**
 * Shows [StatementPaymentDetailFragment] in [R.id.statementPaymentDetailContentFrame] for a
 * payment of a statement; without a payment id it records a new one.
 */
class StatementPaymentDetailActivity : BaseActivity<AppBarToolbarBinding, StatementPaymentDetailViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementPaymentDetailViewModel>

    /**
     * Fetched lazily, on first use and never at construction, when the lateinit factory is still
     * unset; a configuration change gets the same instance back.
     */
    override val viewModel: StatementPaymentDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementPaymentDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to another view model, so the layout is set without it.
        setContentView(R.layout.activity_statement_payment_detail)

        // A missing or wrongly typed type extra closes the screen before the toolbar is set up.
        val type = intent.getSerializableExtra(EXTRA_TYPE) as? StatementType
        if (type == null) {
            finish()
            return
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.statementPaymentDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.payment)

        // The payment's editor is registered before the fragment looks it up in onCreate.
        val statementHash = intent.getStringExtra(EXTRA_STATEMENT_HASH)
        // The view model is prepared only on a first creation and only when a hash is present;
        // without a hash the fragment below is still added.
        if (savedInstanceState == null && statementHash != null) {
            viewModel.initWith(intent.getStringExtra(EXTRA_LOCAL_ID), statementHash, type)
            // A new payment opens in edit mode; a recorded one opens for reading, with Edit in its menu.
            if (viewModel.isNew()) viewModel.markDirty()
        }
        // Any message ends the screen after its toast, whereas errors leave it open so the user
        // can try again.
        viewModel.message.observe(this) { message ->
            showToast(message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            finish()
        }
        viewModel.errorMessage.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        if (savedInstanceState == null) {
            // The arguments are read again from the intent under the same keys, so the fragment
            // sees exactly what the activity was started with, including a null payment id.
            val fragment = StatementPaymentDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                    putString(
                        EXTRA_LOCAL_ID,
                        intent.getStringExtra(EXTRA_LOCAL_ID)
                    )
                    putString(
                        EXTRA_STATEMENT_HASH,
                        intent.getStringExtra(EXTRA_STATEMENT_HASH)
                    )
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementPaymentDetailContentFrame, fragment, "invoicely.tags.statement_payment_detail")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Chosen once each time the menu is created: Save while the view model is dirty, Edit
        // otherwise.
        menuInflater.inflate(if (viewModel.isDirty()) R.menu.menu_settings_save_changes else R.menu.menu_saved_items_edit_mode_deactivated, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            // The coroutine object is built on the view model and invoked inside viewModelScope,
            // so the save carries on through a rotation.
            R.id.action_settings_save -> viewModel.viewModelScope.launch { SaveStatementPaymentCoroutine(viewModel)() }
            R.id.action_saved_item_edit -> viewModel.markDirty()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        // The keys StatementPaymentDetailFragment reads its arguments under.
        private const val EXTRA_LOCAL_ID = "invoicely.extras.statement_payment.local_id"
        private const val EXTRA_STATEMENT_HASH = "invoicely.extras.statement_payment.statement_hash"
        private const val EXTRA_TYPE = "invoicely.extras.statement_payment.type"
    }
}
