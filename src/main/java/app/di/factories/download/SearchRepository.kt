/*
 * Runs local searches over clients, category items, recurring profiles, statements and trackers,
 * and turns each emitted result into display items. Every search first builds a SearchQuery, then
 * picks a local data source by type and maps its Observable output through the matching item
 * converter. Statement, profile and tracker searches emit empty lists while their feature is
 * disabled. searchAllStatements and searchAllTrackers merge three per-type streams with
 * combineLatest and put a localized header before each non-empty group.
 */
package app.di.factories.download

import android.content.res.Resources
import app.auth.BusinessStorage
import app.clients.list.toClientItem
import app.datasource.CategoryDataSources
import app.datasource.ClientSources
import app.datasource.FileInfoSources
import app.datasource.RecurringProfileSources
import app.datasource.StatementSources
import app.datasource.TimerExpenseSources
import app.di.category.CategoryItemRateFormatter
import app.di.category.toCategoryListItem
import app.di.factories.main.asProfileItem
import app.di.provider.statement.toStatementItem
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.InvoiceFormatSettings
import app.presentation.home.Identifiable
import app.presentation.tracker.toViewItem
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.local.DownloadStorage
import com.galrodex.invoicely.android.data.local.SearchQuery
import com.galrodex.invoicely.android.data.model.Category
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.Client
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.RecurringProfile
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.model.Tracker
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.data.toFeature
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

/**
 * Every collaborator is a public val, and ResultsCombiner reads resources from here.
 * clientNameMapping is looked up by each record's connectionHash, and a missing entry gives an
 * empty client name.
 */
