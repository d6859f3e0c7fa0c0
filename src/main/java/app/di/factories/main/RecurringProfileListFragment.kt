/*
 * Shows the recurring profiles of one type, read from the fragment arguments, in a RecyclerView.
 * On view creation it wires the view model: stored filter settings feed a consumer, and a combined
 * stream of clients, settings and the current filter is switched to filtered profiles, mapped to
 * items and delivered on the main thread. It also starts a remote fetch and observes the locked
 * feature for the type. Subscriptions live in viewDisposables, which onDestroyView clears so a
 * recreated view starts a fresh set.
 */
package app.di.factories.main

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
import app.ui.binding.ClientListBinding
import app.ui.binding.RecurringProfileItemBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.toFeature
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

internal class RecurringProfileListFragment :
  BaseFragment<ClientListBinding, RecurringProfileListViewModel>() {

  @Inject
  override lateinit var viewModelFactory: ViewModelFactory<RecurringProfileListViewModel>

  /**
   * Created on first access, which must come after injection has set viewModelFactory; reading it
   * earlier throws for the uninitialized lateinit.
   */
  private val viewModelLazy by lazy {
    ViewModelProvider(this, viewModelFactory)
      .get(RecurringProfileListViewModel::class.java)
  }

  override val viewModel: RecurringProfileListViewModel
    get() = viewModelLazy

  /**
   * Cleared rather than disposed in onDestroyView, so the same container can take new
   * subscriptions when the view is created again.
   */
  private val viewDisposables = CompositeDisposable()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflateBinding(R.layout.fragment_recurring_profile_list, inflater, container)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A missing or wrongly typed argument leaves type null, which skips all the wiring below; the
    // two LiveData observers at the end are attached either way.
    val type = (arguments?.get("invoicely.recurring.profile.type") as? RecurringProfileType)
    if (type != null) {
      // Only INVOICE and BILL set an empty-state text; other types keep the layout's default.
      when (type) {
        RecurringProfileType.INVOICE -> view.findViewById<TextView>(ViewIds.recurringProfilesEmptyText)
          ?.setText(R.string.statements_empty_recurring_invoices)
        RecurringProfileType.BILL -> view.findViewById<TextView>(ViewIds.recurringProfilesEmptyText)
          ?.setText(R.string.statements_empty_recurring_bills)
        else -> Unit
      }
      viewModel.type = type
      viewModel.repository = viewModel.repositoryFactory.createRepository(type)

      viewDisposables.add(
        viewModel.filterSortStorage.getObservable()
          .filter(RecurringProfileTypeFilter)
          .subscribe(FilterConfigConsumer(viewModel))
      )

      // combineLatest emits only once all three sources have emitted, and switchMap drops the
      // previous filtered query whenever clients, settings or the filter change.
      viewDisposables.add(
        Observable.combineLatest(
          viewModel.clientRepository.allByBusiness(),
          viewModel.settingsRepository.settingsByBusiness(),
          viewModel.filterSortSubject,
          SettingsCombiner(viewModel)
        ).doOnNext(FilterSummaryConsumer(viewModel))
          .switchMap(FilteredProfilesMapper(viewModel))
          .map(ProfileItemMapper(viewModel))
          .observeOn(viewModel.schedulerProvider.mainThread())
          .subscribe(ProfileListConsumer(viewModel))
      )

      // Seeds the filter only after the combined stream has subscribed, so the emission reaches it
      // whatever replay the subject has.
      val config = viewModel.filterSortStorage.getFilterSortConfig(type)
      viewModel.filterSortSubject.onNext(config)
      viewModel.filterSummary.value = config.toFilterSummary(viewModel.resources)

      // Initial remote fetch; swipe-to-refresh below makes the same call.
      viewModel.fetchRemoteRecurringProfiles()

      viewModel.lockedFeatureController.observeFeature(
        type.toFeature(),
        actionListener = LockedFeatureListenerImpl(viewModel)
      )

      view.findViewById<RecyclerView>(ViewIds.recurringProfilesRecyclerView)
        ?.also { recyclerView ->
          recyclerView.addItemDecoration(
            DividerItemDecoration(
              recyclerView.context,
              DividerItemDecoration.VERTICAL
            )
          )
          // With a null variable the type falls back to the adapter's binding variable.
          val itemType = Type<RecurringProfileItemBinding>(R.layout.item_recurring_profile, null)
          itemType.onClick { holder: Holder<RecurringProfileItemBinding> ->
            val context = context
            val item = holder.binding.item
            // Skips the click when the fragment has no context or the row has no bound item.
            if (context != null && item != null) {
              startActivity(
                RecurringProfileDetailActivity.newIntent(
                  context,
                  item.type,
                  item.hash
                )
              )
            }
          }
          // true enables stable ids, which LastAdapter reads from StableId items such as
          // RecurringProfileItem.stableId.
          LastAdapter(viewModel.profiles, 6, true)
            .also { adapter ->
              adapter.map(RecurringProfileItem::class.java, itemType)
            }
            .into(recyclerView)
        }

      view.findViewById<TextView>(ViewIds.recurringProfilesFilterButton)?.setOnClickListener {
        // The filter dialog learns which profile type it works on through its arguments.
        FilterSortFragment().apply {
          arguments = Bundle().also {
            it.putSerializable("invoicely.filtersort.type", type)
          }
        }.show(parentFragmentManager, "FILTER")
      }

      view.findViewById<SwipeRefreshLayout>(ViewIds.recurringProfilesSwipeToRefresh)
        ?.setOnRefreshListener {
          viewModel.fetchRemoteRecurringProfiles()
        }
    }

    // Registered whether or not a type was found; each emitted value is used as a scroll position.
    viewModel.profileCount.observe(
      viewLifecycleOwner,
      Observer<Int> { pos ->
        view.findViewById<RecyclerView>(ViewIds.recurringProfilesRecyclerView)
          ?.layoutManager?.scrollToPosition(pos)
      }
    )

    // Toasts each error at the top centre while the view lifecycle is active.
    viewModel.errorMessages.observe(
      viewLifecycleOwner,
      Observer { message ->
        context?.showToast(message.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
      }
    )
  }

  /**
   * Clears subscriptions before the base teardown so no stream keeps emitting into a destroyed
   * view.
   */
  override fun onDestroyView() {
    viewDisposables.clear()
    super.onDestroyView()
  }
}
