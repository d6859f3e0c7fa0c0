/*
 * Shows a list of statements of one type (invoice, bill or estimate), optionally narrowed by two
 * hash arguments, and lets the user filter, refresh, open and create statements. Almost all setup
 * runs in onViewCreated, which reads the type from the arguments, configures the view model and
 * subscribes an Rx chain that merges clients, settings and the current filter/sort config into the
 * items list bound to the RecyclerView. The view model's filterSortSubject feeds that chain, and
 * the first config is pushed only after the chain is subscribed. Click handlers start detail,
 * recurring-profile or filter screens, and newInstance builds the argument bundle this fragment
 * reads.
 */
package app.di.provider.statement

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.di.provider.statement.filter.FilterSortFragment
import app.extensions.showToast
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.statement.factory.FeatureController
import app.statement.factory.FeatureResult
import app.ui.binding.ClientListBinding
import app.ui.binding.SummaryBinding2
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.FilterSortConfig
import com.galrodex.invoicely.android.data.model.OrderType
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.Statement
import com.galrodex.invoicely.android.data.model.StatementFilter
import com.galrodex.invoicely.android.data.model.StatementSort
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.ui.recurring_profiles.RecurringProfileActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.StatementFilter2

/**
 * Binds the statement list layout to StatementListViewModel; the chain's subscriptions go into the
 * view model's disposables rather than being held here.
 */
