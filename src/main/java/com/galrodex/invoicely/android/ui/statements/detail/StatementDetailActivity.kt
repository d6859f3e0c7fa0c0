/*
 * Hosts the statement editor. onCreate requires a type and an editor action from the intent,
 * prepares the view model with them and the optional local id, and adds the detail fragment with
 * the same three values. The action decides the mode: a Discard action shows a saved statement
 * with a bottom bar for the PDF, archiving and actions, while any other action starts editing at
 * once. Edit mode is set on the editor that the view model's map returns for its descriptor. It is
 * then read back through the detail fragment's view model to switch the menu between Edit and
 * Save. Streams from the view model drive the title, the archive label, toasts, closing, PDF
 * viewing and the e-mail screen. The companion object builds the intents for each way into the
 * screen.
 */
package com.galrodex.invoicely.android.ui.statements.detail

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
import androidx.lifecycle.viewModelScope
import app.di.provider.statement.file.SaveCoroutine
import app.di.provider.statement.file.StatementActionHandler
import app.di.provider.statement.file.StatementDetailFragment
import app.di.provider.statement.file.StatementDetailViewModel
import app.extensions.openPdf
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.recurring.RecurringProfileEditorMap
import app.statement.actions.StatementActionsFragment
import app.statement.editor.StatementEditorMap
import app.ui.binding.StatementDetailBaseBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.statements.detail.settings.StatementSettingsActivity
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.data.toRecurringProfileType
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.galrodex.invoicely.android.ui.statements.email.StatementEmailActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows [StatementDetailFragment] in [R.id.statementDetailContentFrame]. The bottom bar of an
 * existing statement downloads its PDF, archives it and opens the actions sheet, whose choices
 * [StatementActionHandler] carries out.
 */
