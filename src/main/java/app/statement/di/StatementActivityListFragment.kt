/*
 * Shows the activity history of one statement. onCreate reads the statement type and hash from the
 * arguments, stores them on the view model and subscribes to that statement's activity stream. The
 * stream sorts the activities, maps them to rows and writes them into the view model's diff list
 * on the main thread, and only then does onCreate start a fetch. onViewCreated binds that same
 * list to the RecyclerView and lets swipe-to-refresh start another fetch with the stored type and
 * hash.
 */
package app.statement.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.RefreshableListBindingBase
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.StatementType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

class StatementActivityListFragment : BaseFragment<RefreshableListBindingBase, StatementActivityListViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<StatementActivityListViewModel>
    /**
     * viewModelFactory must be assigned before onCreate, the first place that reads viewModel, or
     * the lateinit access throws. The view model is scoped to this fragment's viewModelStore.
     */
    override val viewModel: StatementActivityListViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[StatementActivityListViewModel::class.java]
    }

    /**
     * Kept as a separate field so that onDestroy can dispose this one subscription.
     */
    private var activitySubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required. The safe cast turns a missing or wrongly typed value into
        // null, which ends in the exception below.
        val type = arguments?.getSerializable("invoicely.extras.statement_activity.type") as? StatementType
        val hash = arguments?.getString("invoicely.extras.statement_activity.hash")

        if (type != null && hash != null) {
            viewModel.type = type
            viewModel.statementHash = hash

            // Get the currency of the statement to format the payments activity texts. Fallback to the
            // default currency if the statement does not have one.
            val statement = viewModel.statementRepositoryFactory.createRepository(type).byLocalId(hash)
            // Both lookups run synchronously during onCreate. The chosen currency is fixed into
            // the mapper for the life of this subscription.
            val currency = statement.currency ?: viewModel.settingsRepository.byLocalId().defaultCurrency
            // The subscription joins the view model's disposables and is also disposed when this
            // fragment is destroyed.
            viewModel.disposables.add(
                    viewModel.activityRepositoryFactory.createRepository(type)
                            .allByStatementHash(hash)
                            // Sort by creation date and map to activity items.
                            .map(ActivityListSorter)
                            .map(ActivityItemMapper(viewModel, type, currency))

                            .observeOn(viewModel.schedulerProvider.mainThread())
                            .subscribe(ActivityListUpdater(viewModel),
                                    Functions.ON_ERROR_MISSING,
                                    Functions.EMPTY_ACTION,
                                    Functions.emptyConsumer()).also { activitySubscription = it }
            )

            // The subscription exists before this call, so rows written by the fetch arrive
            // through the stream set up above.
            viewModel.loadData(type, hash)
        } else {
            // Nothing can be shown without both extras, so creation fails at once.
            throw IllegalStateException("No statement type or hash passed")
        }
    }

    override fun onDestroy() {
        // Stops rows from reaching the view model's list once the fragment is gone, even if the
        // view model and its disposables live on.
        activitySubscription?.dispose()
        activitySubscription = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(R.layout.fragment_statement_activity_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because of the safe call, list setup is skipped if the layout has no view with this id.
        requireView().findViewById<RecyclerView>(ViewIds.statementActivityRecyclerView)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // Bind the activity items to their row layout, with stable ids.
            val adapter = LastAdapter(viewModel.items, 6, true)
            // Only StatementActivityItem is mapped to a layout, so the list must hold nothing but
            // these rows.
            adapter.map(
                    StatementActivityItem::class.java,
                    Type<ViewDataBinding>(R.layout.item_statement_activity, null)
            )
            adapter.into(this)
        }

        // A refresh reuses the type and hash stored in onCreate, and the view model ignores it
        // while a load is still running.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.statementActivitySwipeToRefresh)?.setOnRefreshListener {
            viewModel.loadData(viewModel.type, viewModel.statementHash)
        }
    }
}
