/*
 * Holds the main screen's state: a toolbar state chosen per tab, a tracking badge count, a loading
 * flag driven by the subscription banner, and a network relay to the active timer updater.
 * Construction subscribes to the active-timer stream, fetches bills and estimates for the current
 * business and loads the current user. The current-business stream refetches bills and estimates
 * and updates settings on each emission. Rx subscriptions go into disposables and coroutines run
 * in viewModelScope.
 */
package app.di.time

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.dp
import com.galrodex.invoicely.android.R
import app.core.schedulers.SchedulerProvider
import com.galrodex.invoicely.android.data.repository.BillRepository
import com.galrodex.invoicely.android.data.repository.EstimateRepository
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.SubscriptionRepository
import com.galrodex.invoicely.android.data.repository.TimeRepository
import com.galrodex.invoicely.android.data.repository.UserRepository
import app.auth.BusinessStorage
import app.auth.CurrentBusinessProvider
import app.auth.ItemListener
import app.auth.ItemProvider
import app.di.categorymanager.SubscriptionGate
import app.subscription.PurchaseManager
import app.services.trackers.timer.ActiveTimerUpdater
import app.presentation.home.BaseViewModel
import app.ui.widget.ToolbarViewState
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MainViewModel(
    val businessStorage: BusinessStorage,
    private val businessObserver: CurrentBusinessProvider,
    val timeRepository: TimeRepository,
    navigationObserver: ItemProvider,
    val schedulerProvider: SchedulerProvider,
    val activeTimerUpdater: ActiveTimerUpdater,
    val settingsRepository: SettingsRepository,
    private val billRepository: BillRepository,
    private val estimateRepository: EstimateRepository,
    val userRepository: UserRepository,
    val subscriptionRepository: SubscriptionRepository,
    val subscriptionManager: PurchaseManager,
    private val bannerStateObserver: SubscriptionGate,
    val authNavigator: ItemListener,
    val resources: Resources
) : BaseViewModel() {
    private val _toolbarState = MutableLiveData<ToolbarViewState>()
    val toolbarState: LiveData<ToolbarViewState> = _toolbarState

    /**
     * Internal rather than private, so code elsewhere in the module can set the count;
     * trackingCount is the read-only view of it.
     */
    internal val _trackingCount = MutableLiveData<Int>()
    val trackingCount: LiveData<Int> = _trackingCount

    /**
     * Created once per view model, so the activity's network callbacks reach the same timer
     * updater that onCleared stops.
     */
    val networkState = NetworkState(activeTimerUpdater)

    /**
     * Only the banner closed stream set up in init writes this, so it stays false when purchasing
     * is disabled.
     */
    val isLoading = ObservableBoolean(false)

    /**
     * Nothing here runs until a caller subscribes. On each business emission, map launches a
     * settings update and then the bill and estimate fetches, and passes the business on
     * unchanged. These side effects run on the upstream thread, before observeOn moves delivery to
     * main. The fetches read businessStorage rather than the emitted value.
     */
    val _currentBusinessObservable = businessObserver.currentBusiness
        .map {
            it.also {
                viewModelScope.launch { updateSettings(this@MainViewModel) }
                fetchBills()
                fetchEstimates()
            }
        }
        .observeOn(schedulerProvider.mainThread())

    /**
     * Stops the timer updater, then clears disposables, which ends the active-timer subscription
     * and, if present, the banner subscription.
     */
    override fun onCleared() {
        activeTimerUpdater.stop()
        disposables.clear()
    }

    /**
     * Reads the business id at call time, so it fetches for whatever business storage holds then.
     * runCatching catches any failure from the fetch and discards it, so nothing reports an error.
     */
    fun fetchBills() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        viewModelScope
            .launch {
                runCatching { billRepository.fetch(businessId) }
            }
    }

    fun closeBanner() {
        bannerStateObserver.close()
    }

    /**
     * Same pattern as fetchBills, for estimates of the business held in storage at call time.
     */
    fun fetchEstimates() {
        val businessId = businessStorage.getCurrentBusiness().remoteId
        viewModelScope
            .launch {
                runCatching { estimateRepository.fetch(businessId) }
            }
    }

    /**
     * Maps a tab position to toolbar state. Positions 0 to 3 give an inactive search bar with a
     * tab-specific hint. Position 4 gives a plain toolbar with the More title and no search. Any
     * other value gets the generic search hint. Only position 0 uses the bright gray background;
     * for example, position 2 gives the tracking hint on the app bar background color. setValue
     * must be called on the main thread.
     */
    fun updateSearchBar(position: Int) {
        when (position) {
            0 -> {
                _toolbarState.setValue(
                    ToolbarViewState.SearchState.InactiveSearch(
                        resources.getString(R.string.main_search_bar_home_hint),
                        true,
                        R.drawable.ic_search_white_24dp,
                        backgroundColor = R.color.bright_gray
                    )
                )
            }

            1 -> {
                _toolbarState.setValue(
                    ToolbarViewState.SearchState.InactiveSearch(
                        resources.getString(R.string.main_search_bar_invoices_hint),
                        true,
                        R.drawable.ic_search_white_24dp,
                        backgroundColor = R.color.color_background_appbar
                    )
                )
            }

            2 -> {
                _toolbarState.setValue(
                    ToolbarViewState.SearchState.InactiveSearch(
                        resources.getString(R.string.main_search_bar_tracking_hint),
                        true,
                        R.drawable.ic_search_white_24dp,
                        backgroundColor = R.color.color_background_appbar
                    )
                )
            }

            3 -> {
                _toolbarState.setValue(
                    ToolbarViewState.SearchState.InactiveSearch(
                        resources.getString(R.string.main_search_bar_clients_hint),
                        true,
                        R.drawable.ic_search_white_24dp,
                        backgroundColor = R.color.color_background_appbar
                    )
                )
            }

            4 -> {
                _toolbarState.setValue(
                    ToolbarViewState.ToolbarState(
                        R.string.main_top_bar_more_title,
                        R.color.color_on_primary,
                        R.color.color_surface,
                        8.dp,
                        false
                    )
                )
            }

            else -> {
                _toolbarState.setValue(
                    ToolbarViewState.SearchState.InactiveSearch(
                        resources.getString(R.string.main_search_bar_hint),
                        true,
                        R.drawable.ic_search_white_24dp,
                        backgroundColor = R.color.color_background_appbar
                    )
                )
            }
        }
    }

    /**
     * Property initializers run in declaration order before init, so this subscription already
     * exists when init adds it to disposables. Each hasActive value goes to BadgeCountConsumer on
     * the main thread, and errors go to RxJava's global error handler.
     */
    private val _activeTimerObservable = timeRepository.hasActive()
        .observeOn(schedulerProvider.mainThread())
        .subscribe(
            BadgeCountConsumer(this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )

    /**
     * Bills and estimates are fetched here at construction and again on each current-business
     * emission, if that stream is subscribed.
     */
    init {
        disposables.add(_activeTimerObservable)
        fetchBills()
        fetchEstimates()
        viewModelScope.launch { fetchCurrentUser(this@MainViewModel) }
        // The banner closed stream is watched only when purchasing is enabled. debounce drops a
        // value when another arrives within 300 ms, so only the last value of a burst reaches
        // isLoading.
        if (subscriptionManager.isPurchasingEnabled) {
            disposables.add(
                bannerStateObserver.observeClosed()
                    .observeOn(schedulerProvider.mainThread())
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        isLoading.set(it)
                    }
                    .subscribe()
            )
        }
    }
}

/** Hands the activity's connectivity changes on to the timer updater. */
class NetworkState(private val activeTimerUpdater: ActiveTimerUpdater) {
    fun onAvailable() = activeTimerUpdater.onOnline()
    fun onLost() = activeTimerUpdater.onOffline()
}