class StatementDetailActivity : BaseActivity<StatementDetailBaseBinding, StatementDetailViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementDetailViewModel>

    /**
     * Fetched lazily so that the lateinit factory is read on first use; a configuration change
     * gets the same view model back.
     */
    override val viewModel: StatementDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_statement_detail)

        val type = intent.getSerializableExtra("invoicely.extras.statement.type") as? StatementType
        // The extra is read as a plain Parcelable and narrowed with as?, so an extra of any other
        // class counts as missing.
        val action = intent.getParcelableExtra<Parcelable>("invoicely.extras.statement.action") as? StatementEditorMap.Action
        val localId = intent.getStringExtra("invoicely.extras.statement.local_id")
        // Type and action are required; the local id is null for a new statement.
        if (type == null || action == null) {
            finish()
            return
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.statementDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = type.toLabel(resources)

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // Runs only on a first creation; after recreation the view model still holds this
            // state and the fragment manager restores the fragment under its tag.
            viewModel.initWith(type, localId, action)
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementDetailContentFrame, StatementDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("invoicely.extras.statement.type", type)
                        putString("invoicely.extras.statement.local_id", localId)
                        putParcelable("invoicely.extras.statement.action", action)
                    }
                }, "invoicely.tags.statement_detail")
                .commit()
        }

        // Only a saved statement (opened to be shown, the Discard action) has a PDF, an archive
        // state and actions; the others are new statements, edited from the start.
        val saved = action is StatementEditorMap.Action.Discard
        // Set on every creation because the views are rebuilt each time; all four views follow the
        // same saved flag.
        findViewById<View>(R.id.statementDetailBottomBar).visibility = if (saved) View.VISIBLE else View.GONE
        findViewById<View>(R.id.statementDetailDownloadPdfButton).visibility = if (saved) View.VISIBLE else View.GONE
        findViewById<View>(R.id.statementDetailArchiveButton).visibility = if (saved) View.VISIBLE else View.GONE
        findViewById<View>(R.id.statementDetailMoreButton).visibility = if (saved) View.VISIBLE else View.GONE
        if (savedInstanceState == null && !saved) {
            // Runs the pending replace immediately, so that detailFragment() finds the fragment
            // when startEditing sets its loading key.
            supportFragmentManager.executePendingTransactions()
            startEditing()
        }
        findViewById<TextView>(R.id.statementDetailDownloadPdfButton).setOnClickListener { viewModel.downloadPdf() }
        // The lambda reads isArchived at click time, and a null value counts as not archived, so
        // null or false calls archive(true) and true calls archive(false).
        findViewById<TextView>(R.id.statementDetailArchiveButton).setOnClickListener {
            // The button flips the archived flag.
            viewModel.archive(viewModel.isArchived.value != true)
        }
        findViewById<TextView>(R.id.statementDetailMoreButton).setOnClickListener { showActions(type) }

        // A null or empty title keeps the type label set earlier.
        viewModel.title.observe(this) { title -> if (!title.isNullOrEmpty()) supportActionBar?.title = title }
        // The label names the next action: Unarchive while archived, and Archive when the value is
        // false or null.
        viewModel.isArchived.observe(this) { archived ->
            findViewById<TextView>(R.id.statementDetailArchiveButton).setText(
                if (archived == true) R.string.statement_action_unarchive else R.string.statement_action_archive
            )
        }
        viewModel.error.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        // Empty messages are ignored, and nothing here closes the screen; the screen closes only
        // when close emits true.
        viewModel.message.observe(this) { message ->
            if (message.isNotEmpty()) showToast(message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
        viewModel.close.observe(this) { close -> if (close) finish() }
        viewModel.pdfUri.observe(this) { uri -> openPdf(uri) }
        // Each template opens the e-mail screen for a result under EMAIL_REQUEST, passing the
        // statement id from the descriptor rather than the intent's local id.
        viewModel.emailTemplate.observe(this) { (emailAction, template) ->
            startActivityForResult(Intent(this, StatementEmailActivity::class.java).apply {
                putExtra("invoicely.extras.statement_type", type)
                putExtra("invoicely.extras.action", emailAction)
                putExtra("invoicely.extras.statement_id", viewModel.descriptor.id)
                putExtra("invoicely.extras.statement_template_email", template)
            }, EMAIL_REQUEST)
        }
    }

    /** Back from the e-mail screen, sent or not: the statement shows as the server now has it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so the statement refreshes whatever the result code
        // is; with no detail fragment, nothing happens.
        if (requestCode == EMAIL_REQUEST) detailFragment()?.viewModel?.refreshStatement()
    }

    /**
     * Finds the fragment by the tag it was added under; returns null before the add has run or
     * when the fragment under that tag is of another class.
     */
    private fun detailFragment() =
        supportFragmentManager.findFragmentByTag("invoicely.tags.statement_detail") as? StatementDetailFragment

    /** Edit mode: the editor shows and keeps its dirty copy, the list's rows become editable. */
    private fun startEditing() {
        // The editor is the one the view model's map returns for this descriptor, so later reads
        // through the same map see the edited flag.
        val editor = viewModel.statementEditorMap.getEditor(viewModel.descriptor)
        editor.edited = true
        detailFragment()?.viewModel?.loadingKey?.value = true
        // Reading dirty may throw; notifyChanged is called only when that read succeeds, and the
        // menu is rebuilt in either case.
        if (runCatching { editor.dirty }.isSuccess) editor.notifyChanged()
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_statement_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Editing is read from the detail fragment's loading value; when the fragment is missing
        // or the value is not true, Edit shows and Save hides.
        val editing = detailFragment()?.viewModel?.loading?.value == true
        menu.findItem(R.id.action_statement_edit)?.isVisible = !editing
        menu.findItem(R.id.action_statement_save)?.isVisible = editing
        // The settings screen has a title for invoices and estimates only.
        menu.findItem(R.id.action_statement_settings)?.isVisible =
            editing && viewModel.descriptor.type.let { it == StatementType.INVOICE || it == StatementType.ESTIMATE }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_statement_edit -> startEditing()
            // The settings screen edits the same editor, found by the same extras.
            R.id.action_statement_settings -> startActivity(Intent(this, StatementSettingsActivity::class.java).putExtras(intent))
            R.id.action_statement_save -> {
                // The type's label fills the success message, whose string is chosen from
                // isExisting() before the save starts.
                val label = viewModel.descriptor.type.toLabel(resources)
                val message = getString(
                    if (viewModel.isExisting()) R.string.success_message_item_created else R.string.success_message_item_updated,
                    label
                )
                // Launched in viewModelScope, so the save carries on through a rotation;
                // SaveCoroutine receives the view model and the prepared message.
                viewModel.viewModelScope.launch { SaveCoroutine(viewModel, message).load() }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun showActions(type: StatementType) {
        // The sheet's flags come from the editor state at the moment of the click, and the handler
        // receives that same state.
        val statement = viewModel.getEditorState()
        StatementActionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("invoicely.client.actions.type", StatementActionsFragment.ActionType.STATEMENT)
                putSerializable("invoicely.client.actions.statement.type", type)
                putSerializable("invoicely.client.actions.statement.status", statement.info.status)
                putBoolean("invoicely.client.actions.statement.sent", statement.info.sent)
                putBoolean("invoicely.client.actions.statement.archived", statement.info.archived)
            }
            // The handler receives this activity, the type and the same state the flags were read
            // from.
            listener = StatementActionHandler(this@StatementDetailActivity, type, statement)
        }.show(supportFragmentManager, "invoicely.tags.statement_actions")
    }

    companion object {
        /**
         * The request code that onActivityResult matches in order to refresh after the e-mail
         * screen.
         */
        private const val EMAIL_REQUEST = 500

        /**
         * Every intent for this screen is built here, so the three extras always use the keys
         * onCreate reads; a null type makes onCreate finish.
         */
        private fun buildIntent(context: Context, type: StatementType?, localId: String?, action: StatementEditorMap.Action): Intent =
            Intent(context, StatementDetailActivity::class.java)
                .putExtra("invoicely.extras.statement.type", type)
                .putExtra("invoicely.extras.statement.local_id", localId)
                .putExtra("invoicely.extras.statement.action", action)

        /**
         * A new statement of this type, for the client whose hash is given (or none).
         */
        @JvmStatic
        fun createIntent(context: Context, type: StatementType, clientHash: String?): Intent =
            buildIntent(context, type, null, StatementEditorMap.Action.Create(clientHash))

        /**
         * An existing statement, by its local id. A list row may lack its type; the screen then
         * closes at once.
         */
        @JvmStatic
        fun showIntent(context: Context, type: StatementType?, localId: String): Intent =
            buildIntent(context, type, localId, StatementEditorMap.Action.Discard())

        /**
         * Builds the same intent as showIntent.
         */
        @JvmStatic
        fun detailIntent(context: Context, type: StatementType?, localId: String): Intent =
            showIntent(context, type, localId)

        /**
         * A new draft copied from the statement.
         */
        @JvmStatic
        fun duplicateStatement(activity: StatementDetailActivity, type: StatementType, localId: String) {
            // The source statement's local id goes with the Close action, so the new screen starts
            // in edit mode without the saved-statement bar.
            activity.startActivity(buildIntent(activity, type, localId, StatementEditorMap.Action.Close()))
        }

        /**
         * A new recurring profile built from the statement.
         */
        @JvmStatic
        fun duplicateAsRecurring(activity: StatementDetailActivity, type: StatementType, localId: String) {
            // The statement type is mapped to its recurring-profile type, and the statement's
            // local id is passed to the recurring profile screen.
            activity.startActivity(
                RecurringProfileDetailActivity.buildIntent(
                    activity, type.toRecurringProfileType(), localId, RecurringProfileEditorMap.Action.Close()
                )
            )
        }

        /**
         * A new invoice drafted from the estimate.
         */
        @JvmStatic
        fun convertEstimateToInvoice(activity: StatementDetailActivity, localId: String) {
            // Opens this screen again as an invoice with the estimate's local id and the Cancel
            // action, so it starts in edit mode.
            activity.startActivity(buildIntent(activity, StatementType.INVOICE, localId, StatementEditorMap.Action.Cancel()))
        }
    }
}
