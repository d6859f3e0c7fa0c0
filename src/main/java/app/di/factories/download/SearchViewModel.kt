/*
 * Typed terms go into searchTermSubject, are debounced and de-duplicated, and reach performSearch
 * on the main thread. performSearch disposes any running query and builds a new RxJava stream
 * chosen by searchType. Each emitted result list is logged, moved to the main thread and passed to
 * showResults, which sets hasResults, the diffed item list and searchMessage. Feature checks go
 * through the feature controller, so a locked scope yields a locked-feature message instead of
 * items. The search-bar methods and showResults read the mutable searchTerm and searchType fields,
 * which callers set, while performSearch uses the term it is given.
 */
package app.di.factories.download

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.data.remote.download_manager.ManageFilesDownloadManager
import app.core.schedulers.SchedulerProvider
import app.datasource.RefreshSearchableDataUseCase
import app.invoice.forms.ObservableDiffList
import app.invoice.forms.StringLiveData
import app.presentation.home.BaseViewModel
import app.presentation.home.DisplayableItem
import app.statement.factory.FeatureController
import app.ui.widget.ToolbarViewState.SearchState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Drives the search screen: debounces typed terms, runs one query at a time for the current
 * searchType, and turns results into list items, a has-results flag and a message.
 */
class SearchViewModel(
    private val facade: SearchRepository,
    val refreshUseCase: RefreshSearchableDataUseCase,
    private val resources: Resources,
    private val schedulerProvider: SchedulerProvider,
    val downloadManager: ManageFilesDownloadManager,
    val downloadStorage: DownloadStorage,
    private val lockedFeatureController: FeatureController

    ) : BaseViewModel() {

    /**
     * This is used to track subscription to searches. Thus, if a search subscription is still ongoing,
     * and a new one is launched, the old one needs to be disposed.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Private writable source behind searchBarState; only the two updateSearchBar methods write
     * it.
     */
    private val mutableSearchBarState = MutableLiveData<SearchState>()
    val searchBarState: LiveData<SearchState> = mutableSearchBarState

    /**
     * setItems diffs the old and new lists with SearchItemDiffCallback, detecting moves;
     * searchItems refers to this same object typed as a List.
     */
    private val mutableSearchItems = ObservableDiffList<DisplayableItem>(SearchItemDiffCallback, detectMoves = true)
    val searchItems: List<DisplayableItem> = mutableSearchItems
    /**
     * Set to an empty string while results show, otherwise to a no-results, empty-state or
     * locked-feature message built in showResults.
     */
    val searchMessage = StringLiveData()
    /**
     * Set by showResults to true only for a non-empty result list in an enabled scope; it is also
     * set to true when the term pipeline is subscribed in init.
     */
    val hasResults = ObservableBoolean()

    /**
     * Read on each performSearch and showResults call, so a change affects only the next query and
     * message.
     */
    var searchType = SearchType.ALL
    /**
     * Read by the search-bar methods and showResults; performSearch takes its term as a parameter
     * and does not write this field.
     */
    var searchTerm = ""
    /**
     * Feed for typed terms; nothing is searched until the init pipeline forwards a term after the
     * debounce.
     */
    val searchTermSubject = PublishSubject.create<String>()



    /**
     * Starts a refresh of searchable data in viewModelScope, which is cancelled when the view
     * model is cleared, and wires the term pipeline once per instance.
     */
    init {
        viewModelScope.launch {
            refreshUseCase.refreshData()
        }
        // Only the last term after 300 ms without a new one passes, and a term equal to the
        // previous passed term is dropped. For example, "a" then "ab" within 300 ms searches only
        // "ab", and a later "ab" again does nothing. The subscription joins disposables so
        // onCleared stops it.
        searchTermSubject
            .debounce(SEARCH_TERM_DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(schedulerProvider.mainThread())
            .doOnNext { newSearchTerm -> performSearch(newSearchTerm) }
            .doOnSubscribe { hasResults.set(true) }
            .subscribeOn(schedulerProvider.newThread())
            .subscribe().also { disposables.add(it) }
    }

    /**
     * Clears the term pipeline, then disposes the current search, which is held outside
     * disposables because each search replaces it.
     */
    override fun onCleared() {
        disposables.clear()
        searchDisposable?.dispose()
    }

    /**
     * Publishes an active search bar. The hint shows the current term, or the scope hint when the
     * term is empty. The close icon is passed only when there is a term; otherwise 0 is passed.
     */
    fun updateSearchBarWithCloseIcon() {
        val isEmpty = searchTerm.isEmpty()
        val hint = if (isEmpty) getSearchHint() else searchTerm
        val closeIcon = if (isEmpty) 0 else R.drawable.ic_close_white_24dp
        mutableSearchBarState.value = SearchState.ActiveSearch(hint, isEmpty, closeIcon)
    }

    /**
     * Uses the same hint and close-icon rules as updateSearchBarWithCloseIcon, but publishes an
     * inactive state that also carries a back-arrow icon.
     */
    fun updateSearchBarWithBackIcon() {
        val isEmpty = searchTerm.isEmpty()
        val hint = if (isEmpty) getSearchHint() else searchTerm
        val closeIcon = if (isEmpty) 0 else R.drawable.ic_close_white_24dp
        val backIcon = R.drawable.ic_arrow_back_white_24dp
        mutableSearchBarState.value = SearchState.InactiveSearch(hint, isEmpty, backIcon, closeIcon)
    }

    fun getFeatureMessage(feature: Feature): String {
        return lockedFeatureController.getLockedMessage(feature)
    }

    /**
     * Only ALL, INVOICES, TRACKERS and CLIENTS have their own hint; every other scope shares the
     * generic hint.
     */
    fun getSearchHint(): String {
        return when (searchType) {
            SearchType.ALL -> resources.getString(R.string.main_search_bar_home_hint)
            SearchType.INVOICES -> resources.getString(R.string.main_search_bar_invoices_hint)
            SearchType.TRACKERS -> resources.getString(R.string.main_search_bar_tracking_hint)
            SearchType.CLIENTS -> resources.getString(R.string.main_search_bar_clients_hint)
            else -> resources.getString(R.string.main_search_bar_hint)
        }
    }

    fun isFeatureEnabled(feature: Feature): Boolean {
        return lockedFeatureController.isFeatureEnabled(feature)
    }

    /**
     * Maps each scope to the feature that gates it. The four tracker scopes share TRACKERS, both
     * client scopes share CLIENTS, and all eight category scopes share SAVED_ITEMS. ALL,
     * STATEMENTS and FILES always return true. The when has no else, so a new SearchType must be
     * added here before the code compiles.
     */
    fun isSearchForFeatureEnabled(): Boolean {
        return when (searchType) {
            SearchType.INVOICES -> isFeatureEnabled(Feature.INVOICES)
            SearchType.BILLS -> isFeatureEnabled(Feature.BILLS)
            SearchType.ESTIMATES -> isFeatureEnabled(Feature.ESTIMATES)
            SearchType.RECURRING_INVOICE -> isFeatureEnabled(Feature.RECURRING_INVOICES)
            SearchType.RECURRING_BILL -> isFeatureEnabled(Feature.RECURRING_BILLS)
            SearchType.TRACKERS, SearchType.TIME, SearchType.MILEAGE, SearchType.EXPENSES -> isFeatureEnabled(Feature.TRACKERS)
            SearchType.CLIENTS, SearchType.CLIENTS_WITH_EMAIL -> isFeatureEnabled(Feature.CLIENTS)
            SearchType.CATEGORY_ITEM, SearchType.CATEGORY_EXPENSE, SearchType.CATEGORY_TASK, SearchType.CATEGORY_TRIP, SearchType.CATEGORY_TAG, SearchType.CATEGORY_TAX, SearchType.CATEGORY_DISCOUNT, SearchType.CATEGORY_SHIPPING -> {
                isFeatureEnabled(Feature.SAVED_ITEMS)
            }
            SearchType.ALL, SearchType.STATEMENTS, SearchType.FILES -> {
                true
            }
        }
    }

    /**
     * Disposes the previous query first, so emissions for an older term stop before the new search
     * is set up.
     */
    fun performSearch(searchTerm: String) {

        searchDisposable?.dispose()
        // Basic search strategy: when there is no search term, empty the list.
        if (searchTerm.isEmpty()) {
            // An empty term skips querying and calls showResults with no items, which sets
            // hasResults false and shows an empty-state or locked-feature message.
            showResults(emptyList())
        } else {
            // Each branch yields an Observable of item lists. The shared tail logs the size,
            // switches to the main thread and calls showResults on every emission, so a source
            // that emits again refreshes the list.
            searchDisposable = when (searchType) {
                SearchType.ALL -> {
                    // combineLatest emits only after clients, statements and trackers have each
                    // emitted once. After that it emits again whenever any of them emits, passing
                    // the three latest lists to ResultsCombiner.
                    Observable.combineLatest(
                        facade.searchClients(searchTerm),
                        facade.searchAllStatements(searchTerm),
                        facade.searchAllTrackers(searchTerm),
                        ResultsCombiner(facade)
                    )
                }
                SearchType.STATEMENTS -> facade.searchAllStatements(searchTerm)
                // Typed scopes pass their StatementType, RecurringProfileType, TrackerType or
                // CategoryType to the matching repository query together with the term.
                SearchType.INVOICES -> facade.searchStatements(StatementType.INVOICE, searchTerm)
                SearchType.BILLS -> facade.searchStatements(StatementType.BILL, searchTerm)
                SearchType.ESTIMATES -> facade.searchStatements(StatementType.ESTIMATE, searchTerm)
                SearchType.RECURRING_INVOICE -> facade.searchRecurringProfiles(RecurringProfileType.INVOICE, searchTerm)
                SearchType.RECURRING_BILL -> facade.searchRecurringProfiles(RecurringProfileType.BILL, searchTerm)
                SearchType.TRACKERS -> facade.searchAllTrackers(searchTerm)
                SearchType.TIME -> facade.searchTrackers(TrackerType.TIME, searchTerm)
                SearchType.MILEAGE -> facade.searchTrackers(TrackerType.MILEAGE, searchTerm)
                SearchType.EXPENSES -> facade.searchTrackers(TrackerType.EXPENSE, searchTerm)
                SearchType.CLIENTS -> facade.searchClients(searchTerm)
                SearchType.CLIENTS_WITH_EMAIL -> {
                    // Queries the local client source with the built query rather than
                    // searchClients. Results pass through ClientsWithEmailFilter, then
                    // ClientItemMapper.
                    facade.clientSearchUseCase.localClientDataSource.search(facade.buildQuery(searchTerm))
                        .map(ClientsWithEmailFilter)
                        .map(ClientItemMapper)
                }
                SearchType.CATEGORY_ITEM -> facade.searchCategoryItems(CategoryType.ITEM, searchTerm)
                SearchType.CATEGORY_EXPENSE -> facade.searchCategoryItems(CategoryType.EXPENSE, searchTerm)
                SearchType.CATEGORY_TASK -> facade.searchCategoryItems(CategoryType.TASK, searchTerm)
                SearchType.CATEGORY_TRIP -> facade.searchCategoryItems(CategoryType.TRIP, searchTerm)
                SearchType.CATEGORY_TAG -> facade.searchCategoryItems(CategoryType.TAG, searchTerm)
                SearchType.CATEGORY_TAX -> facade.searchCategoryItems(CategoryType.TAX, searchTerm)
                SearchType.CATEGORY_DISCOUNT -> facade.searchCategoryItems(CategoryType.DISCOUNT, searchTerm)
                SearchType.CATEGORY_SHIPPING -> facade.searchCategoryItems(CategoryType.SHIPPING, searchTerm)
                SearchType.FILES -> {
                    // Files also query their local source directly. FileItemMapper checks download
                    // storage for each file every time a list is mapped.
                    facade.fileSearchUseCase.localClientDataSource.search(facade.buildQuery(searchTerm))
                        .map(FileItemMapper(facade))
                }
            }.doOnNext(SearchResultsLogger)
                .observeOn(schedulerProvider.mainThread())
                .doOnNext(object : Consumer<List<DisplayableItem>> {
                    // Runs on the main thread because of the observeOn above, so showResults
                    // updates UI state there.
                    override fun accept(results: List<DisplayableItem>) {
                        showResults(results)

                    }
                })
                .doOnSubscribe(SearchTermLogger(searchTerm))
                .subscribe()
        }
    }

    /**
     * hasResults ends up true only when there are results and the feature is
     * enabled; the list is replaced only in that case, otherwise the old items stay and just the
     * message changes.
     */
    fun showResults(results: List<DisplayableItem>) {
        // Emptiness decides the empty state, but hasResults also needs the scope enabled, so a
        // non-empty list for a locked scope is handled like no results.
        val isEmptyState = results.isEmpty()
        hasResults.set(!isEmptyState && isSearchForFeatureEnabled())
        if (hasResults.get()) {
            // Clears any earlier message so it does not stay alongside the results.
            searchMessage.value = ""
            mutableSearchItems.setItems(results)
        } else {
            // Tests the searchTerm field, not the term passed to performSearch. When the field is
            // non-empty and the scope is enabled, the message is the scope's no-results text
            // followed by a newline and the change-term prompt.
            if (searchTerm.isNotEmpty() && isSearchForFeatureEnabled()) {
                val noResultsMessage = when (searchType) {
                    SearchType.ALL -> resources.getString(R.string.search_no_results_all)
                    SearchType.STATEMENTS -> resources.getString(R.string.search_no_results_statements)
                    SearchType.INVOICES -> resources.getString(R.string.search_no_results_invoices)
                    SearchType.BILLS -> resources.getString(R.string.search_no_results_bills)
                    SearchType.ESTIMATES -> resources.getString(R.string.search_no_results_estimates)
                    SearchType.RECURRING_INVOICE -> resources.getString(R.string.search_no_results_recurring_invoices)
                    SearchType.RECURRING_BILL -> resources.getString(R.string.search_no_results_recurring_bills)
                    SearchType.TRACKERS -> resources.getString(R.string.search_no_results_trackers)
                    SearchType.TIME -> resources.getString(R.string.search_no_results_time)
                    SearchType.MILEAGE -> resources.getString(R.string.search_no_results_mileage)
                    SearchType.EXPENSES -> resources.getString(R.string.search_no_results_expenses)
                    SearchType.CLIENTS, SearchType.CLIENTS_WITH_EMAIL -> resources.getString(R.string.search_no_results_clients)
                    SearchType.CATEGORY_ITEM -> resources.getString(R.string.search_no_results_category_items)
                    SearchType.CATEGORY_EXPENSE -> resources.getString(R.string.search_no_results_category_expenses)
                    SearchType.CATEGORY_TASK -> resources.getString(R.string.search_no_results_category_tasks)
                    SearchType.CATEGORY_TRIP -> resources.getString(R.string.search_no_results_category_trips)
                    SearchType.CATEGORY_TAG -> resources.getString(R.string.search_no_results_category_tags)
                    SearchType.CATEGORY_TAX -> resources.getString(R.string.search_no_results_category_taxes)
                    SearchType.CATEGORY_DISCOUNT -> resources.getString(R.string.search_no_results_category_discounts)
                    SearchType.CATEGORY_SHIPPING -> resources.getString(R.string.search_no_results_category_shipping)
                    SearchType.FILES -> resources.getString(R.string.search_no_results_files)
                }
                val changeSearchMessage = resources.getString(R.string.search_change_term)

                searchMessage.value = "$noResultsMessage\n$changeSearchMessage"
            } else {
                // Reached when the searchTerm field is empty or the scope is locked. Enabled
                // scopes get their empty-state text; locked scopes get the controller's locked
                // message.
                val searchMessage = if (isSearchForFeatureEnabled()) {
                    when (searchType) {
                        SearchType.ALL -> resources.getString(R.string.search_empty_all)
                        SearchType.STATEMENTS -> resources.getString(R.string.search_empty_statements)
                        SearchType.INVOICES -> when (isFeatureEnabled(Feature.INVOICES)) {
                            true -> resources.getString(R.string.search_empty_invoices)
                            false -> lockedFeatureController.getLockedMessage(Feature.INVOICES)
                        }

                        SearchType.BILLS -> resources.getString(R.string.search_empty_bills)
                        SearchType.ESTIMATES -> resources.getString(R.string.search_empty_estimates)
                        SearchType.RECURRING_INVOICE -> resources.getString(R.string.search_empty_recurring_invoices)
                        SearchType.RECURRING_BILL -> resources.getString(R.string.search_empty_recurring_bills)
                        SearchType.TRACKERS -> resources.getString(R.string.search_empty_trackers)
                        SearchType.TIME -> resources.getString(R.string.search_empty_time)
                        SearchType.MILEAGE -> resources.getString(R.string.search_empty_mileage)
                        SearchType.EXPENSES -> resources.getString(R.string.search_empty_expenses)
                        SearchType.CLIENTS, SearchType.CLIENTS_WITH_EMAIL -> resources.getString(R.string.search_empty_clients)
                        SearchType.CATEGORY_ITEM -> resources.getString(R.string.search_empty_category_items)
                        SearchType.CATEGORY_EXPENSE -> resources.getString(R.string.search_empty_category_expenses)
                        SearchType.CATEGORY_TASK -> resources.getString(R.string.search_empty_category_tasks)
                        SearchType.CATEGORY_TRIP -> resources.getString(R.string.search_empty_category_trips)
                        SearchType.CATEGORY_TAG -> resources.getString(R.string.search_empty_category_tags)
                        SearchType.CATEGORY_TAX -> resources.getString(R.string.search_empty_category_taxes)
                        SearchType.CATEGORY_DISCOUNT -> resources.getString(R.string.search_empty_category_discounts)
                        SearchType.CATEGORY_SHIPPING -> resources.getString(R.string.search_empty_category_shipping)
                        SearchType.FILES -> resources.getString(R.string.search_empty_files)
                    }
                } else {
                    // Reached only when isSearchForFeatureEnabled is false. Since that function
                    // always returns true for ALL, STATEMENTS and FILES, only those scopes fall to
                    // the throwing else.
                    when (searchType) {
                        SearchType.INVOICES -> getFeatureMessage(Feature.INVOICES)
                        SearchType.BILLS -> getFeatureMessage(Feature.BILLS)
                        SearchType.ESTIMATES -> getFeatureMessage(Feature.ESTIMATES)
                        SearchType.RECURRING_INVOICE -> getFeatureMessage(Feature.RECURRING_INVOICES)
                        SearchType.RECURRING_BILL -> getFeatureMessage(Feature.RECURRING_BILLS)
                        SearchType.TRACKERS, SearchType.TIME, SearchType.MILEAGE, SearchType.EXPENSES -> getFeatureMessage(Feature.TRACKERS)
                        SearchType.CLIENTS, SearchType.CLIENTS_WITH_EMAIL -> getFeatureMessage(Feature.CLIENTS)
                        SearchType.CATEGORY_ITEM, SearchType.CATEGORY_EXPENSE, SearchType.CATEGORY_TASK, SearchType.CATEGORY_TRIP, SearchType.CATEGORY_TAG, SearchType.CATEGORY_TAX, SearchType.CATEGORY_DISCOUNT, SearchType.CATEGORY_SHIPPING -> {
                            getFeatureMessage(Feature.SAVED_ITEMS)
                        }
                        else -> throw IllegalStateException("Unsupported searchType = $searchType for getting a message")
                    }
                }
                // The this. prefix is needed because the local val of the same name shadows the
                // property.
                this.searchMessage.value = searchMessage

            }

        }
    }


    /**
     * Items match when they are of the same class and share an id, so equal ids on different item
     * types stay distinct. Matched items count as unchanged only when equals holds, which decides
     * whether DiffUtil reports a change.
     */
    object SearchItemDiffCallback : DiffUtil.ItemCallback<DisplayableItem>() {
        override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem::class == newItem::class && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Milliseconds without a new term before the latest term is searched.
         */
        private const val SEARCH_TERM_DEBOUNCE_TIME_MILLIS = 300L
    }
}
