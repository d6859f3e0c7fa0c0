/*
 * Hosts the account editor screen: it sets up the toolbar, mirrors the view model's title, errors
 * and messages, and adds the account fragment once. The options menu offers save only while the
 * editor reports changes. Save runs SaveAccountCoroutine in the view model's scope.
 */
package com.galrodex.invoicely.android.ui.account

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.account.AccountFragment
import app.ui.account.AccountViewModel2
import app.ui.account.SaveAccountCoroutine
import app.ui.binding.AccountAppBarBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows [AccountFragment] in the [R.id.accountContentFrame] container; [AccountViewModel2] holds
 * the account editor the fragment works on.
 */
class AccountActivity : BaseActivity<AccountAppBarBinding, AccountViewModel2>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<AccountViewModel2>

    /**
     * viewModelFactory must already be injected when viewModel is first read; the provider returns
     * the activity-scoped instance, which survives configuration changes.
     */
    override val viewModel: AccountViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountViewModel2::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_account)

        setSupportActionBar(findViewById<Toolbar>(R.id.accountToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This string shows until toolbarTitle emits; a LiveData observer receives the current
        // value once the activity starts, and that value then replaces it.
        supportActionBar?.setTitle(R.string.account)
        viewModel.toolbarTitle.observe(this) { title -> supportActionBar?.title = title }
        viewModel.errors.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.messages.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }

        // Only the first creation adds the fragment; after recreation the manager restores it.
        if (savedInstanceState == null) {
            // The tag lets the fragment be looked up by name.
            supportFragmentManager.beginTransaction()
                .replace(R.id.accountContentFrame, AccountFragment(), "invoicely.tags.account")
                .commit()
        }
    }

    /** Save shows while the editor holds changes; the fragment redraws the menu as they come and go. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.editorMap.getEditor(viewModel.descriptor).changed) {
            menuInflater.inflate(R.menu.menu_settings_save_changes, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the back dispatcher, so registered back callbacks run
                // before the activity finishes.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_settings_save -> {
                // Launching in viewModelScope keeps the save running if the activity is recreated;
                // it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { SaveAccountCoroutine(viewModel).save() }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
