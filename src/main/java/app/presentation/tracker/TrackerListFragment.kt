/*
 * Shows the trackers of the one TrackerType passed in the arguments. onCreate hands the type to
 * the view model, registers the locked-feature listener, then subscribes a combined stream of
 * clients, settings and trackers. That stream runs through the mappers into TrackerListConsumer on
 * the main thread, and its disposable is kept in the view model. After that, onCreate loads the
 * business and fetches. onViewCreated attaches a LastAdapter over viewModel.trackers, and
 * TrackerViewTypeSelector chooses each row's layout and click handler. Pull-to-refresh and the row
 * handlers call back into the view model or into openDetail.
 */
package app.presentation.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.ViewModelHost
import app.ui.binding.ContactItemBinding2
import app.ui.binding.ItemListBaseBinding
import app.ui.binding.StatsBinding
import app.ui.binding.SummaryRowBinding

import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.TrackerType
import com.galrodex.invoicely.android.ui.trackers.detail.TrackerDetailActivity

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import io.reactivex.Observable

import javax.inject.Inject

/** Loads and displays the [Tracker] items of one [TrackerType]. */
class TrackerListFragment : BaseFragment<ItemListBaseBinding, TrackerListViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<TrackerListViewModel>

    /**
     * The lazy loader reads viewModelFactory on first access, so injection must finish before
     * anything touches viewModel. Because ViewModelProvider is scoped to this fragment, it returns
     * the same instance across configuration changes.
     */
    override val viewModel: TrackerListViewModel by lazy(ViewModelLoader(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument, or one that is not a TrackerType, throws IllegalStateException.
        // newInstance is what stores it under this key.
        val type =
            (arguments?.getSerializable("invoicely.extras.tracker.type") as? TrackerType)
                ?: error("No tracker type passed")
        // This must run before the stream and fetchTrackers below, because both read the view
        // model's lateinit type.
        viewModel.type = type

        viewModel.lockedFeatureController.observeFeature(
            Feature.TRACKERS,
            actionListener = LockedFeatureListener(viewModel)
        )

        // combineLatest emits only after each of the three sources has emitted once, then again
        // whenever any of them changes. The disposable is cleared in the view model's onCleared.
        viewModel.disposables.add(
            Observable.combineLatest(
                viewModel.clientRepository.allByBusiness(),
                viewModel.settingsRepository.settingsByBusiness(),
                viewModel.trackerRepositoryFactory.createRepository(type).allByBusiness(),
                TrackerSettingsCombiner(viewModel)
            )
                .map(TrackerListMapper)
                .map(TrackerItemMapper(viewModel, type))
                .observeOn(viewModel.schedulerProvider.mainThread())
                .subscribe(TrackerListConsumer(viewModel))
        )

        viewModel.loadBusiness()
        // fetchTrackers returns at once if a load is already marked as running.
        viewModel.fetchTrackers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_tracking, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each Type binds one row layout. For time rows, the onCreate handler also attaches the
        // start/stop listener to the arrow once per created holder.
        val timeAdapter = Type<SummaryRowBinding>(
            R.layout.item_tracker_time
        ).also {
            it.onClick(TimeClickHandler(this))
            it.onCreate(HolderBindingHandler(this))
        }
        val expenseAdapter = Type<StatsBinding>(
            R.layout.item_tracker_expense
        ).also {
            it.onClick(ExpenseClickHandler(this))
        }

        val mileageAdapter = Type<ContactItemBinding2>(
            R.layout.item_tracker_mileage
        ).also {
            it.onClick(MileageClickHandler(this))
        }

        // If the layout lacks this id, no adapter or divider is set.
        view.findViewById<RecyclerView>(R.id.trackingRecyclerView)?.let {
            it.addItemDecoration(DividerItemDecoration(it.context, RecyclerView.VERTICAL))

            // The true flag turns on stable ids, which come from TrackerItem.stableId, the hash
            // code of its id.
            val itemAdapter = LastAdapter(
                viewModel.trackers,
                6,
                true
            ).also {
                it.handler(
                    TrackerViewTypeSelector(
                        this,
                        timeAdapter,
                        expenseAdapter,
                        mileageAdapter
                    )
                )
            }

            it.adapter = itemAdapter
        }

        // Pulling to refresh triggers a fetch, which is skipped while another load is running.
        view.findViewById<SwipeRefreshLayout>(R.id.trackingSwipeToRefresh)?.setOnRefreshListener {
            viewModel.fetchTrackers()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }

    override fun onCleanup() {
        // Do nothing.
    }

    private class ViewModelLoader(private val fragment: TrackerListFragment) :
        () -> TrackerListViewModel {
        /**
         * This runs only once, through the lazy delegate on viewModel.
         */
        override fun invoke(): TrackerListViewModel {
            val factory = fragment.viewModelFactory
            return ViewModelProvider(fragment, factory).get(TrackerListViewModel::class.java)
        }
    }

    companion object {
        /**
         * Stores the type under the same key that onCreate reads.
         */
        fun newInstance(type: TrackerType): TrackerListFragment {
            return TrackerListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("invoicely.extras.tracker.type", type)
                }
            }
        }

        /**
         * Returns without effect when the fragment has no context or the item is null, for example
         * a row with nothing bound yet.
         */
        internal fun openDetail(fragment: TrackerListFragment, item: TrackerItem?) {
            val context = fragment.context ?: return
            item?.let {
                fragment.startActivity(
                    TrackerDetailActivity.position(context, it.id, it.type)
                )
            }
        }
    }
}
