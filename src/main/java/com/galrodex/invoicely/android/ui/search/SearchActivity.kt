/*
 * Searches several kinds of records and shows the mixed results in one list, where each kind has
 * its own row layout and handlers. onCreate reads the search type (default ALL) and whether the
 * caller wants a result, configures the view model, starts from an empty list, wires the search
 * bar, and builds a LastAdapter over viewModel.searchItems. The companion functions open the
 * matching detail screen for an item. For clients, categories and trackers, when returnResult is
 * set, they instead end the activity and hand back the item's id. Files go through downloadFile,
 * which opens a local copy if it exists and otherwise starts a download.
 */
package com.galrodex.invoicely.android.ui.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.clients.EntityType
import app.recurring.RecurringProfileEditorMap
import app.statement.editor.StatementEditorMap
import app.ui.binding.SearchListBinding
import app.di.category.CategoryListItem
import app.clients.list.ClientItem
import app.presentation.home.BaseActivity
import app.presentation.home.Identifiable
import app.presentation.home.ViewModelFactory
import app.di.download.FileListItem
import app.di.factories.main.RecurringProfileItem
import app.di.factories.download.PrimaryResultObserver
import app.di.factories.download.QuaternaryResultObserver
import app.di.factories.download.ReloadRunnable
import app.di.factories.download.SearchBinderProvider
import app.di.factories.download.SearchCategoryBinding
import app.di.factories.download.SearchClearListener
import app.di.factories.download.SearchEmptyBinding
import app.di.factories.download.SearchExpenseBinding
import app.di.factories.download.SearchHeaderBinding
import app.di.factories.download.SearchItemBinding
import app.di.factories.download.SearchQueryListener
import app.di.factories.download.SearchStateObserver
import app.di.factories.download.SearchTagBinding
import app.di.factories.download.SearchType
import app.di.factories.download.SearchViewModel
import app.di.factories.download.SecondaryResultObserver
import app.di.factories.download.TertiaryResultObserver
import app.di.provider.statement.StatementItem
import app.presentation.tracker.TrackerItem
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.remote.download_manager.AbstractDownloadManager
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import com.galrodex.invoicely.android.ui.trackers.detail.TrackerDetailActivity
import unnamed.SearchBackClickListener
import androidx.core.net.toFile
import app.extensions.hasStoragePermission
import app.extensions.startAttachment
import app.presentation.home.hideKeyboard
import androidx.databinding.ViewDataBinding
import app.ui.binding.AmountRowBinding
import app.ui.binding.ContactItemBinding2
import app.ui.binding.ImageTextRowBinding
import app.ui.binding.InvoiceItemBinding
import app.ui.binding.ProgressContentBinding
import app.ui.binding.StatsBinding
import app.ui.binding.SummaryBinding2
import app.ui.binding.SummaryRowBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import androidx.recyclerview.widget.RecyclerView
import com.galrodex.invoicely.android.ui.custom.SearchView

class SearchActivity : BaseActivity<SearchListBinding, SearchViewModel>() {

    /**
     * Cleared after every permission result, whatever the request code, so a stored file is tried
     * at most once per request.
     */
    var pendingDownloadItem: FileListItem? = null
    /**
     * When true, client, category and tracker rows return their id to the caller instead of
     * opening a detail screen; statement and profile rows ignore it.
     */
    var returnResult = false

    override lateinit var viewModelFactory: ViewModelFactory<SearchViewModel>

