/*
 * Holds the recurring profile list screen's state and inputs. The helper classes in this package
 * each take this view model and read or write its fields. FilterConfigConsumer feeds
 * filterSortSubject, FilteredProfilesMapper reads repository, and ProfileItemMapper reads type,
 * clientNameMapping and the formatters. ProfileListConsumer writes profileDiffer, hasProfiles and
 * the count, and FilterSummaryConsumer writes filterSummary. type and repository are lateinit and
 * must be assigned before those helpers run. fetchRemoteRecurringProfiles refreshes data through
 * the repository on viewModelScope.
 */
package app.di.factories.main

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.auth.BusinessStorage
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.invoice.forms.StringLiveData
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.statement.factory.FeatureController
import com.galrodex.invoicely.android.data.error.ErrorCode
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.local.FilterSortStorage
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.repository.ClientRepository
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepository
import com.galrodex.invoicely.android.data.repository.RecurringProfileRepositoryFactory
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringProfileListViewModel @Inject constructor(
    private val businessStorage: BusinessStorage,

    val filterSortStorage: FilterSortStorage,

    val repositoryFactory: RecurringProfileRepositoryFactory,

    internal val clientNameMapping: Map<String, String>,
    val clientRepository: ClientRepository,

    internal val resources: Resources,

    val schedulerProvider: SchedulerProvider,
    private val errorMessageFactory: ErrorMessageFactory,
    val settingsRepository: SettingsRepository,
    internal val currencyFormatter: CurrencyFormatter,
    internal val dateTimeFormatter: DateFormatters,

    val lockedFeatureController: FeatureController
) : BaseViewModel() {

    /**
     * Two items count as the same row when their hashes match. Their content counts as unchanged
     * only when the items are equal as a whole.
     */
    private object RecurringProfileDiffCallback : DiffUtil.ItemCallback<RecurringProfileItem>() {
        override fun areItemsTheSame(
            oldItem: RecurringProfileItem,
            newItem: RecurringProfileItem
        ): Boolean =
            oldItem.hash == newItem.hash

        override fun areContentsTheSame(
            oldItem: RecurringProfileItem,
            newItem: RecurringProfileItem
        ): Boolean =
            oldItem == newItem
    }

    internal val profileDiffer = ObservableDiffList(RecurringProfileDiffCallback, false)

    /**
     * This exposes the differ itself as a read-only List, not a copy, so it reflects every later
     * setItems.
     */
    val profiles: List<RecurringProfileItem> = profileDiffer
    val mutableProfileCount = MutableLiveData<Int>()
    /**
     * This is the read-only view of mutableProfileCount, which ProfileListConsumer posts to.
     */
    val profileCount: LiveData<Int> = mutableProfileCount

    val hasProfiles = ObservableBoolean(false)
    val isFetching = ObservableBoolean(false)

    val filterSummary = StringLiveData()

    /**
     * errors is written here, and errorMessages exposes it as plain LiveData.
     */
    val errors = SingleLiveEvent<ErrorMessage>()
    val errorMessages: LiveData<ErrorMessage> = errors

    lateinit var type: RecurringProfileType

    /**
     * A PublishSubject gives each config only to the subscribers present when onNext is called, so
     * configs pushed before anyone subscribes are not replayed.
     */
    val filterSortSubject: PublishSubject<FilterSortConfig> = PublishSubject.create()

    lateinit var repository: RecurringProfileRepository<*>

    fun fetchRemoteRecurringProfiles() {
        // The guard skips a new fetch while one is marked as running.
        if (isFetching.get()) return

        viewModelScope.launch {
            isFetching.set(true)
            // The business lookup sits outside the try, so only failures from repository.fetch
            // reach the catch below.
            val business =
                businessStorage.getCurrentBusiness()
            try {
                repository.fetch(business.remoteId)
            } catch (t: Throwable) {
                val errorMessage = errorMessageFactory.create(t)
                // Errors with the FEATURE_NOT_ALLOWED code are dropped. Every other error is
                // posted to errors.
                if (errorMessage.errorCode == ErrorCode.FEATURE_NOT_ALLOWED) {
                    // locked-feature errors are not reported
                } else {
                    errors.postValue(errorMessageFactory.create(t))
                }
            }
            // This runs after both a successful fetch and a caught failure, which lets a later
            // fetch call proceed.
            isFetching.set(false)
        }
    }

    override fun onCleared() {
        // The controller is stopped before the base class cleanup runs.
        lockedFeatureController.stop()
        super.onCleared()
    }
}
