/*
 * Hosts the recurring-profile editor. onCreate requires a profile type and an editor action from
 * the intent and finishes at once without them. On first creation it initialises the view model,
 * attaches the fragment synchronously and then switches to edit mode through the shared editor,
 * which is found by the view model's descriptor. The menu opens the settings screen, which uses
 * the same editor, or saves with a "created" or "updated" message chosen by the action. The bottom
 * bar, shown only for a saved profile, opens an actions sheet built from the editor's dirty copy.
 * The companion maps new, saved, duplicate and list requests onto intents.
 */
package com.galrodex.invoicely.android.ui.recurring_profiles.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.factories.detail.RecurringProfileActionListener
import app.di.factories.detail.RecurringProfileDetailFragment
import app.di.factories.detail.RecurringProfileDetailViewModel
import app.di.provider.statement.SearchBarMode
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.recurring.RecurringProfileEditorMap
import app.statement.actions.StatementActionsFragment
import app.ui.binding.RecurringProfileDetailBaseBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.data.toStatementType
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.settings.RecurringProfileSettingsActivity
import com.galrodex.invoicely.android.ui.statements.StatementActivity
import javax.inject.Inject

/**
 * Shows [RecurringProfileDetailFragment] in [R.id.recurringProfileDetailContentFrame]; the save
 * action stores the profile, and the bottom bar of a saved profile opens its actions sheet.
 */
class RecurringProfileDetailActivity : BaseActivity<RecurringProfileDetailBaseBinding, RecurringProfileDetailViewModel>() {

    /**
     * Injected before the lazy viewModel below is first read.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<RecurringProfileDetailViewModel>

    override val viewModel: RecurringProfileDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecurringProfileDetailViewModel::class.java)
    }

    /**
     * Set in onCreate before any use; an early finish leaves it unset, and nothing in onCreate
     * reads it after that return.
     */
    private lateinit var type: RecurringProfileType
    /**
     * Null for a new profile; set to the duplicated profile's id for the Open action.
     */
    private var localId: String? = null
    /**
     * Decides the save message, whether the bottom bar shows, and what the settings screen gets.
     */
    private lateinit var action: RecurringProfileEditorMap.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding is typed to another view model, so the layout is set without it.
        setContentView(R.layout.activity_recurring_profile_detail)

        val type = intent.getSerializableExtra("invoicely.extras.profile.type") as? RecurringProfileType
        val action = intent.getParcelableExtra<Parcelable>("invoicely.extras.profile.action") as? RecurringProfileEditorMap.Action
        // Either extra missing or of the wrong type ends the screen before the lateinit fields or
        // the view model are touched.
        if (type == null || action == null) {
            finish()
            return
        }
        this.type = type
        this.action = action
        localId = intent.getStringExtra("invoicely.extras.profile.local_id")

