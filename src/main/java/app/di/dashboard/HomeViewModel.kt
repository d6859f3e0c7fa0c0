/*
 * Builds the home dashboard state: a merged recent-activity list of invoices, estimates and bills,
 * plus invoiced, received and due totals for a chosen period. At construction, five repository
 * streams are joined with combineLatest, turned into sorted binder items by HomeDataCombiner, and
 * passed on the main thread through RecentActivityObserver and ItemCountUpdater. Statistics come
 * from a separate subscription that writes formatted totals into the string fields. Network work
 * (statistics, statement updates, subscription data) runs in viewModelScope coroutines that
 * swallow failures, and refreshData drives the refreshing flag around it.
 */
package app.di.dashboard

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider
import app.di.provider.statement.toStatementItem
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.ObservableDiffList
import app.invoice.forms.StringLiveData
import app.presentation.home.BusinessAwareViewModel
import app.rx.SingleLiveEvent
import app.statement.editor.StatementListUpdater
import app.subscription.PurchaseManager
import app.ui.common.Formatting
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.Settings
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.StatementSort
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.BillRepository
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.EstimateRepository
import com.galrodex.invoicely.android.data.repository.InvoiceRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatisticsRepository
import com.galrodex.invoicely.android.data.repository.SubscriptionRepository
import com.galrodex.invoicely.android.data.repository.UserRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import kotlinx.coroutines.launch
import unnamed.RecentActivityObserver

