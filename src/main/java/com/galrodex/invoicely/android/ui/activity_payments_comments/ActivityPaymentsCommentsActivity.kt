/*
 * Shows the log, comments and payments of one statement as pages of a ViewPager tied to a
 * TabLayout. The statement's type and hash come from the launching intent; if either is missing,
 * the screen closes before any view is wired. The type picks the tab adapter. A requested tab is
 * selected only on first creation. The floating button's visibility is recomputed from the current
 * page and the view model's commentsEnabled value. A click on it opens the comment or payment
 * editor for the same statement. Callers build the intent with createIntent, because the extra
 * keys are private.
 */
package com.galrodex.invoicely.android.ui.activity_payments_comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.di.cache.EstimateTabsAdapter
import app.di.cache.InvoiceTabsAdapter
import app.di.cache.StatementCommentsViewModel
import app.di.cache.StatementTabsAdapter
import app.presentation.home.BaseActivity
import app.presentation.home.ViewModelFactory
import app.ui.binding.CommentsTabsBindingBase
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.ui.statement_comment.detail.StatementCommentDetailActivity
import com.galrodex.invoicely.android.ui.statement_payment.detail.StatementPaymentDetailActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The activity log, payments and comments of one statement on tabs (estimates have no payments
 * tab). The button adds a comment or a payment, following the selected tab.
 */
class ActivityPaymentsCommentsActivity : BaseActivity<CommentsTabsBindingBase, StatementCommentsViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementCommentsViewModel>

    /**
     * Created on first access; that access must come after injection has filled viewModelFactory,
     * or the lateinit read throws UninitializedPropertyAccessException.
     */
    override val viewModel: StatementCommentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementCommentsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_activity_payments_comments)

        // The safe cast turns a missing extra, or one of another class, into null, which the check
        // below treats like an absent hash.
        val type = intent.getSerializableExtra(EXTRA_STATEMENT_TYPE) as? StatementType
        val hash = intent.getStringExtra(EXTRA_STATEMENT_HASH)
        if (type == null || hash == null) {
            finish()
            return
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.activityPaymentsCommentsToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = type.toLabel(resources)

        // Estimates get their own adapter; every other statement type shares the invoice adapter.
        val adapter: StatementTabsAdapter = when (type) {
            StatementType.ESTIMATE -> EstimateTabsAdapter(this, supportFragmentManager, type, hash)
            else -> InvoiceTabsAdapter(this, supportFragmentManager, type, hash)
        }
        val viewPager = findViewById<ViewPager>(R.id.activityPaymentsCommentsViewPager)
        viewPager.adapter = adapter
        // Keeps every page alive so swiping never rebuilds a tab; with three tabs the limit is 2,
        // with two tabs it is 1.
        viewPager.offscreenPageLimit = adapter.count - 1
        findViewById<TabLayout>(R.id.activityPaymentsCommentsTabLayout).setupWithViewPager(viewPager)
        // The adapter maps a tab key to its position; a tab this type lacks gives -1 and the
        // first tab stays selected.
        val tab = intent.getStringExtra(EXTRA_TAB)
        // Only on first creation, so after a rotation the page that the ViewPager restored is kept
        // instead of jumping back to the requested tab.
        if (savedInstanceState == null && tab != null) {
            val position = adapter.getItemPosition(tab)
            if (position >= 0) viewPager.currentItem = position
        }

        val fab = findViewById<FloatingActionButton>(R.id.activityPaymentsCommentsCreateItemFab)
        // Looked up once. For a type without a payments tab, paymentsPosition is -1, which never
        // equals a real page, so the button never shows for payments there.
        val commentsPosition = adapter.getItemPosition("tab_comments")
        val paymentsPosition = adapter.getItemPosition("tab_payments")
        // The comments page shows the button only when commentsEnabled is exactly true (false or
        // null hide it). The payments page always shows it, and any other page hides it.
        fun updateFab(position: Int) {
            fab.visibility = when (position) {
                commentsPosition -> if (viewModel.commentsEnabled.value == true) View.VISIBLE else View.GONE
                paymentsPosition -> View.VISIBLE
                else -> View.GONE
            }
        }
        // The page listener fires only on later page changes, so the starting page, possibly the
        // requested tab, is applied here once.
        updateFab(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateFab(position)
        })
        // Re-evaluates when comments are switched on or off while the user stays on the same page.
        viewModel.commentsEnabled.observe(this) { updateFab(viewPager.currentItem) }
        // A click on any other page does nothing; the button is hidden there anyway.
        fab.setOnClickListener {
            when (viewPager.currentItem) {
                // The detail screens read their own extra keys, so the type and hash are passed
                // again under those names.
                commentsPosition -> startActivity(Intent(this, StatementCommentDetailActivity::class.java).apply {
                    putExtra("invoicely.extras.statement_comment.type", type)
                    putExtra("invoicely.extras.statement_comment.statement_hash", hash)
                })
                paymentsPosition -> startActivity(Intent(this, StatementPaymentDetailActivity::class.java).apply {
                    putExtra("invoicely.extras.statement_payment.type", type)
                    putExtra("invoicely.extras.statement_payment.statement_hash", hash)
                })
            }
        }
    }

    /**
     * Routes the toolbar's up arrow through the back dispatcher, so it behaves exactly like the
     * back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_STATEMENT_TYPE = "invoicely.extras.statement.type"
        private const val EXTRA_STATEMENT_HASH = "invoicely.extras.statement.hash"
        private const val EXTRA_TAB = "invoicely.extras.tab"

        /**
         * The tabs of one statement, opened on "tab_activity", "tab_comments" or "tab_payments".
         */
        @JvmStatic
        fun createIntent(context: Context, type: StatementType, statementHash: String, tab: String): Intent =
            Intent(context, ActivityPaymentsCommentsActivity::class.java)
                .putExtra(EXTRA_STATEMENT_TYPE, type)
                .putExtra(EXTRA_STATEMENT_HASH, statementHash)
                .putExtra(EXTRA_TAB, tab)
    }
}
