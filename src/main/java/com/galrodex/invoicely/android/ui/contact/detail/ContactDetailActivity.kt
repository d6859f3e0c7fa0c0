/*
 * Shows one contact for viewing or editing. The contact id extra is numeric text; together with
 * the client hash extra it opens the view model on first creation, and a new contact goes straight
 * into edit mode before the fragment is placed. The menu shows Save or Edit depending on isSaving.
 * Edit and Save call the view model, and its saved live data finishes the screen. Errors and
 * messages show as toasts at the top.
 */
package com.galrodex.invoicely.android.ui.contact.detail

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.contact.detail.ContactDetailFragment
import app.contact.detail.ContactDetailViewModel
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.ContactDetailBaseBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

/**
 * Shows [ContactDetailFragment] in [R.id.contactDetailContentFrame] for the contact whose remote
 * id is given as a string; without one it edits a new contact of the client whose hash is given.
 */
class ContactDetailActivity : BaseActivity<ContactDetailBaseBinding, ContactDetailViewModel>() {

    /**
     * Injected before the lazy viewModel below is first read.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ContactDetailViewModel>

    override val viewModel: ContactDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ContactDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to another view model, so the layout is set without it.
        setContentView(R.layout.activity_contact_detail)

        // Null when a new contact is being made.
        val contactId = intent.getStringExtra("invoicely.extras.contact.id")

        setSupportActionBar(findViewById<Toolbar>(R.id.contactDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.contact)

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // A non-null id must be numeric text, because toLong throws otherwise. For example,
            // "42" opens contact 42, and null opens a new contact for the given client hash.
            viewModel.open(contactId?.toLong(), intent.getStringExtra("invoicely.extras.clients.client_hash"))
            // A new contact opens in edit mode; a saved one opens for reading, with Edit in its menu.
            if (viewModel.isNew()) viewModel.edit()
            val fragment = ContactDetailFragment().apply {
                arguments = Bundle().apply { putString("invoicely.extras.contact.id", contactId) }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.contactDetailContentFrame, fragment, "invoicely.tags.contact_detail")
                .commit()
        }

        // An empty or null title leaves the "contact" title set above.
        viewModel.title.observe(this) { title -> if (!title.isNullOrEmpty()) supportActionBar?.title = title }
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        // Only true finishes the screen.
        viewModel.saved.observe(this) { saved -> if (saved) finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // isSaving is read whenever the menu is created, so Save shows only while it returns true.
        menuInflater.inflate(if (viewModel.isSaving()) R.menu.menu_settings_save_changes else R.menu.menu_saved_items_edit_mode_deactivated, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.action_saved_item_edit -> {
                viewModel.edit()
                return true
            }
            R.id.action_settings_save -> {
                viewModel.save()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