class SearchRepository(
    val businessStorage: BusinessStorage,
    val statementSearchUseCase: StatementSources,
    val clientSearchUseCase: ClientSources,
    val trackerSearchUseCase: TimerExpenseSources,
    val categoryItemsUseCase: CategoryDataSources,
    val recurringProfilesSearchUseCase: RecurringProfileSources,
    val currencyFormatter: CurrencyFormatter,
    val trackerAmountFormatter: InvoiceFormatSettings,
    val fileSearchUseCase: FileInfoSources,
    val clientNameMapping: Map<String, String>,
    val resources: Resources,
    val downloadStorage: DownloadStorage,
    val dateTimeFormatter: DateFormatters,
    val categoryItemRateFormatter: CategoryItemRateFormatter,
    val lockedFeatureController: FeatureController
) {

    /**
     * The search methods call this inside their map steps, so the FeatureController is asked again
     * for every emitted list, not once per search.
     */
    fun isFeatureEnabled(feature: Feature): Boolean =
        lockedFeatureController.isFeatureEnabled(feature)

    /**
     * Kept as an RxJava Function so that searchClients can pass its apply method to map.
     */
    private val clientItemMapper: Function<List<Client>, List<Identifiable>> =
        Function { clients -> clients.map { it.toClientItem() } }

    /**
     * Passes the pattern and the current business's remoteId to
     * SearchQuery.processQueryFromString. The business is read anew on every call.
     */
    fun buildQuery(pattern: String): SearchQuery {
        val token = businessStorage.getCurrentBusiness().remoteId
        return SearchQuery.processQueryFromString(pattern, token)
    }

    /**
     * Each match becomes an item through toCategoryListItem, with false for both flags. Unlike the
     * statement, profile and tracker searches, this one has no feature check.
     */
    fun searchCategoryItems(type: CategoryType, pattern: String): Observable<List<Identifiable>> {
        val query = buildQuery(pattern)
        // One local data source per category type, picked in enum order
        val dataSource = when (type.ordinal) {
            // The branch follows the ordinal, so reordering CategoryType changes which source is
            // searched. For example, ordinal 3 selects the trip source, and any ordinal above 7
            // throws.
            0 -> categoryItemsUseCase.categoryItemDataSource
            1 -> categoryItemsUseCase.categoryExpenseDataSource
            2 -> categoryItemsUseCase.categoryTaskDataSource
            3 -> categoryItemsUseCase.categoryTripDataSource
            4 -> categoryItemsUseCase.categoryTagDataSource
            5 -> categoryItemsUseCase.categoryTaxDataSource
            6 -> categoryItemsUseCase.categoryDiscountDataSource
            7 -> categoryItemsUseCase.categoryShippingDataSource
            else -> throw NoWhenBranchMatchedException()
        }
        return (dataSource.search(query) as Observable<List<Category>>).map { categories ->
            categories.map {
                it.toCategoryListItem(type, categoryItemRateFormatter, false, false)
            }
        }
    }

    /**
     * Client matches get no feature check and no section header.
     */
    fun searchClients(pattern: String): Observable<List<Identifiable>> {
        val query = buildQuery(pattern)
        return clientSearchUseCase.localClientDataSource.search(query)
                .map(clientItemMapper::apply)
    }

    fun searchRecurringProfiles(
        type: RecurringProfileType,
        pattern: String
    ): Observable<List<Identifiable>> {
        val query = buildQuery(pattern)
        // One local data source per recurring profile type, picked in enum order
        val dataSource = when (type.ordinal) {
            // Ordinal 0 selects invoices and 1 selects bills. Any other ordinal throws
            // NoWhenBranchMatchedException.
            0 ->
                recurringProfilesSearchUseCase.invoiceLocalDataSource

            1 ->
                recurringProfilesSearchUseCase.billLocalDataSource

            else -> throw NoWhenBranchMatchedException()
        }
        return (dataSource.search(query) as Observable<List<RecurringProfile>>).map {
            when {
                // The feature comes from the profile type. While it is disabled, each emission
                // becomes an empty list, so subscribers still get a value instead of nothing.
                isFeatureEnabled(type.toFeature()) -> {
                    it.map { profile ->
                        val clientName = clientNameMapping[profile.connectionHash] ?: ""
                        profile.asProfileItem(
                                type,
                                clientName, currencyFormatter, dateTimeFormatter
                        )
                    }
                }
                else -> emptyList()
            }
        }
    }

    /**
     * This when covers the enum values themselves, so it needs no else branch, and a new
     * StatementType constant will not compile until it has a branch here.
     */
    fun searchStatements(type: StatementType, pattern: String): Observable<List<Identifiable>> {
        val query = buildQuery(pattern)
        val dataSource = when (type) {
            StatementType.INVOICE -> statementSearchUseCase.invoiceLocalDataSource
            StatementType.BILL -> statementSearchUseCase.billLocalDataSource
            StatementType.ESTIMATE -> statementSearchUseCase.estimateLocalDataSource
        }
        return (dataSource.search(query) as Observable<List<Statement>>).map { statements ->
            when {
                isFeatureEnabled(type.toFeature()) ->
                    statements.map {
                        val clientName = clientNameMapping[it.connectionHash] ?: ""
                        it.toStatementItem(
                                type,
                                clientName,
                                currencyFormatter,
                                dateTimeFormatter
                        )
                    }
                else -> emptyList()
            }
        }
    }

    /**
     * Searches all three statement types with the same pattern and merges them in invoice, bill
     * and estimate order.
     */
    fun searchAllStatements(pattern: String): Observable<List<Identifiable>> {
        val invoiceResults = searchStatements(StatementType.INVOICE, pattern)
        val billResults = searchStatements(StatementType.BILL, pattern)
        val estimateResults = searchStatements(StatementType.ESTIMATE, pattern)

        // combineLatest emits nothing until all three streams have emitted once. After that, it
        // re-emits the merged list whenever any one of them emits, reusing the latest lists of the
        // other two.
        return Observable.combineLatest(invoiceResults, billResults, estimateResults,
            Function3<List<Identifiable>, List<Identifiable>, List<Identifiable>, List<Identifiable>>
            { invoices, bills, estimates ->
                val result = ArrayList<Identifiable>()
                // A group and its header are added only when the group is non-empty and its
                // feature is on. For example, invoices [a], bills [] and estimates [b] give
                // [invoices header, a, estimates header, b].
                if (invoices.isNotEmpty() && isFeatureEnabled(Feature.INVOICES)) {
                    resources.getString(R.string.search_section_header_invoices).let {
                        result += SectionHeaderItem(it)
                    }
                    result += invoices
                }
                if (bills.isNotEmpty() && isFeatureEnabled(Feature.BILLS)) {
                    resources.getString(R.string.search_section_header_bills).let {
                        result += SectionHeaderItem(it)
                    }
                    result += bills
                }
                if (estimates.isNotEmpty() && isFeatureEnabled(Feature.ESTIMATES)) {
                    resources.getString(R.string.search_section_header_estimates).let {
                        result += SectionHeaderItem(it)
                    }
                    result += estimates
                }
                result
            })
    }

    /**
     * Every tracker type is gated by the single TRACKERS feature, and its items are built with
     * toViewItem and the invoice format settings.
     */
    fun searchTrackers(type: TrackerType, pattern: String): Observable<List<Identifiable>> {
        val query = buildQuery(pattern)
        val dataSource = when (type) {
            TrackerType.TIME -> trackerSearchUseCase.localTimerDataSource
            TrackerType.EXPENSE -> trackerSearchUseCase.localExpenseDataSource
            TrackerType.MILEAGE -> trackerSearchUseCase.localMileageDataSource
        }
        return (dataSource.search(query) as Observable<List<Tracker>>).map { trackers ->
            when {
                isFeatureEnabled(Feature.TRACKERS) ->
                    trackers.map {
                        val clientName = clientNameMapping[it.connectionHash] ?: ""
                        it.toViewItem(
                                type,
                                clientName,
                                trackerAmountFormatter
                        )
                    }
                else -> emptyList()
            }
        }
    }

    /**
     * Same merge as searchAllStatements, in timer, expense and mileage order.
     */
    fun searchAllTrackers(pattern: String): Observable<List<Identifiable>> {
        val timerResults = searchTrackers(TrackerType.TIME, pattern)
        val expenseResults = searchTrackers(TrackerType.EXPENSE, pattern)
        val mileageResults = searchTrackers(TrackerType.MILEAGE, pattern)
        return Observable.combineLatest(timerResults, expenseResults, mileageResults,
            Function3<List<Identifiable>, List<Identifiable>, List<Identifiable>, List<Identifiable>>
            { timers, expenses, mileages ->
                val result = ArrayList<Identifiable>()
                // All three groups depend on TRACKERS. While it is off, every per-type search
                // emits an empty list, so the merged result is empty.
                if (timers.isNotEmpty() && isFeatureEnabled(Feature.TRACKERS)) {
                    resources.getString(R.string.search_section_header_timers).let {
                        result += SectionHeaderItem(it)
                    }
                    result += timers
                }
                if (expenses.isNotEmpty() && isFeatureEnabled(Feature.TRACKERS)) {
                    resources.getString(R.string.search_section_header_expenses).let {
                        result += SectionHeaderItem(it)
                    }
                    result += expenses
                }
                if (mileages.isNotEmpty() && isFeatureEnabled(Feature.TRACKERS)) {
                    resources.getString(R.string.search_section_header_mileage).let {
                        result += SectionHeaderItem(it)
                    }
                    result += mileages
                }
                result
            })
    }
}
