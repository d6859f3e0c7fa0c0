/*
 * Edits statement preferences: a bound layout with toolbar and title, and the preferences fragment
 * added once to its content frame. Errors and plain messages emitted by the view model appear as
 * top toasts. The save menu item calls the view model's save inside viewModelScope, so the save
 * outlives rotation, and up behaves like back.
 */
package com.galrodex.invoicely.android.ui.business_settings.statement_preferences

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.business.statementpreferences.StatementPreferencesFragment
import app.business.statementpreferences.StatementPreferencesViewModel
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.ToolbarContainerBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows [StatementPreferencesFragment] in [R.id.statementPreferencesContentFrame]; the save
 * action stores the preferences held by [StatementPreferencesViewModel].
 */
class StatementPreferencesActivity : BaseActivity<ToolbarContainerBinding, StatementPreferencesViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementPreferencesViewModel>

    override val viewModel: StatementPreferencesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementPreferencesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound first, so the toolbar and frame looked up afterwards exist.
        bindLayout(R.layout.activity_statement_preferences)

        setSupportActionBar(findViewById<Toolbar>(R.id.statementPreferencesToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.statement_preferences)

        // errorMessageLiveData emits objects whose message is shown; stringLiveData emits the text
        // itself.
        viewModel.errorMessageLiveData.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.stringLiveData.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        // First creation only; afterwards the fragment manager restores its own copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementPreferencesContentFrame, StatementPreferencesFragment(), "invoicely.tags.statement_preferences")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings_save_changes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_settings_save -> {
                // The coroutine belongs to the view model, not the activity, so closing the screen
                // does not cancel it.
                viewModel.viewModelScope.launch { viewModel.save() }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
