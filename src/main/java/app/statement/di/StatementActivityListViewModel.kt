/*
 * Holds the state of the activity list: the statement type and hash set by the fragment,
 * observable refreshing and loading flags, and a diff list of rows that the adapter reads.
 * loadData starts a coroutine that asks the repository to fetch one statement's activity. New rows
 * do not come back from that call. They arrive through the repository stream the fragment
 * subscribes to, which writes into differ. While the loading flag is set, further calls return
 * without starting another fetch.
 */
package app.statement.di

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.core.schedulers.SchedulerProvider
import app.invoice.forms.CurrencyFormatter
import app.invoice.forms.DateFormatters
import app.invoice.forms.ObservableDiffList
import app.presentation.home.BaseViewModel
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.repository.SettingsRepository
import com.galrodex.invoicely.android.data.repository.StatementActivityRepositoryFactory
import com.galrodex.invoicely.android.data.repository.StatementRepositoryFactory
import kotlinx.coroutines.launch

class StatementActivityListViewModel(val activityRepositoryFactory: StatementActivityRepositoryFactory,
                                    val statementRepositoryFactory: StatementRepositoryFactory,
                                    val settingsRepository: SettingsRepository,
                                    val schedulerProvider: SchedulerProvider,
                                    val resources: Resources,
                                    val currencyFormatter: CurrencyFormatter,
                                    val dateTimeFormatter: DateFormatters)
    : BaseViewModel() {

    /**
     * Both are lateinit. They must be set before the swipe-to-refresh handler reads them, or that
     * access throws.
     */
    lateinit var type: StatementType
    lateinit var statementHash: String

    val refreshing: ObservableBoolean = ObservableBoolean(false)
    val loading: ObservableBoolean = ObservableBoolean(false)
    val differ: ObservableDiffList<StatementActivityItem> =
        ObservableDiffList(StatementActivityDiffCallback, true)
    /**
     * This is the same object as differ, exposed as a plain List, so the adapter bound to it sees
     * every update.
     */
    val items: List<StatementActivityItem> = differ


    /**
     * Returns at once. The fetch runs in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun loadData(type: StatementType, hash: String) {
        // A call made while an earlier load is still marked as running is dropped, not queued.
        if (true == loading.get()) return

        viewModelScope.launch {
            loading.set(true)

            val activityRepository = activityRepositoryFactory.createRepository(type)
            // The results arrive through the allByStatementHash stream subscribed in the fragment,
            // not through this call.
            // A failed fetch leaves the current items in place and doesn't block later loads.
            runCatching { activityRepository.fetch(hash) }
            loading.set(false)
        }
    }


    /**
     * This callback is stateless, so a single shared instance is passed to the diff list.
     */
    object StatementActivityDiffCallback : DiffUtil.ItemCallback<StatementActivityItem>() {
        override fun areItemsTheSame(oldItem: StatementActivityItem, newItem: StatementActivityItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StatementActivityItem, newItem: StatementActivityItem): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
