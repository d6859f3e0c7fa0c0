/*
 * Shows the detail screen for a client, or for the business's own profile. On first creation,
 * onCreate initialises the view model from the intent's local id and entity type, sets the
 * editor's dirty mode and places the detail fragment. Every creation then wires the bottom bar and
 * the observers. The options menu offers Save while editing and Edit otherwise. Save builds the
 * success message and runs SaveClientCoroutine in the view model's scope; the saved live data then
 * finishes the screen. The companion builds the intents, and the public methods open the
 * statement, recurring-profile, statement-list and contacts screens for a client hash.
 */
package com.galrodex.invoicely.android.ui.clients.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.clients.EntityType
import app.contact.list.ContactListFragment
import app.di.provider.statement.SearchBarMode
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.MainContentBinding
import app.ui.moreactions.MoreActionsFragment
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.galrodex.invoicely.android.ui.statements.StatementActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.clients.detail.ClientDetailActionHandler
import ui.clients.detail.ClientDetailFragment
import ui.clients.detail.ClientDetailViewModel2
import ui.clients.detail.SaveClientCoroutine
import ui.clients.detail.displayName

/**
 * Shows [ClientDetailFragment] in [R.id.clientDetailContentFrame] for a client, or for the
 * current business's own profile ([EntityType.BUSINESS]). A saved client gets the bottom bar: new
 * invoice, new bill and the more-actions sheet handled by [ClientDetailActionHandler].
 */
class ClientDetailActivity : BaseActivity<MainContentBinding, ClientDetailViewModel2>() {

