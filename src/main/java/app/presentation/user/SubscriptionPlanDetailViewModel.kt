/*
 * Drives the subscription plan detail screen. On each emission of the stored current subscription
 * it caches it, formats its expiration date, lists the features that are not enabled, and
 * publishes a view state chosen by subscription type. fetchSubscriptionPlanInfo reloads the user
 * and hands it to the purchase manager, or publishes an error state if that fails.
 */
package app.presentation.user

import io.reactivex.rxkotlin.plusAssign
import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.auth.ItemListener
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.rx.SingleLiveEvent
import app.subscription.FeatureInfoMapper
import app.subscription.PurchaseManager
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory
import com.galrodex.invoicely.android.data.model.Subscription
import com.galrodex.invoicely.android.data.model.SubscriptionType
import com.galrodex.invoicely.android.data.repository.UserRepository
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

class SubscriptionPlanDetailViewModel(
        val userRepository: UserRepository,
        subscriptionStorage: SubscriptionStorage,
        val authNavigator: ItemListener,
        var errorFactory: ErrorMessageFactory,
        val featureHelper: FeatureInfoMapper,
        val subscriptionManager: PurchaseManager,
        val resources: Resources
) : BaseViewModel() {
    var currentSubscription: Subscription? = null

    private val messageEvent = SingleLiveEvent<String>()
    val message: LiveData<String>
        get() = messageEvent

    private val mutableViewState: MutableLiveData<PlanViewState> = MutableLiveData()
    val viewState: LiveData<PlanViewState>
        get() = mutableViewState

    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    val expirationDate = ObservableField<String>()
    val featureItemsData = ObservableDiffList<ItemModel>(PlanItemDiffCallback, true)
    val featureItems: List<ItemModel>
        get() = featureItemsData
    val loading = ObservableBoolean()

    init {
        // Held in disposables, so every later emission keeps rewriting the state below until the
        // subscription is disposed.
        disposables += subscriptionStorage.getCurrentSubscription().doOnNext {
            currentSubscription = it.subscription
            // A null expiration date sets the field to null instead of formatting it.
            expirationDate.set(it.expirationDate?.format(dateFormatter))
            notifyAllChanged()

            // Only disabled features are listed: with three features of which one is disabled, the
            // list holds a single item named by toFeatureName.
            featureItemsData.setItems(it.subscription.features.let {
                featureHelper.buildFeatureList(it)
                        .filter { !it.enabled }
                        .map { it.feature }
                        .map { ItemModel(it, it.toFeatureName(resources)) }
            })

            // True only when every feature is enabled, and false when there are no features to
            // read; it is passed on as showPrimary.
            val isCanceled = currentSubscription?.features?.let {
                featureHelper.buildFeatureList(it).all { it.enabled }
            } ?: false
            val isPurchasingEnabled = subscriptionManager.isPurchasingEnabled

            // The when covers both subscription types: WEB with a free plan yields showSecondary
            // true, isFree true and isPaid false.
            mutableViewState.value = when (it.subscriptionType) {
                SubscriptionType.WEB ->
                    PlanViewState.BasicPlanState(it.subscription.free, isCanceled)
                SubscriptionType.APP ->
                    PlanViewState.ExtendedPlanState(it.subscription.free, isCanceled, isPurchasingEnabled)
            }
        }.subscribe()
    }

    fun fetchSubscriptionPlanInfo() {
        // Returns early while an earlier fetch still has the loading flag set.
        if (loading.get()) return

        viewModelScope.launch {
            loading.set(true)

            // Any exception from fetching the user ends here and becomes an ErrorViewState, using
            // the message built by errorFactory and replacing the current plan state.
            runCatching {
                userRepository.fetchCurrentUser()
            }.onSuccess { user ->
                subscriptionManager.updateCurrentSubscription(user)
            }.onFailure { throwable ->
                mutableViewState.value = PlanViewState.ErrorViewState(errorFactory.create(throwable).message)
            }

            // Cleared after both the success and failure paths, so a later call can fetch again.
            loading.set(false)
        }
    }

    /**
     * Each subclass fixes the flags the screen reads; flags it does not pass default to false, and
     * message defaults to null.
     */
    sealed class PlanViewState(
            open val showPrimary: Boolean = false,
            open val showSecondary: Boolean = false,
            open val isFree: Boolean = false,
            open val isPaid: Boolean = false,
            open val isError: Boolean = false,
            open val message: String? = null
    ) {
        class BasicPlanState(
                isFree: Boolean,
                showPrimary: Boolean
        ) : PlanViewState(
                showPrimary = showPrimary,
                showSecondary = true,
                isFree = isFree,
                isPaid = !isFree
        )

        class ExtendedPlanState(
                isFree: Boolean,
                showPrimary: Boolean,
                isPurchasingEnabled: Boolean
        ) : PlanViewState(
                showPrimary = showPrimary,
                showSecondary = isFree && isPurchasingEnabled,
                isFree = isPurchasingEnabled
        )

        data class ErrorViewState(
                val errorMessage: String
        ) : PlanViewState(isError = true, message = errorMessage) {
            /**
             * Overridden as non-null, so code holding an error state reads its message without a
             * null check.
             */
            override val message: String
                get() = errorMessage
        }
    }

    object PlanItemDiffCallback : DiffUtil.ItemCallback<ItemModel>() {
        /**
         * Rows are matched by feature, then compared by full equality to decide whether a matched
         * row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean = oldItem.feature == newItem.feature
        override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean = oldItem == newItem
    }
}