class StatementListFragment : BaseFragment<ClientListBinding, StatementListViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementListViewModel>

    /**
     * Lazy, so the factory is injected before the first access; the provider scopes the view model
     * to this fragment.
     */
    override val viewModel: StatementListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StatementListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_statement_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both hashes are null when no arguments were set or the keys are absent.
        val recurringProfileHash = arguments?.getString(ARG_RECURRING_PROFILE_HASH)
        val clientHash = arguments?.getString(ARG_CLIENT_HASH)
        (arguments?.get(ARG_STATEMENT_TYPE) as? StatementType)?.also { type ->
            when (type) {
                // If the type argument is missing or not a StatementType, this whole block is
                // skipped and only the two observers at the end are registered.
                StatementType.INVOICE -> {
                    view.findViewById<TextView>(ViewIds.statementsEmptyText)
                        ?.setText(R.string.statements_empty_invoices)
                }
                StatementType.BILL -> {
                    view.findViewById<TextView>(ViewIds.statementsEmptyText)
                        ?.setText(R.string.statements_empty_bills)
                }
                StatementType.ESTIMATE -> {
                    view.findViewById<TextView>(ViewIds.statementsEmptyText)
                        ?.setText(R.string.statements_empty_estimates)
                }
            }
            viewModel.type = type
            viewModel.clientFilter = recurringProfileHash
            viewModel.connectionFilter = clientHash
            viewModel.repository = viewModel.repositoryFactory.createRepository(type)
            // Only stored configs for this fragment's type are forwarded; changes saved for other
            // statement types are dropped by the filter.
            viewModel.disposables.add(viewModel.filterSortStorage.getObservable()
                .filter { it.type == type }
                .subscribe { viewModel.filterSortSubject.onNext(it) })

            // combineLatest waits until clients, settings and a filter/sort config have each
            // emitted once, then re-emits on any change. Each combination passes a side-effect
            // stage, then switchMap, which drops the previous inner stream when a new combination
            // arrives, then two StatementFilter2 stages with 0 and 1, then item mapping and
            // main-thread delivery.
            viewModel.disposables.add(Observable.combineLatest(
                viewModel.clientRepository.allByBusiness(),
                viewModel.settingsRepository.settingsByBusiness(),
                viewModel.filterSortSubject,
                SettingsCombiner(viewModel)
            ).doOnNext(FilterQueryConsumer(viewModel))
                .switchMap(FilteredStatementsMapper(viewModel))
                .map(StatementFilter2<List<Statement>, List<Statement>>(0, viewModel))
                .map(StatementFilter2<List<Statement>, List<Statement>>(1, viewModel))
                .map(StatementItemMapper(viewModel))
                .observeOn(viewModel.schedulerProvider.mainThread())
                .subscribe(StatementListConsumer(viewModel)))

            // With either hash set, a fixed config (all statements, newest created first) is used
            // instead of the stored one, and the header text is not updated.
            if (viewModel.hasClientFilter() || viewModel.hasConnectionFilter()) {
                viewModel.filterSortSubject.onNext(
                    FilterSortConfig(
                        type,
                        StatementFilter.ALL,
                        StatementSort.CREATED_AT,
                        OrderType.DESC
                    )
                )
            } else {
                // The stored config for the type sets the header text and also starts the chain.
                viewModel.filterSortStorage.getFilterSortConfig(type).also {
                    viewModel.headerAdapter.set(filterQuery(it, viewModel.resources))
                    viewModel.filterSortSubject.onNext(it)
                }
            }
            // Every feature state change triggers a remote fetch, whether the feature became
            // allowed or not.
            viewModel.lockedFeatureController.observeFeature(viewModel.featureFor(type), object : FeatureController.StateListener {
                override fun onStateChanged(allowed: Boolean) {
                    viewModel.fetchRemoteStatements()
                }
            })
            viewModel.loadBusiness()
            // Fetches once now as well, independent of the feature listener.
            viewModel.fetchRemoteStatements()


            view.findViewById<RecyclerView>(ViewIds.statementsRecyclerView)?.also {
                it.addItemDecoration(DividerItemDecoration(it.context, RecyclerView.VERTICAL))
                // 6 is the data binding variable id the item is bound to
                val itemAdapter = LastAdapter(viewModel.items, 6, true)
                    .map<StatementItem, SummaryBinding2>(R.layout.item_statement) {
                        // The bound item can be null; openStatementDetail ignores null.
                        onClick { holder ->
                            openStatementDetail(holder.binding.item)
                        }
                    }
                it.setAdapter(itemAdapter)
            }


            view.findViewById<TextView>(ViewIds.statementsFilterButton)?.setOnClickListener {
                FilterSortFragment().apply {
                    arguments = Bundle().apply {
                        // The type goes under this dialog's own key, not ARG_STATEMENT_TYPE.
                        putSerializable("invoicely.filtersort.type", type)
                    }
                }.also {
                    it.show(parentFragmentManager, "FILTER")
                }
            }
            view.findViewById<SwipeRefreshLayout>(ViewIds.statementsSwipeToRefresh)
                ?.setOnRefreshListener {
                    // Pull-to-refresh uses the same remote fetch as the initial load.
                    viewModel.fetchRemoteStatements()
                }
            view.findViewById<TextView>(ViewIds.statementsRecurringButton)?.setOnClickListener {
                context?.also {
                    startActivity(
                        RecurringProfileActivity.newIntent(
                            it, when (type) {
                                StatementType.INVOICE -> RecurringProfileType.INVOICE
                                StatementType.BILL -> RecurringProfileType.BILL
                                StatementType.ESTIMATE -> {
                                    // Only invoices and bills map to a recurring profile type;
                                    // pressing this button on an estimates list throws from the
                                    // click listener.
                                    throw IllegalArgumentException("Estimates do not support recurring profiles")
                                }
                            }
                        )
                    )
                }
            }
            requireView().findViewById<FloatingActionButton>(ViewIds.statementsCreateItemFab)
                .setOnClickListener {
                    // checkAccess decides per feature; Allowed opens the detail screen with a null
                    // hash, which is how a new statement is created.
                    val result = viewModel.addNewItemUseCase.checkAccess(
                        viewModel.featureFor(type)
                    )

                    when (result) {

                        FeatureResult.Allowed -> {
                            context?.also {
                                startActivity(

                                    StatementDetailActivity
                                        .createIntent(it, type, null)
                                )
                            }
                        }

                        is FeatureResult.Denied -> {
                            // The Error case is surfaced through errorEvent rather than a toast
                            // here.
                            result.exception?.let {
                                // A Denied result without an exception shows nothing; otherwise
                                // the mapped message is posted to errorEvent.
                                viewModel.errorEvent.value = viewModel.errorMessageFactory.create(it)
                            }
                        }
                    }
                }
        }
        // Registered even when the type argument is missing; each emitted value is used as the
        // adapter position to scroll to.
        viewModel.itemCountView.observe(viewLifecycleOwner, Observer<Int> { pos ->
            view.findViewById<RecyclerView>(ViewIds.statementsRecyclerView)?.apply {
                this.layoutManager?.scrollToPosition(pos)
            }
        })
        viewModel.errors.observe(viewLifecycleOwner, Observer<ErrorMessage> {
            // Toasts are skipped when the fragment has no context.
            context?.showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        })
    }

    /**
     * Does nothing when the fragment is detached or the clicked binding had no item; otherwise
     * opens the existing statement by type and hash.
     */
    private fun openStatementDetail(item: StatementItem?) {
        context?.also {
            if (item != null) {
                startActivity(
                    StatementDetailActivity.showIntent(
                        it, item.type,
                        item.hash
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Public, unlike the two hash keys, so other code can read the type back from the
         * arguments.
         */
        const val ARG_STATEMENT_TYPE = "invoicely.statements.type"
        private const val ARG_RECURRING_PROFILE_HASH =
            "invoicely.statements.recurring_profile_hash"
        private const val ARG_CLIENT_HASH = "invoicely.statements.client_hash"
        fun newInstance(
            type: StatementType,
            recurringProfileHash: String?,
            clientHash: String?
        ): StatementListFragment {
            // A null hash is stored as a null string and read back as null in onViewCreated, which
            // leaves that filter unset.
            return StatementListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STATEMENT_TYPE, type)
                    putString(ARG_RECURRING_PROFILE_HASH, recurringProfileHash)
                    putString(ARG_CLIENT_HASH, clientHash)
                }
            }
        }
    }
}
