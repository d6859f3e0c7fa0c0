/*
 * Lets the user pick a client and returns the choice to the calling screen. The app bar starts as
 * an inactive search bar with a back arrow; its left icon and its tap go to the dismiss and type
 * listeners, which both get the e-mail filter flag. The client list fragment is added once, with
 * the same flag. A pick made in the search screen comes back through onActivityResult under
 * REQUEST_CODE_SEARCH and is passed on to the caller in the same result extra the list uses.
 * Several companion builders produce the same intent under different names.
 */
package com.galrodex.invoicely.android.ui.clients.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.clients.list.ClientsFragment
import app.databinding.ViewIds
import app.di.factories.download.SearchType
import app.presentation.home.BaseActivity
import app.presentation.home.NoOpViewModel
import app.presentation.home.ViewModelFactory
import app.ui.binding.SearchAppBarBinding
import app.ui.clients.select.listeners.SelectClientDismissClickListener
import app.ui.clients.select.listeners.SelectClientTypeClickListener
import app.ui.widget.ToolbarViewState
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.ui.custom.SearchAppBarLayout
import com.galrodex.invoicely.android.ui.search.SearchActivity
import javax.inject.Inject

/**
 * Picks a client for an editor: [ClientsFragment] lists them (only those with an e-mail when
 * asked), and a tapped or searched client goes back to the caller under
 * "invoicely.extras.select_client.local_id".
 */
class SelectClientActivity : BaseActivity<SearchAppBarBinding, NoOpViewModel>() {

    /**
     * Injected before the lazy viewModel below is first read.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<NoOpViewModel>

    override val viewModel: NoOpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoOpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other detail screens, this one inflates through the base binding.
        bindLayout(R.layout.activity_select_client)

        // Without the extra, every client is listed.
        val clientsWithEmail = intent.getBooleanExtra(EXTRA_CLIENTS_WITH_EMAIL, false)

        val appBar = findViewById<SearchAppBarLayout>(R.id.selectClientAppBar)
        setSupportActionBar(appBar.findViewById<Toolbar>(ViewIds.toolBar))
        // The positional arguments are the hint text, the flag that shows it as a hint, the left
        // icon (a back arrow) and the card colour; no right icon is given.
        appBar.state = ToolbarViewState.SearchState.InactiveSearch(
            getString(R.string.main_search_bar_clients_hint),
            true,
            R.drawable.ic_arrow_back_white_24dp,
            backgroundColor = R.color.color_background_appbar
        )
        // Both listeners get the filter flag, so a search started from the bar applies the same
        // e-mail filter as the list.
        appBar.onLeftIconClickListener = SelectClientDismissClickListener(this, clientsWithEmail)
        appBar.onSearchClickListener = SelectClientTypeClickListener(this, clientsWithEmail)

        // Added only on first creation; after recreation the fragment manager restores the list.
        if (savedInstanceState == null) {
            val fragment = ClientsFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_CLIENTS_WITH_EMAIL, clientsWithEmail) }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.selectClientContentFrame, fragment, "invoicely.tags.clients")
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A client picked in the search is handed back like one tapped in the list.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            // With no data or no id the screen stays open, as if nothing had been picked.
            val clientId = data?.getStringExtra("invoicely.extra.search.selected_item_id") ?: return
            // The result uses the same key the list uses for a tapped client, so the caller
            // handles both picks alike.
            setResult(Activity.RESULT_OK, Intent().putExtra("invoicely.extras.select_client.local_id", clientId))
            finish()
        }
    }

    companion object {
        private const val EXTRA_CLIENTS_WITH_EMAIL = "invoicely.extras.select_client.clients_with_email"
        /**
         * Only tells the search result apart from other results in onActivityResult.
         */
        private const val REQUEST_CODE_SEARCH = 100

        /**
         * This is the single builder that the other companion builders delegate to.
         */
        @JvmStatic
        fun createIntent(context: Context, clientsWithEmail: Boolean): Intent =
            Intent(context, SelectClientActivity::class.java).putExtra(EXTRA_CLIENTS_WITH_EMAIL, clientsWithEmail)

        @JvmStatic
        fun starter(context: Context, clientsWithEmail: Boolean): Intent = createIntent(context, clientsWithEmail)

        /**
         * For an e-mail's recipients: with needResult only clients that have an e-mail are listed.
         */
        @JvmStatic
        fun newIntent(context: Context, needResult: Boolean): Intent = createIntent(context, needResult)

        /**
         * Opens the client search, returning its pick to [onActivityResult].
         */
        @JvmStatic
        fun applyClientType(activity: SelectClientActivity, clientsWithEmail: Boolean) {
            // need_return asks the search screen to return the chosen item; the search type
            // follows the e-mail filter.
            val intent = Intent(activity, SearchActivity::class.java)
                .putExtra("invoicely.extra.search.type", if (clientsWithEmail) SearchType.CLIENTS_WITH_EMAIL else SearchType.CLIENTS)
                .putExtra("invoicely.extra.search.need_return", true)
            activity.startActivityForResult(intent, REQUEST_CODE_SEARCH)
            // Turns off the transition animation, so the search appears in place over the bar.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