class HomeViewModel(
        businessObserver: CurrentBusinessProvider,
        private val invoiceRepository: InvoiceRepository,
        private val billRepository: BillRepository,
        private val estimateRepository: EstimateRepository,
        private val clientNameMapping: Map<String, String>,
        private val schedulerProvider: SchedulerProvider,
        private val statisticsRepository: StatisticsRepository,
        private val settingsRepository: SettingsRepository,
        private val currencyFormatter: CurrencyFormatter,
        private val statementListUpdateUseCase: StatementListUpdater,
        private val subscriptionRepository: SubscriptionRepository,
        private val userRepository: UserRepository,
        private val subscriptionManager: PurchaseManager,
        private val clientRepository: ClientRepository
) : BusinessAwareViewModel(businessObserver, schedulerProvider){

    /**
     * Assigned in init, so it is always set by the time onCleared disposes it.
     */
    private lateinit var recentActivityDisposable: Disposable
    /**
     * Kept so that observeStatistics can dispose an earlier subscription before starting a new
     * one.
     */
    private var statisticsDisposable: Disposable? = null
    /**
     * Starts at CURRENT_MONTH. observeStatistics throws if this is null when statistics arrive.
     */
    val periodData = MutableLiveData(SummaryPeriod.CURRENT_MONTH)

    val period: LiveData<SummaryPeriod> = periodData
    @JvmField
    val statementItemsHolder = ObservableDiffList<HomeSummaryBinder>(
            StatementDiffCallback, detectMoves = true)

    val items: List<HomeSummaryBinder> = statementItemsHolder

    private val errorEvent = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = errorEvent
    private val mutableItemCount = MutableLiveData<Int>()
    val itemCount: LiveData<Int> = mutableItemCount

    @JvmField
    val invoicedAmount = StringLiveData()
    @JvmField
    val receivedAmount = StringLiveData()
    @JvmField
    val dueAmount = StringLiveData()

    @JvmField
    val hasItems = ObservableBoolean()
    @JvmField
    val refreshing = ObservableBoolean()

    override fun onBusinessLoaded() {
        fetchStatistics()
    }

    init {
        hasItems.set(false)

        // Newest-created first across all statement types, so taking the first
        // MAX_RECENT_ACTIVITY_ITEMS keeps the most recent 15 of each type.
        val config = FilterSortConfig(
                filter = StatementFilter.ALL, sort = StatementSort.CREATED_AT,
                order = OrderType.DESC)

        val invoices = invoiceRepository.filteredAndSortedByBusiness(config)
                .map { statements -> statements.take(MAX_RECENT_ACTIVITY_ITEMS) }
                .flatMap { Observable.fromIterable(it).toList().toObservable() }

        val bills = billRepository.filteredAndSortedByBusiness(config)
                .map { statements -> statements.take(MAX_RECENT_ACTIVITY_ITEMS) }
                .flatMap { Observable.fromIterable(it).toList().toObservable() }

        val estimates = estimateRepository.filteredAndSortedByBusiness(config)
                .map { statements -> statements.take(MAX_RECENT_ACTIVITY_ITEMS) }
                .flatMap { Observable.fromIterable(it).toList().toObservable() }

        val settings = settingsRepository.settingsByBusiness()
        val clients = clientRepository.allByBusiness()

        // combineLatest emits only after all five sources have emitted once, and then again on any
        // later change. With 15 items per type, one emission holds at most 45 binders.
        recentActivityDisposable = Observable.combineLatest(
                invoices,
                bills,
                estimates,
                settings,
                clients,
                HomeDataCombiner(this))
                .onErrorResumeNext(EmptyStatementsSource)
                .observeOn(schedulerProvider.mainThread())
                .doOnNext(RecentActivityObserver<List<HomeSummaryBinder>>(0, this))
                .doOnNext(ItemCountUpdater(this))
                .doOnNext(RecentActivityObserver<List<HomeSummaryBinder>>(1, this))
                .subscribe()

        // Statistics observation starts before the first fetch, so fetched results are picked up
        // by the running subscription.
        observeStatistics()
        loadBusiness()
        fetchStatistics()
    }

    private fun toStatementItems(statements: List<Statement>, statementType: StatementType, clients: List<Client>)
            : List<HomeSummaryBinder> {
        // Client lookup is a linear search per statement on connectionHash, so the cost grows with
        // statements times clients.
        return statements.map { statement ->
            // Statements without a known client get an empty client name
            val clientName = clients.find { it.hash == statement.connectionHash }?.let { Formatting.DisplayName.of(it).text() } ?: ""
            statement.toStatementItem(statementType, clientName, currencyFormatter, null)
        }
    }

    override fun onCleared() {
        // All three subscriptions are released, including the two held outside the shared
        // disposables.
        disposables.clear()
        recentActivityDisposable.dispose()
        statisticsDisposable?.dispose()
    }

    fun fetchStatistics() {
        // Failures are caught and dropped, and the fetched value is not used here. Totals are
        // updated only through observeStatistics.
        viewModelScope.launch {
            runCatching {
                statisticsRepository.fetch()
            }
        }
    }

    /**
     * The period is read at each emission, not at subscription. After periodData changes, totals
     * only update on the next statistic unless this is called again, which replaces the previous
     * subscription.
     */
    fun observeStatistics() {
        statisticsDisposable?.dispose()
        statisticsDisposable = statisticsRepository.currentStatistic().doOnNext { statistics ->
            val statisticsCount = when(periodData.value) {
                SummaryPeriod.CURRENT_MONTH -> statistics.currentMonth
                SummaryPeriod.CURRENT_YEAR -> statistics.currentYear
                else -> throw IllegalArgumentException("Period must not be null")
            }

            // All three totals use the default currency formatting, from the same statistic for
            // the selected period.
            invoicedAmount.set(currencyFormatter.formatWithDefaultCurrency(statisticsCount.invoiced))
            receivedAmount.set(currencyFormatter.formatWithDefaultCurrency(statisticsCount.received))
            dueAmount.set(currencyFormatter.formatWithDefaultCurrency(statisticsCount.due))
        }.subscribe()
    }

    /**
     * Function to refresh all in home.
     */
    fun refreshData() {
        // fetchStatistics and fetchSubscriptionData start their own coroutines, so refreshing is
        // cleared once updateStatements returns, without waiting for those two to finish.
        viewModelScope.launch {
            refreshing.set(true)
            statementListUpdateUseCase.updateStatements()
            fetchStatistics()
            fetchSubscriptionData()
            refreshing.set(false)
        }
    }

    private fun fetchSubscriptionData() {
        // If either call fails, onChanged handling is skipped. The subscriptions result is
        // discarded, and only the user from fetchCurrentUser reaches subscriptionManager.
        viewModelScope.launch {
            runCatching {
                subscriptionRepository.getSubscriptions()
                userRepository.fetchCurrentUser()
            }.onSuccess { user ->
                subscriptionManager.onUserChanged(user)
            }
        }
    }

    companion object {
        private const val MAX_RECENT_ACTIVITY_ITEMS = 15

        private class StatementDateComparator<T> : Comparator<T> {
            override fun compare(t: T, t1: T): Int {
                // The arguments are compared in reverse order, which gives newest first. For
                // example, items at 100 and 200 millis sort as 200, then 100.
                return compareValues((t1 as HomeSummaryBinder).millsSinceEpoch, (t as HomeSummaryBinder).millsSinceEpoch)
            }
        }

        private class HomeDataCombiner(val viewModel: HomeViewModel) : Function5<List<Statement>,
                List<Statement>, List<Statement>, Settings, List<Client>, List<HomeSummaryBinder>> {
            override fun apply(invoices: List<Statement>, bills: List<Statement>, estimates: List<Statement>,
                               settings: Settings, clients: List<Client>): List<HomeSummaryBinder> {
                // Settings are applied before any item is built, so amounts in this emission use
                // the latest currency settings.
                viewModel.currencyFormatter.updateSettings(settings)

                // Before sorting, the order is invoices, estimates, bills. Because sortWith is
                // stable, items with equal timestamps keep that order.
                val statementItems = listOf(
                        viewModel.toStatementItems(invoices, StatementType.INVOICE, clients),
                        viewModel.toStatementItems(estimates, StatementType.ESTIMATE, clients),
                        viewModel.toStatementItems(bills, StatementType.BILL, clients)).flatten()
                // The sort runs on a new ArrayList, so the combined list stays unchanged.
                val sorted: ArrayList<HomeSummaryBinder> = ArrayList(statementItems)

                // A list of zero or one item is returned without sorting.
                if (statementItems.size > 1) sorted.sortWith(StatementDateComparator())

                return sorted
            }

        }

        private object StatementDiffCallback : DiffUtil.ItemCallback<HomeSummaryBinder>() {
            override fun areContentsTheSame(oldItem: HomeSummaryBinder, newItem: HomeSummaryBinder): Boolean {
                // Relies on HomeSummaryBinder equality, so any change that equals sees triggers a
                // rebind of the row.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomeSummaryBinder, newItem: HomeSummaryBinder): Boolean {
                // The class is checked as well as the id, so that binders of different kinds with
                // the same id are not treated as one row.
                return oldItem::class == newItem::class && oldItem.id == newItem.id
            }
        }

        /**
         * An EmptyStatementsSource that is used when queries are erred and we need an empty list.
         */
        private object EmptyStatementsSource : ObservableSource<List<HomeSummaryBinder>> {
            override fun subscribe(observer: Observer<in List<HomeSummaryBinder>>) {
                // Emits one empty list and nothing else, so downstream steps see zero items and a
                // count of 0.
                observer.onNext(emptyList())
            }

        }

        private class ItemCountUpdater(val viewModel: HomeViewModel) : Consumer<Any?> {
            override fun accept(t: Any?) {
                // The emitted value is ignored. Only the holder's current size is published.
                viewModel.mutableItemCount.value = viewModel.statementItemsHolder.size
            }

        }
    }

}