        setSupportActionBar(findViewById<Toolbar>(R.id.recurringProfileDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A fallback title; the title observer replaces it with any non-empty title the view model
        // emits.
        supportActionBar?.title = type.toLabel(resources)

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // Runs before the fragment is placed, so the editor exists when the fragment looks for
            // it.
            viewModel.initWith(type, localId, action)
            supportFragmentManager.beginTransaction()
                .replace(R.id.recurringProfileDetailContentFrame, RecurringProfileDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("invoicely.extras.profile.type", type)
                        putParcelable("invoicely.extras.profile.action", action)
                        putString("invoicely.extras.profile.local_id", localId)
                    }
                }, "invoicely.tags.profile_detail")
                .commit()
            // Runs the commit now, so startEditing can find the fragment by its tag and reach its
            // view model.
            supportFragmentManager.executePendingTransactions()
            // Entered only on first creation; after recreation the editor keeps its state in the
            // retained view model.
            startEditing()
        }

        // Only a saved profile (opened with Dismiss) has a status and actions.
        val existing = action is RecurringProfileEditorMap.Action.Dismiss && localId != null
        findViewById<View>(R.id.recurringProfileDetailBottomBar).visibility = if (existing) View.VISIBLE else View.GONE
        // Set even when the bar is hidden; showActions checks the id again itself.
        findViewById<TextView>(R.id.recurringProfileDetailMoreButton).setOnClickListener { showActions() }

        viewModel.title.observe(this) { title -> if (!title.isNullOrEmpty()) supportActionBar?.title = title }
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.message.observe(this) { showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        // Only true finishes the screen.
        viewModel.close.observe(this) { close -> if (close) finish() }
    }

    /**
     * Edit mode, which the screen opens in: the editor shows and keeps its dirty copy and the
     * list's rows take clicks (the list reads its loading flag as the edit mode).
     */
    private fun startEditing() {
        // The descriptor is the same key the settings screen uses, so both screens work on one
        // editor.
        val editor = viewModel.profileEditorMap.getEditor(viewModel.descriptor)
        // Set before notifyChanged below, so listeners notified then see the editor as changed.
        editor.changed = true
        (supportFragmentManager.findFragmentByTag("invoicely.tags.profile_detail") as? RecurringProfileDetailFragment)
            ?.viewModel?.loadingKey?.value = true
        // A saved profile is still loading; loadProfile shows the dirty copy once it is there.
        if (runCatching { editor.dirty }.isSuccess) editor.notifyChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recurring_profile_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            // The settings screen gets the type, action and local id under its own statement keys.
            R.id.action_recurring_profile_settings -> {
                // The settings screen edits the same editor, found by the same descriptor.
                startActivity(
                    Intent(this, RecurringProfileSettingsActivity::class.java)
                        .putExtra("invoicely.extras.statement.type", type)
                        .putExtra("invoicely.extras.statement.action", action)
                        .putExtra("invoicely.extras.statement.local_id", localId)
                )
                return true
            }
            R.id.action_settings_save -> {
                // Dismiss marks a saved profile, so its save reads "updated"; Create and the
                // duplicate's Open both read "created".
                val messageRes = if (action is RecurringProfileEditorMap.Action.Dismiss) {
                    R.string.success_message_item_updated
                } else {
                    R.string.success_message_item_created
                }
                // The formatted message goes to the view model; its close live data finishes the
                // screen once the save completes.
                viewModel.save(getString(messageRes, type.toLabel(resources)))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showActions() {
        // A new profile has no id, so no sheet opens.
        val id = localId ?: return
        // While a saved profile is still loading its dirty copy is not readable yet.
        val dirty = runCatching { viewModel.profileEditorMap.getEditor(viewModel.descriptor).dirty }.getOrNull() ?: return
        StatementActionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("invoicely.client.actions.type", StatementActionsFragment.ActionType.RECURRING_PROFILE)
                putSerializable("invoicely.client.actions.profile.type", type)
                // The status comes from the dirty copy, so the sheet reflects edits not yet saved.
                putSerializable("invoicely.client.actions.profile.status", dirty.info.status)
            }
            listener = RecurringProfileActionListener(this@RecurringProfileDetailActivity, type, id)
        }.show(supportFragmentManager, "invoicely.tags.profile_actions")
    }

    companion object {
        /**
         * The type travels as Serializable and the action as Parcelable, under the same keys
         * onCreate reads.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            type: RecurringProfileType,
            localId: String?,
            action: RecurringProfileEditorMap.Action
        ): Intent = Intent(context, RecurringProfileDetailActivity::class.java)
            .putExtra("invoicely.extras.profile.type", type)
            .putExtra("invoicely.extras.profile.local_id", localId)
            .putExtra("invoicely.extras.profile.action", action)

        /**
         * A saved profile by its local id, or a new one when the id is null.
         */
        @JvmStatic
        fun newIntent(context: Context, type: RecurringProfileType, localId: String?): Intent =
            if (localId == null) {
                // A null id becomes Create with no client hash.
                createIntent(context, type, null)
            } else {
                // A saved profile opens with Dismiss, which makes its bottom bar visible and its
                // save message read "updated".
                buildIntent(context, type, localId, RecurringProfileEditorMap.Action.Dismiss())
            }

        /**
         * A new profile for the client whose hash is given (or none).
         */
        @JvmStatic
        fun createIntent(context: Context, type: RecurringProfileType, clientHash: String?): Intent =
            buildIntent(context, type, null, RecurringProfileEditorMap.Action.Create(clientHash))

        /**
         * The statements this profile has made, in a plain toolbar list.
         */
        @JvmStatic
        fun startViewStatements(activity: RecurringProfileDetailActivity, type: RecurringProfileType, localId: String) {
            // The profile's local id goes in the third argument and the client hash is null, the
            // reverse of the client screen's statement list.
            activity.startActivity(
                StatementActivity.newIntent(activity, type.toStatementType(), localId, null, SearchBarMode.TOOLBAR)
            )
        }

        /**
         * A new unsaved copy of the profile.
         */
        @JvmStatic
        fun startDuplicate(activity: RecurringProfileDetailActivity, type: RecurringProfileType, localId: String) {
            // Open with the source id loads the copy; because the action is not Dismiss, the
            // screen hides the bottom bar and its save reads "created".
            activity.startActivity(buildIntent(activity, type, localId, RecurringProfileEditorMap.Action.Open()))
        }
    }
}
