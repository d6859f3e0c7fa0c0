/*
 * Lists the statements of one type, optionally narrowed to a recurring profile or a client, by
 * adding StatementListFragment with the intent's type and hashes. onCreate picks one of two app
 * bars from the top-bar mode. The first is the search bar, whose left icon and search click go to
 * StatementDismissClickListener and StatementTypeClickListener. The second is a plain toolbar
 * titled with the type's label and showing an up arrow. newIntent builds the extras that onCreate
 * reads, and applyStatementType starts the search screen for a type without a transition
 * animation.
 */
package com.galrodex.invoicely.android.ui.statements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.di.factories.download.SearchType
import app.di.provider.statement.SearchBarMode
import app.di.provider.statement.StatementDismissClickListener
import app.di.provider.statement.StatementListFragment
import app.di.provider.statement.StatementTypeClickListener
import app.presentation.home.BaseActivity
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.ui.binding.SearchToolbarBinding
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.toLabel
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import com.galrodex.invoicely.android.ui.search.SearchActivity
import javax.inject.Inject

/**
 * Lists the statements of one type in [R.id.statementsFrame], optionally only those of one client
 * or one recurring profile. The top bar is either the search bar or a plain toolbar.
 */
class StatementActivity : BaseActivity<SearchToolbarBinding, NoOpViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    /**
     * The base class takes a view model; this one is fetched lazily so that the lateinit factory
     * is read only on first use.
     */
    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_statement)

        // A missing or wrongly typed extra closes the screen, while either of the two hashes may
        // be null.
        val type = intent.getSerializableExtra("invoicely.extras.statement_type") as? StatementType
        if (type == null) {
            finish()
            return
        }
        val recurringProfileHash = intent.getStringExtra("invoicely.extras.recurring_profile_hash")
        val clientHash = intent.getStringExtra("invoicely.extras.client_hash")
        // as? binds tighter than ?:, so a missing or unexpected top-bar extra falls back to the
        // plain toolbar.
        val topBar = intent.getSerializableExtra("invoicely.extras.topbar_type") as? SearchBarMode ?: SearchBarMode.TOOLBAR

        val searchAppBar = findViewById<SearchAppBarLayout>(R.id.statementsSearchAppBar)
        val toolbarAppBar = findViewById<View>(R.id.statementsAppBar)
        // Both bars exist in the layout; each branch hides one, shows the other and makes the
        // visible bar's Toolbar the support action bar.
        when (topBar) {
            SearchBarMode.SEARCH -> {
                toolbarAppBar.visibility = View.GONE
                searchAppBar.visibility = View.VISIBLE
                setSupportActionBar(searchAppBar.findViewById<Toolbar>(ViewIds.toolBar))
                // The search starts inactive, showing the hint and a back arrow on the app-bar
                // background.
                searchAppBar.state = ToolbarViewState.SearchState.InactiveSearch(
                    getString(R.string.main_search_bar_hint),
                    true,
                    R.drawable.ic_arrow_back_white_24dp,
                    backgroundColor = R.color.color_background_appbar
                )
                // Both listeners receive this activity and the type, so they act on this screen's
                // statement type.
                searchAppBar.onLeftIconClickListener = StatementDismissClickListener(this, type)
                searchAppBar.onSearchClickListener = StatementTypeClickListener(this, type)
            }
            SearchBarMode.TOOLBAR -> {
                searchAppBar.visibility = View.GONE
                toolbarAppBar.visibility = View.VISIBLE
                setSupportActionBar(findViewById<Toolbar>(R.id.statementsToolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.title = type.toLabel(resources)
            }
        }

        // Added only on a first creation; after recreation the fragment manager restores the list
        // under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.statementsFrame,
                    StatementListFragment.newInstance(type, recurringProfileHash, clientHash),
                    "invoicely.tags.statements"
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled as a back press, so it follows the same path as the system back.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The list of one statement type; null hashes mean no client or profile filter.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            type: StatementType,
            recurringProfileHash: String?,
            clientHash: String?,
            topBar: SearchBarMode
        ): Intent = Intent(context, StatementActivity::class.java)
            .putExtra("invoicely.extras.statement_type", type)
            .putExtra("invoicely.extras.recurring_profile_hash", recurringProfileHash)
            .putExtra("invoicely.extras.client_hash", clientHash)
            .putExtra("invoicely.extras.topbar_type", topBar)

        /**
         * Opens the search over the statements of this type; a result opens its detail screen
         * from there.
         */
        @JvmStatic
        fun applyStatementType(activity: StatementActivity, type: StatementType?) {
            // A null type searches all statements; each known type maps to its own search type,
            // for example BILL to SearchType.BILLS.
            val searchType = when (type) {
                StatementType.INVOICE -> SearchType.INVOICES
                StatementType.BILL -> SearchType.BILLS
                StatementType.ESTIMATE -> SearchType.ESTIMATES
                null -> SearchType.STATEMENTS
            }
            val intent = Intent(activity, SearchActivity::class.java)
                .putExtra("invoicely.extra.search.type", searchType)
                .putExtra("invoicely.extra.search.need_return", false)
            activity.startActivity(intent)
            // Called right after startActivity, so the no_animation resource is used for both the
            // entering and the leaving screen.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
