/*
 * Shows the comments of one statement in a list and runs its edit mode and deletion. onCreate
 * reads the statement type and hash from the arguments, gives them to the view model, subscribes
 * the repository stream that feeds rows to the view model and starts a fetch. The view sets up the
 * adapter, swipe to refresh and error toasts. Edit mode and list emptiness, both LiveData, pick
 * the options menu through menu invalidation, and menu actions switch edit mode or delete the
 * selected rows.
 */
package app.statement.comment.presenter

import app.extensions.showToast
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.DetailRowBinding
import app.ui.binding.RefreshableListBindingBase
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.Feature
import com.galrodex.invoicely.android.data.model.StatementType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.coroutines.launch
import unnamed.StatementCommentItemBinder

class StatementCommentListFragment : BaseFragment<RefreshableListBindingBase, StatementCommentListViewModel>() {

    /**
     * Set from outside before the view model is first used; reading it earlier throws because it
     * is lateinit.
     */
    override lateinit var viewModelFactory: ViewModelFactory<StatementCommentListViewModel>

    /**
     * Resolved on first access, in onCreate, from the fragment's ViewModelStore, so a recreated
     * fragment gets the same view model along with its earlier subscriptions.
     */
    private val viewModelLazy
            by lazy { ViewModelProvider(viewModelStore, viewModelFactory)[StatementCommentListViewModel::class.java] }

    override val viewModel: StatementCommentListViewModel get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        val statementType = arguments?.getSerializable("invoicely.extras.statement_comment.type") as? StatementType
        val statementHash = arguments?.getString("invoicely.extras.statement_comment.hash")

        // Both arguments are required; without them the fragment fails at creation instead of
        // loading an unknown statement.
        if (statementType == null || statementHash == null) {
            throw IllegalStateException("No statement type or hash passed")
        }

        viewModel.type = statementType
        viewModel.statementHash = statementHash

        // The repository stream is sorted, mapped to rows and delivered on the main thread. It is
        // held in the view model's disposables, which a recreated fragment clears first, so one
        // subscription stays.
        viewModel.disposables.clear()
        viewModel.disposables.add(
                viewModel.commentRepositoryFactory.createRepository(statementType)
                        .allByStatementHash(statementHash)
                        .map(CommentListSorter)
                        .map(CommentListItemMapper(viewModel))
                        .observeOn(viewModel.schedulerProvider.mainThread())
                        .subscribe(CommentListConsumer(viewModel)))

        // The fetch result is not used here; the list is fed from the stream subscribed above.
        viewModel.loadData(statementType, statementHash)

        // The controller is stopped before a new observation is registered; each change of the
        // comments feature calls reload, which does nothing while a load is running.
        viewModel.lockedFeatureController.stop()
        viewModel.lockedFeatureController.observeFeature(Feature.STATEMENT_COMMENTS) { viewModel.reload() }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
            inflateBinding(R.layout.fragment_statement_comment_list, inflater, parent)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // No menu is shown until editable is true, which submitItems sets only for a non-empty
        // list; a null value before the first submit counts as false.
        if (viewModel.editable.value == true) {
            if (viewModel.editModeActivated.value == true) {
                inflater.inflate(R.menu.menu_statement_comment_edit_mode_activated, menu)
            } else {
                inflater.inflate(R.menu.menu_statement_comment_edit_mode_deactivated, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_statement_comment_delete -> {
                viewModel.run {
                    val deleteItem: suspend (StatementCommentItem) -> Unit = {
                        commentRepositoryFactory.createRepository(type)
                                .delete(statementHash, it.id)
                    }
                    // The selection is copied before launching, and the whole deletion is skipped
                    // while a load is running; the lambda reads type and statementHash when each
                    // request runs.
                    val selectedItems = items.filter { it.selected }
                    if (!loadingState.get()) {
                        viewModelScope.launch {
                            runApiRequests(selectedItems, deleteItem)
                        }
                    }
                }
            }
            R.id.action_statement_comment_edit -> {
                // The flag must be set first, because updateItemsEditMode copies every row with
                // the current editModeData value and clears its selection; the observer on
                // editModeActivated then swaps the menu.
                viewModel.editModeData.value = true
                viewModel.updateItemsEditMode()
            }
            R.id.action_statement_comment_cancel -> {
                viewModel.editModeData.value = false
                viewModel.updateItemsEditMode()
            }
            else -> {
            }
        }

        // Returns false for every item, so the selection is also offered to other handlers.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.statementCommentRecyclerView)?.run {

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // 6 is the binding variable id of the item layout; stable ids are enabled
            val adapter = LastAdapter(viewModel.items, 6, true)
            val itemType = Type<DetailRowBinding>(R.layout.item_statement_comment, null)
            // Click and long click use the same binder class and both get this fragment; they
            // differ only in the first constructor argument.
            itemType.onClick(StatementCommentItemBinder(0, this@StatementCommentListFragment))
            itemType.onLongClick(StatementCommentItemBinder(1, this@StatementCommentListFragment))
            adapter.map(StatementCommentItem::class.java, itemType)

            this.adapter = adapter
        }

        view.findViewById<SwipeRefreshLayout>(R.id.statementCommentSwipeToRefresh)?.run {
            // Pull to refresh goes through reload, so it is ignored while a fetch is already
            // running.
            setOnRefreshListener { viewModel.reload() }
        }

        // A change in either flag makes the activity rebuild its options menu through
        // onCreateOptionsMenu.
        viewModel.editModeActivated.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        viewModel.editable.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // Errors appear as toasts at the top center, and only while the fragment has a context.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            context?.let { context ->
                context.showToast(error.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