    /**
     * Injected before onCreate runs; the lazy viewModel below reads it on first access, so the
     * view model must not be touched before injection.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ClientDetailViewModel2>

    /**
     * Lazy, so the provider is asked only after injection. The provider returns the same instance
     * after a configuration change, which keeps the editor state across rotation.
     */
    override val viewModel: ClientDetailViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory).get(ClientDetailViewModel2::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to another view model, so the layout is set without it.
        setContentView(R.layout.activity_client_detail)

        // Null means a new client. For EntityType.BUSINESS this extra carries the business hash,
        // as createIntent(context, businessHash) puts it there.
        val localId = intent.getStringExtra(EXTRA_LOCAL_ID)
        // A missing extra, or one of another type, falls back to EntityType.CLIENT.
        val entityType = intent.getSerializableExtra(EXTRA_ENTITY_TYPE) as? EntityType ?: EntityType.CLIENT

        setSupportActionBar(findViewById<Toolbar>(R.id.clientDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            viewModel.initWith(localId, entityType)
            // A new client opens in edit mode and a saved one for reading, with Edit in its menu; the
            // business profile's behaviour keeps it in edit mode.
            viewModel.clientEditorMap.getEditor(viewModel.descriptor).setUseDirty(viewModel.isNew)
            // The fragment gets the same id and entity type under the same keys the activity read
            // from its intent.
            val fragment = ClientDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_LOCAL_ID, localId)
                    putSerializable(EXTRA_ENTITY_TYPE, entityType)
                }
            }
            // Done only on first creation, because after recreation the fragment manager restores
            // the fragment itself; replacing it again would discard that restored instance.
            supportFragmentManager.beginTransaction()
                .replace(R.id.clientDetailContentFrame, fragment, "invoicely.tags.client_detail")
                .commit()
        }

        // Only a saved client has statements, profiles and actions; the business profile has none.
        findViewById<View>(R.id.clientDetailBottomBar).visibility =
            if (entityType == EntityType.CLIENT && localId != null) View.VISIBLE else View.GONE
        // localId is captured once here. For a new client it is null, but the bar is hidden in
        // that case.
        findViewById<TextView>(R.id.clientDetailNewInvoiceButton).setOnClickListener {
            createStatement(StatementType.INVOICE, localId)
        }
        findViewById<TextView>(R.id.clientDetailNewBillButton).setOnClickListener {
            createStatement(StatementType.BILL, localId)
        }
        // The archived flag is read at tap time, so the sheet reflects the view model's current
        // state rather than its state at creation.
        findViewById<TextView>(R.id.clientDetailMoreButton).setOnClickListener {
            MoreActionsFragment().apply {
                arguments = Bundle().apply { putBoolean("invoicely.extras.archived", this@ClientDetailActivity.viewModel.isArchived) }
                listener = ClientDetailActionHandler(this@ClientDetailActivity)
            }.show(supportFragmentManager, "invoicely.tags.more_actions")
        }

        // An empty name falls back to the entity type's label. For example, a new client with no
        // name yet is titled by EntityType.CLIENT's display name.
        viewModel.displayName.observe(this) { name -> supportActionBar?.title = name.ifEmpty { entityType.displayName(resources) } }
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        // Only true finishes the screen; a false value is ignored.
        viewModel.saved.observe(this) { saved -> if (saved) finish() }
    }

    /**
     * The choice is made whenever the menu is created, so a change in isEditing shows only after
     * the menu is created again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(if (viewModel.isEditing) R.menu.menu_settings_save_changes else R.menu.menu_saved_items_edit_mode_deactivated, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, so when the contacts list is on the back stack it is popped
        // first instead of leaving the screen.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        if (item.itemId == R.id.action_saved_item_edit) {
            viewModel.applyChanges()
            return true
        }
        if (item.itemId == R.id.action_settings_save) {
            // The message is resolved here, where the activity's resources are at hand, and then
            // handed to the coroutine as a plain string.
            val name = viewModel.descriptor.entityType.displayName(resources)
            val message = getString(if (viewModel.isNew) R.string.success_message_item_created else R.string.success_message_item_updated, name)
            // viewModelScope keeps the save running through a configuration change and cancels it
            // when the view model is cleared.
            viewModel.viewModelScope.launch { SaveClientCoroutine(viewModel, message).run() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun createStatement(type: StatementType, clientHash: String?) {
        // The given hash is passed straight to the statement editor's intent.
        startActivity(StatementDetailActivity.createIntent(this, type, clientHash))
    }

    fun createRecurringProfile(type: RecurringProfileType, clientHash: String?) {
        startActivity(RecurringProfileDetailActivity.createIntent(this, type, clientHash))
    }

    fun showStatements(type: StatementType, clientHash: String?) {
        startActivity(StatementActivity.newIntent(this, type, null, clientHash, SearchBarMode.TOOLBAR))
    }

    /**
     * Puts the client's contacts in place of the detail; back returns to the detail.
     */
    fun manageContacts(clientHash: String?) {
        // The contacts list is keyed by the client hash, which is passed under its own extra.
        val fragment = ContactListFragment().apply {
            arguments = Bundle().apply { putString("invoicely.extras.clients.client_hash", clientHash) }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.clientDetailContentFrame, fragment, "invoicely.tags.contacts")
            .addToBackStack(null)
            .commit()
        // The title is set by hand here; the display-name observer changes it only when
        // displayName emits again.
        supportActionBar?.setTitle(R.string.more_actions_manage_contacts)
    }

    companion object {
        /**
         * Shared by the intents and by the fragment arguments built in onCreate, so both sides use
         * the same keys.
         */
        private const val EXTRA_LOCAL_ID = "invoicely.extras.client.local_id"
        private const val EXTRA_ENTITY_TYPE = "invoicely.extras.entity.type"

        /**
         * A saved client by its local id, or a new client when the id is null.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, localId: String? = null): Intent =
            Intent(context, ClientDetailActivity::class.java)
                .putExtra(EXTRA_LOCAL_ID, localId)
                .putExtra(EXTRA_ENTITY_TYPE, EntityType.CLIENT)

        /**
         * The same as newIntent with a non-null id, so it always opens a saved client.
         */
        @JvmStatic
        fun detailIntent(context: Context, localId: String): Intent = newIntent(context, localId)

        /**
         * A new client.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = newIntent(context, null)

        /**
         * The profile of the business with this hash, edited like a client.
         */
        @JvmStatic
        fun createIntent(context: Context, businessHash: String): Intent =
            Intent(context, ClientDetailActivity::class.java)
                .putExtra(EXTRA_LOCAL_ID, businessHash)
                .putExtra(EXTRA_ENTITY_TYPE, EntityType.BUSINESS)
    }
}
