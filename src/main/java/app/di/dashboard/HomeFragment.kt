/*
 * Builds the dashboard screen: a curved header background, a period summary toggle, a
 * recent-activity list mixing client and statement rows, an add-new-item button and
 * pull-to-refresh. The view model comes lazily from the injected factory and is reloaded on each
 * resume. Its LiveData streams drive the toggle label, error toasts and list scrolling. Helper
 * classes find views through getCachedView and open other screens through the companion helpers,
 * which return quietly once the fragment has no context.
 */
package app.di.dashboard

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
import app.extensions.showToast
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.model.StatementType
import app.ui.binding.ImageTextRowBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.SummaryBinding2
import app.di.dashboard.item.AddNewItemFragment
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.galrodex.invoicely.android.ui.recurring_profiles.detail.RecurringProfileDetailActivity
import com.galrodex.invoicely.android.ui.statements.detail.StatementDetailActivity
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.clients.list.ClientItem
import app.di.provider.statement.StatementItem
import javax.inject.Inject

class HomeFragment : BaseFragment<ListScreenBinding, HomeViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<HomeViewModel>

	/**
	 * Lazy so the injected factory is already set at first use; reading it earlier throws because
	 * the lateinit field is unset.
	 */
	override val viewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_home, inflater, container)
    }

	override fun onResume() {
		super.onResume()
		// Runs on every return to the foreground, so business data is reloaded each time, not just
		// once.
		viewModel.loadBusiness()
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	    context?.also {
		    // Posted so the drawable is sized after layout, when the view's width and height are
		    // known.
		    getCachedView(R.id.homeCurvedBackground)?.post(CurvedBackgroundSetter(it, this))
	    }

	    // Tied to viewLifecycleOwner so observers stop when the view is destroyed, even if the
	    // fragment lives on.
	    viewModel.period.observe(viewLifecycleOwner, SummaryPeriodObserver(this))
	    (getCachedView(R.id.homeSummaryToggleButton) as? TextView)?.setOnClickListener(SummaryToggleClickListener(this))

	    (getCachedView(R.id.homeRecentActivity) as? RecyclerView)?.also { rv ->
            val divider = DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL)
            rv.addItemDecoration(divider)

		    // One row layout per item class, both backed by the recent items list
		    val adapter = LastAdapter(viewModel.items, 6, true)
	        // Each configurator fills its Type with bind and click callbacks before the Type is
	        // mapped, so they apply to every row of that item class.
	        val list = ClientListConfigurator(this)
		    val clientType = Type<ImageTextRowBinding>(R.layout.item_client, null)
		    list.invoke(clientType)
		    adapter.map(ClientItem::class.java, clientType)
		    val statement = StatementListConfigurator(this)
		    val statementType = Type<SummaryBinding2>(R.layout.item_statement, null)
		    statement.invoke(statementType)
		    adapter.map(StatementItem::class.java, statementType)
		    adapter.into(rv)
	        rv.adapter = adapter
	    }

	    (getCachedView(R.id.homeAddNewItemFab) as FloatingActionButton).setOnClickListener {
		    // A new sheet is built on every tap, its listener routing the chosen action back
		    // through this fragment.
		    AddNewItemFragment().apply {
			    listener = AddNewItemListener(this@HomeFragment)
		    }.also {
			    it.show(childFragmentManager, "ADD_NEW_ITEM_TAG")
		    }

	    }

	    (getCachedView(R.id.homeRecentSwipeLayout) as SwipeRefreshLayout).setOnRefreshListener {
	    	viewModel.refreshData()
	    }

	    viewModel.error.observe(viewLifecycleOwner, Observer { message ->
		    context?.also {
			    it.showToast(message.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
		    }
	    })

	    // Scrolls to the position equal to the emitted item count; a null layout manager skips it.
	    viewModel.itemCount.observe(viewLifecycleOwner, Observer {
			(getCachedView(R.id.homeRecentActivity) as? RecyclerView)?.also { rv ->
				rv.layoutManager?.scrollToPosition(it)
			}
	    })
    }

	/**
	 * Keyed by view id and emptied in onCleanup, so views from a destroyed hierarchy are not
	 * returned once the view is recreated.
	 */
	private var viewCache: HashMap<Int, View>? = null

	/**
	 * Returns null before the view exists, after it is gone, or when the id is absent from the
	 * layout.
	 */
	fun getCachedView(id: Int): View? {
		if ( viewCache == null ) {
			viewCache = HashMap()
		}

		var view = viewCache!![id]
		// A stored null counts as a miss, so ids not found earlier are searched again on the next
		// call.
		if ( view == null ) {
			val root = this.view ?: return null
			view = root.findViewById(id)
			viewCache!![id] = view
		}

		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		onCleanup()
	}

	override fun onCleanup() {
		viewCache?.clear()
	}

	companion object {

		/**
		 * Does nothing when detached or when the row has no bound client; otherwise opens detail
		 * by the client's hash.
		 */
		internal fun openClientDetail(fragment: HomeFragment, client: ClientItem?) {
			val context = fragment.context ?: return
			client?.also {
				val intent = ClientDetailActivity.detailIntent(context, client.hash)
				fragment.startActivity(intent)
			}
		}

		/**
		 * Same guards as openClientDetail; the statement's type and hash choose which record
		 * opens.
		 */
		internal fun openStatementDetail(fragment: HomeFragment, state: StatementItem?) {
			val context = fragment.context ?: return
			state?.also {
				val intent = StatementDetailActivity.detailIntent(context, state.type, state.hash)
				fragment.startActivity(intent)
			}
		}

		internal fun openRecurringProfileDetail(fragment: HomeFragment, type: RecurringProfileType) {
			val context = fragment.context ?: return
			val intent = RecurringProfileDetailActivity.createIntent(context, type, null)
			fragment.startActivity(intent)
		}

		internal fun openStatementCreation(fragment: HomeFragment, type: StatementType) {
			val context = fragment.context ?: return
			val intent = StatementDetailActivity.createIntent(context, type, null)
			fragment.startActivity(intent)
		}
	}
}