    override val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_search)
        // A missing extra, or one of another class, falls back to ALL.
        val searchType = (intent.extras?.get("invoicely.extra.search.type") as? SearchType) ?: SearchType.ALL
        returnResult = intent.getBooleanExtra("invoicely.extra.search.need_return", false)
        viewModel.searchType = searchType
        viewModel.updateSearchBarWithBackIcon()
        // Starts from an empty result list before any search has run.
        viewModel.showResults(listOf())
        viewModel.searchBarState.observe(this, SearchStateObserver(this))
        // Posts ReloadRunnable 100 ms after creation on a Handler bound to the current thread's
        // Looper.
        Handler().postDelayed(ReloadRunnable(this), 100)
        // One listener class serves three targets, told apart only by the first argument: 0, 1 and
        // 2.
        findViewById<SearchView>(R.id.searchSearchView)?.setOnLeftIconClickListener(SearchBackClickListener(0, this))
        findViewById<SearchView>(R.id.searchSearchView)?.setOnRightIconClickListener(SearchBackClickListener(1, this))
        findViewById<SearchView>(R.id.searchSearchView)?.setOnClickListener(SearchBackClickListener(2, this))
        findViewById<SearchView>(R.id.searchSearchView)?.setOnSearchQueryListener(SearchQueryListener(this))
        findViewById<SearchView>(R.id.searchSearchView)?.setOnSearchSubmitQuery(SearchClearListener(this))
        // Each Type pairs a row layout with its handlers: the header has none, clients get bind
        // and click, files get create and click, and every other type gets click only.
        val headerBuilder = Type<ViewDataBinding>(R.layout.item_section_header)
        val clientBuilder = Type<ImageTextRowBinding>(R.layout.item_client).apply {
            onBind = SearchItemBinding(this@SearchActivity)
            onClick = SearchCategoryBinding(this@SearchActivity)
        }
        val statementBuilder =
            Type<SummaryBinding2>(R.layout.item_statement).apply { onClick = TertiaryResultObserver(this@SearchActivity) }
        val profileBuilder =
            Type<AmountRowBinding>(R.layout.item_recurring_profile).apply { onClick = SecondaryResultObserver(this@SearchActivity) }
        val timeBuilder =
            Type<SummaryRowBinding>(R.layout.item_tracker_time).apply { onClick = QuaternaryResultObserver(this@SearchActivity) }
        val expenseBuilder =
            Type<StatsBinding>(R.layout.item_tracker_expense).apply { onClick = SearchTagBinding(this@SearchActivity) }
        val mileageBuilder =
            Type<ContactItemBinding2>(R.layout.item_tracker_mileage).apply { onClick = PrimaryResultObserver(this@SearchActivity) }
        val categoryBuilder =
            Type<InvoiceItemBinding>(R.layout.item_category_item).apply { onClick = SearchHeaderBinding(this@SearchActivity) }
        val fileBuilder = Type<ProgressContentBinding>(R.layout.item_file).apply {
            onCreate = SearchEmptyBinding(this@SearchActivity)
            onClick = SearchExpenseBinding(this@SearchActivity)
        }
        findViewById<RecyclerView>(R.id.searchResultList)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The handler from SearchBinderProvider chooses one of the nine Types for each item in
            // viewModel.searchItems.
            val builder = LastAdapter(viewModel.searchItems, 6, true)
            builder.handler(
                SearchBinderProvider(
                    this@SearchActivity,
                    headerBuilder,
                    clientBuilder,
                    statementBuilder,
                    profileBuilder,
                    categoryBuilder,
                    timeBuilder,
                    expenseBuilder,
                    mileageBuilder,
                    fileBuilder
                )
            )
            adapter = builder
            this.adapter = builder
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the exit transition with no_animation, so closing search does not animate.
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        findViewById<SearchView>(R.id.searchSearchView)?.also { it.hideKeyboard() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 400 is acted on, and grantResults is not read; the pending file
        // downloads only if hasStoragePermission now reports true.
        when (requestCode) {
            400 -> {
                if (hasStoragePermission()) {
                    pendingDownloadItem?.also { downloadFile(it) }
                }
            }
        }
        pendingDownloadItem = null
    }

    fun downloadFile(item: FileListItem) {
        val localUri = item.localUri
        // runCatching turns a failing toFile(), which throws for a non-file URI, into false, so
        // such an item is downloaded again.
        val fileExists = runCatching { localUri != null && localUri.toFile().exists() }.getOrDefault(false)
        if (fileExists) {
            item.localUri?.also { startAttachment(it.toFile()) }
        } else {
            // The download finishes later; the listener opens the file from the URI it receives.
            val downloadId = viewModel.downloadManager.download(item.url, item.name, listener = object : AbstractDownloadManager.OnDownloadCompleteListener {
                override fun onComplete(uri: Uri) {
                    this@SearchActivity.startAttachment(uri.toFile())
                }
            })
            // Records the download id against the item id, then reruns the current search term so
            // the list is rebuilt.
            viewModel.downloadStorage.addDownload(item.id, downloadId)
            viewModel.performSearch(viewModel.searchTerm)
        }
    }

    /**
     * Sends RESULT_OK with the item's id under the selected_item_id key, then closes.
     */
    fun finishWithResult(item: Identifiable) {
        val returnData = Intent().putExtra("invoicely.extra.search.selected_item_id", item.id)
        setResult(Activity.RESULT_OK, returnData)
        finish()
    }

    companion object {
        /**
         * A null item does nothing. Otherwise opens the statement with its type, its hash as local
         * id, and a Discard action, even when returnResult is set.
         */
        internal fun openStatementDetail(activity: SearchActivity, item: StatementItem?) {
            item?.also {
                val intent = Intent(activity, StatementDetailActivity::class.java).apply {
                    putExtra("invoicely.extras.statement.type", it.type)
                    putExtra("invoicely.extras.statement.local_id", it.hash)
                    putExtra("invoicely.extras.statement.action", StatementEditorMap.Action.Discard())
                }
                activity.startActivity(intent)
            }
        }

        /**
         * Same pattern as statements, using the profile extras and a Dismiss action; a null item
         * does nothing.
         */
        fun openRecurringProfileDetail(activity: SearchActivity, item: RecurringProfileItem?) {
            item?.also {
                val intent = Intent(activity, RecurringProfileDetailActivity::class.java).apply {
                    putExtra("invoicely.extras.profile.type", it.type)
                    putExtra("invoicely.extras.profile.local_id", it.hash)
                    putExtra("invoicely.extras.profile.action", RecurringProfileEditorMap.Action.Dismiss())
                }
                activity.startActivity(intent)
            }
        }

        /**
         * A null item does nothing. With returnResult set, the client's id goes back to the
         * caller; otherwise client detail opens with entity type CLIENT.
         */
        fun openClientDetail(activity: SearchActivity, item: ClientItem?) {
            item?.also {
                if (activity.returnResult) {
                    activity.finishWithResult(it)
                } else {
                    val intent = Intent(activity, ClientDetailActivity::class.java).apply {
                        putExtra("invoicely.extras.client.local_id", it.id)
                        putExtra("invoicely.extras.entity.type", EntityType.CLIENT)
                    }
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Opens an existing category by id and type with save_optional true; otherwise, with
         * returnResult set, its id is returned.
         */
        fun openCategoryDetail(activity: SearchActivity, item: CategoryListItem?) {
            item?.also {
                if (activity.returnResult) {
                    activity.finishWithResult(it)
                } else {
                    val intent = Intent(activity, CategoryDetailActivity::class.java).apply {
                        putExtra("invoicely.extras.category.local_id", it.id)
                        putExtra("invoicely.extras.category.type", it.type)
                        putExtra("invoicely.extras.category.save_optional", true)
                        removeExtra("invoicely.extra.category.need_return")
                    }
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * With returnResult set, the tracker's id is returned; otherwise tracker detail opens with
         * the item's id and type.
         */
        fun openTrackerDetail(activity: SearchActivity, item: TrackerItem?) {
            item?.also {
                if (activity.returnResult) {
                    activity.finishWithResult(it)
                } else {
                    val intent = Intent(activity, TrackerDetailActivity::class.java).apply {
                        putExtra("invoicely.extras.tracker.local_id", it.id)
                        putExtra("invoicely.extras.tracker.type", it.type)
                    }
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Takes the same path as a first tap: opens the local copy if it exists, otherwise starts
         * a new download.
         */
        fun retryDownload(activity: SearchActivity, item: FileListItem) {
            activity.downloadFile(item)
        }
    }
}
