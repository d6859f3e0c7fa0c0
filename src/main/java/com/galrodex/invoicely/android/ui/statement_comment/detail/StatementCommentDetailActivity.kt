/*
 * Hosts the comment editor for one statement. onCreate reads the statement type, the comment id
 * and the statement hash from the intent, and closes the screen when the type is missing. It then
 * prepares the view model with these values and adds the detail fragment with the same three
 * values as arguments. The options menu shows either Save or Edit, depending on the view model's
 * dirty state: Edit marks the editor changed, and Save runs the view model's save in the view
 * model's own scope. Errors appear as a toast at the top, while a message is toasted and then
 * closes the screen, which is how a finished save ends it.
 */
package com.galrodex.invoicely.android.ui.statement_comment.detail

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import app.statement.comment.view.save
import kotlinx.coroutines.launch
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.extensions.showToast
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.statement.comment.view.StatementCommentDetailFragment
import app.statement.comment.view.StatementCommentDetailViewModel
import app.ui.binding.StatementCommentDetailBaseBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Inject

/**
 * Shows [StatementCommentDetailFragment] in [R.id.statementCommentDetailContentFrame]: an
 * existing comment by its id, or a new one on the statement whose hash is given.
 */
class StatementCommentDetailActivity : BaseActivity<StatementCommentDetailBaseBinding, StatementCommentDetailViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementCommentDetailViewModel>

    /**
     * Lazy, so the injected factory (a lateinit field with no value at construction) is read only
     * on first use; the provider hands back the same view model after a configuration change.
     */
    override val viewModel: StatementCommentDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementCommentDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_statement_comment_detail)

        // as? turns a missing extra, or one of another type, into null, and either case closes the
        // screen before any view is set up; the id and the hash may each be null.
        val type = intent.getSerializableExtra("invoicely.extras.statement_comment.type") as? StatementType
        if (type == null) {
            finish()
            return
        }
        val commentId = intent.getStringExtra("invoicely.extras.statement_comment.local_id")
        val statementHash = intent.getStringExtra("invoicely.extras.statement_comment.statement_hash")

        setSupportActionBar(findViewById<Toolbar>(R.id.statementCommentDetailToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.comment)

        viewModel.errors.observe(this) { showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        viewModel.messages.observe(this) {
            showToast(it, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            finish()
        }

        // The editor must be registered before the fragment looks it up in onCreate.
        if (savedInstanceState == null) {
            // Runs only on a first creation: after recreation the view model keeps this state and
            // the fragment manager restores the fragment, so it is never added twice.
            viewModel.initWith(commentId, statementHash, type)
            // A new comment opens in edit mode; a saved one opens for reading, with Edit in its menu.
            if (viewModel.isNewComment) viewModel.markEditorChanged()
            val fragment = StatementCommentDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("invoicely.extras.statement_comment.local_id", commentId)
                    putSerializable("invoicely.extras.statement_comment.type", type)
                    putString("invoicely.extras.statement_comment.statement_hash", statementHash)
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.statementCommentDetailContentFrame, fragment, "invoicely.tags.statement_comment_detail")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is chosen when it is created: a dirty view model gets the Save menu and a clean
        // one gets the Edit menu.
        menuInflater.inflate(if (viewModel.isDirty()) R.menu.menu_settings_save_changes else R.menu.menu_saved_items_edit_mode_deactivated, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_saved_item_edit -> viewModel.markEditorChanged()
            // Launched in viewModelScope, so the save outlives a rotation of this activity and is
            // cancelled only when the view model is cleared.
            R.id.action_settings_save -> viewModel.viewModelScope.launch { viewModel.save() }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
