/*
 * Holds the state of a statement list screen and starts remote refreshes. The consumer and mapper
 * classes beside it write into its fields. Configs flow through filterSortSubject and are mapped
 * to repository queries. The results become items stored in statementItems, hasItems and
 * itemCountData, while headerAdapter carries the header text. Fetch failures reach the screen
 * through errorEvent. The lateinit repository must be set before any fetch or mapping runs, and
 * type before items are built.
 */
package app.di.provider.statement

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.auth.BusinessStorage
import app.auth.CurrentBusinessProvider
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.invoice.forms.StringLiveData
import app.presentation.home.BusinessAwareViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureAccessChecker
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.local.FilterSortStorage
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementRepository
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch

class StatementListViewModel(
    private val businessStorage: BusinessStorage,
    val filterSortStorage: FilterSortStorage,
    val repositoryFactory: StatementRepositoryFactory,
    val clientNameMapping: @JvmSuppressWildcards MutableMap<String, String>,
    val clientRepository: ClientRepository,
    val currencyFormatter: CurrencyFormatter,
    val dateTimeFormatter: DateFormatters,
    val settingsRepository: SettingsRepository,
    val resources: Resources,
    val schedulerProvider: SchedulerProvider,
    val errorMessageFactory: ErrorMessageFactory,
    val addNewItemUseCase: FeatureAccessChecker,
    val lockedFeatureController: FeatureController,
    businessObserver: CurrentBusinessProvider
) : BusinessAwareViewModel(businessObserver, schedulerProvider) {

    val statementItems = ObservableDiffList(StatementDiffCallback, detectMoves = false)
    /**
     * Read-only view of the same list object, not a copy, so it reflects every setItems call.
     */
    val items: List<StatementItem> = statementItems

    val itemCountData = MutableLiveData<Int>()
    /**
     * Read-only view of the count that StatementListConsumer posts after each list update.
     */
    val itemCountView: LiveData<Int> = itemCountData

    /**
     * True when the last emitted list held at least one item; it starts false before any emission.
     */
    val hasItems = ObservableBoolean(false)
    val loadingState = ObservableBoolean(false)
    /**
     * Header text built by filterQuery; FilterQueryConsumer replaces it only when the string
     * instance differs.
     */
    val headerAdapter = StringLiveData()

    /**
     * Receives fetch failures other than FEATURE_NOT_ALLOWED; errors is its read-only view.
     */
    val errorEvent = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = errorEvent

    /**
     * Read by StatementItemMapper for every item; reading it before assignment throws.
     */
    lateinit var type: StatementType
    /**
     * Null means no filter of that kind; hasClientFilter and hasConnectionFilter test exactly
     * this.
     */
    var clientFilter: String? = null
    var connectionFilter: String? = null

    /**
     * Must be assigned before fetchRemoteStatements or FilteredStatementsMapper uses it, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var repository: StatementRepository<*>

    /**
     * Fed by FilterSortConfigConsumer; as a PublishSubject it gives each subscriber only the
     * configs emitted after it subscribed.
     */
    val filterSortSubject: PublishSubject<FilterSortConfig> = PublishSubject.create()

    override fun onBusinessLoaded() {
        // When the base class reports a loaded business, a remote fetch starts.
        fetchRemoteStatements()
    }

    /**
     * Stops the locked-feature controller and disposes every subscription held in the base class's
     * disposables.
     */
    override fun onCleared() {
        lockedFeatureController.stop()
        disposables.clear()
    }

    fun fetchRemoteStatements() {
        // A call made while a fetch is marked as loading returns at once, so overlapping fetches
        // are skipped.
        if (loadingState.get()) return
        viewModelScope.launch {
            loadingState.set(true)
            val business = businessStorage.getCurrentBusiness()
            // runCatching turns a failed fetch into a value, so a fetch failure still reaches the
            // loadingState reset below; on success throwable stays null.
            val throwable = runCatching {
                repository.fetch(business.remoteId)
            }.exceptionOrNull()
            // Failures mapped to FEATURE_NOT_ALLOWED are dropped without an event; any other
            // failure is mapped again and posted to errorEvent.
            if (throwable != null && errorMessageFactory.create(throwable).errorCode != ErrorCode.FEATURE_NOT_ALLOWED) {
                errorEvent.value = errorMessageFactory.create(throwable)
            }
            loadingState.set(false)
        }
    }

    fun hasConnectionFilter() = connectionFilter != null

    fun hasClientFilter() = clientFilter != null

    /**
     * The when has no else branch, so a new StatementType value will not compile until it is given
     * a Feature here.
     */
    fun featureFor(type: StatementType) = when (type) {
        StatementType.INVOICE -> Feature.INVOICES
        StatementType.BILL -> Feature.BILLS
        StatementType.ESTIMATE -> Feature.ESTIMATES
    }

    /**
     * Diff rules for statementItems: items match by full equality, and matched items count as
     * unchanged when their hash values agree.
     */
    object StatementDiffCallback : DiffUtil.ItemCallback<StatementItem>() {
        override fun areItemsTheSame(oldItem: StatementItem, newItem: StatementItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: StatementItem, newItem: StatementItem): Boolean =
            oldItem.hash == newItem.hash
    }
}
