/*
 * Edits the business's general preferences: a bound layout with its toolbar and a fixed title, and
 * the preferences fragment in a content frame. Errors and confirmation messages from the shared
 * view model become top toasts. The save menu item starts SaveGeneralPreferencesCoroutine in the
 * view model's scope, and up behaves like back.
 */
package com.galrodex.invoicely.android.ui.business_settings.general_preferences

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.report.GeneralPreferencesFragment
import app.di.report.GeneralPreferencesViewModel
import app.di.report.SaveGeneralPreferencesCoroutine
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.ToolbarBindingBase
import com.galrodex.invoicely.android.R
import javax.inject.Inject

/**
 * Shows [GeneralPreferencesFragment] in [R.id.generalPreferencesContentFrame];
 * [GeneralPreferencesViewModel] holds the preferences editor it works on.
 */
class GeneralPreferencesActivity : BaseActivity<ToolbarBindingBase, GeneralPreferencesViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<GeneralPreferencesViewModel>

    override val viewModel: GeneralPreferencesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GeneralPreferencesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first so the toolbar and content frame looked up below exist.
        bindLayout(R.layout.activity_general_preferences)

        setSupportActionBar(findViewById<Toolbar>(R.id.generalPreferencesToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.general_preferences)

        // error emits objects whose message is shown; message emits the text directly.
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        // Only on first creation; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.generalPreferencesContentFrame, GeneralPreferencesFragment(), "invoicely.tags.general_preferences")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The superclass's return value decides whether the menu is displayed.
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
                // Started in viewModelScope so the save is not cut off by a configuration change;
                // cancellation comes only when the view model is cleared.
                viewModel.viewModelScope.launch { SaveGeneralPreferencesCoroutine(viewModel).save() }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
