/*
 * Holds the add-new-item actions and a one-shot error event for AddNewItemFragment. On creation it
 * subscribes to the current subscription and moves to the main thread. Each emission goes to
 * SubscriptionConsumer, which replaces the action list, and the subscription is held in the base
 * class's disposables.
 */
package app.di.dashboard.item

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import app.rx.SingleLiveEvent
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import app.statement.factory.FeatureAccessChecker
import app.subscription.SubscriptionStorage
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.error.ErrorMessageFactory

class AddNewItemViewModel(private val subscriptionStorage: SubscriptionStorage,
                          private val schedulerProvider: SchedulerProvider,
                          internal val addNewItemUseCase: FeatureAccessChecker,
                          internal val errorMessageFactory: ErrorMessageFactory,
                          internal val resources: Resources)
    : BaseViewModel() {
    internal val actionsList: ObservableDiffList<AddNewItemAction> = ObservableDiffList(ActionDiffCallback, false)
    /**
     * Exposed as a plain List, so the fragment's adapter can read it while writes go through
     * actionsList.
     */
    val actions: List<AddNewItemAction> = actionsList

    internal val mutableErrors = SingleLiveEvent<ErrorMessage>()
    val errors: LiveData<ErrorMessage> = mutableErrors

    init {
        disposables.add(subscriptionStorage.getCurrentSubscription()
                .observeOn(schedulerProvider.mainThread())
                .subscribe(SubscriptionConsumer(this)))
    }

    private object ActionDiffCallback : DiffUtil.ItemCallback<AddNewItemAction>() {
        /**
         * Uses ==, which for these classes means the same instance. The fresh instances built on
         * each emission therefore never match earlier ones.
         */
        override fun areItemsTheSame(oldItem: AddNewItemAction, newItem: AddNewItemAction): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AddNewItemAction, newItem: AddNewItemAction): Boolean {
            return oldItem.label == newItem.label
        }
    }
}
