/*
 * Holds the plan-selection state for ChoosePlanFragment: it merges stored plans with the store
 * packages that can be bought, picks the free plan if there is one, and reports load errors. Two
 * sources feed it independently: the storage stream and the package request in init. Each
 * stored-plan emission and a successful package request rerun selectFreePlan and
 * filterAvailablePlans, so whichever finishes last yields the final list. loadSubscriptions only
 * surfaces failures; its successful result is not used here.
 */
package app.auth.transition.chooseplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlow
import app.auth.ItemListener
import app.auth.transition.Animations
import app.auth.transition.AuthState2
import app.auth.transition.AuthTransition
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.subscription.PurchaseManager
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.repository.SubscriptionRepository
import com.revenuecat.purchases.Package
import kotlinx.coroutines.launch
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

class ChoosePlanFragmentViewModel(
    val subscriptionRepository: SubscriptionRepository,
    val authFlow: AuthFlow,
    val authNavigator: ItemListener,
    var errorFactory: ErrorMessageFactory,
    val subscriptionStorage: SubscriptionStorage,
    val subscriptionManager: PurchaseManager,
) : BaseViewModel() {

	private val errorEvents = SingleLiveEvent<ErrorMessage>()
	private val mutablePlans = MutableLiveData<List<Subscription>>()
    /**
     * allPlans keeps every stored plan, free ones included; availablePlans is the subset published
     * to plans.
     */
    private val allPlans = mutableListOf<Subscription>()
    private val availablePlans = mutableListOf<Subscription>()
	val loading = ObservableBoolean(false)
	val showFreeOption = ObservableBoolean(false)
	val plans: LiveData<List<Subscription>> = mutablePlans
	val errors: LiveData<ErrorMessage> = errorEvents

    var selectedPlan: Subscription? = null

    val freeSubscription: Subscription? get() = allPlans.firstOrNull { it.free }

    /**
     * Stays empty until getAvailablePackages succeeds, so any earlier filtering judges
     * purchasability against no packages.
     */
    private var revenueCatPackages: List<Package> = emptyList()

    init {
        disposables.add(subscriptionStorage
            .all()
            // The stored plans are read on an io thread; the plans LiveData is set on the main one.
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                allPlans.clear()
                allPlans.addAll(it)
                selectFreePlan()
                filterAvailablePlans()
            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()))
        viewModelScope.launch{
            val packages = runCatching {
                // The assignment happens only if the call returns, so on failure the old list
                // remains and no refiltering occurs.
                revenueCatPackages = subscriptionManager.getAvailablePackages()
            }
            if (packages.isSuccess){
                selectFreePlan()
                filterAvailablePlans()
            }

        }
    }

    fun selectFreePlan(){
        val freePlan = allPlans.firstOrNull { it.free }
        selectedPlan = freePlan
        // Shown only when a free plan exists and authFlow reports no business with a subscription
        // yet.
        showFreeOption.set(freePlan != null && !authFlow.hasBusinessAndSubscription())
    }


    /**
     * Example: stored plans [free, A, B] where only A matches a package give plans [A]; free plans
     * never reach the pager.
     */
    fun filterAvailablePlans(){
        availablePlans.clear()
        val filteredPlans = mutableListOf<Subscription>()

        allPlans.forEach {
            if (!it.free && subscriptionManager.isSubscriptionPurchasable(it, revenueCatPackages)) {
                filteredPlans.add(it)
            }
        }
        availablePlans.addAll(filteredPlans)
        // The same list instance is sent each time; the fragment copies its contents into the
        // adapter.
        mutablePlans.value = availablePlans
    }

    fun loadSubscriptions() {
        viewModelScope.launch {
            loading.set(true)
            val subscriptions =
                runCatching { subscriptionRepository.getSubscriptions() }
            subscriptions.exceptionOrNull()?.let { exception ->
                val errorMessage = errorFactory.create(exception)
                // the error code with ordinal 29 goes on to the main screen instead of showing an error
                if (errorMessage.errorCode.ordinal != 29) {
                    errorEvents.value = errorMessage
                } else {
                    // Sends the user to MAIN with the default fade pair.
                    authNavigator.onItemSelected(
                        AuthTransition(
                            AuthState2.MAIN,
                            Animations(R.anim.fade_in, R.anim.fade_out)
                        )
                    )
                }
            }
            // Runs after success and after either failure branch, since runCatching keeps
            // exceptions from escaping.
            loading.set(false)
        }
    }
}
