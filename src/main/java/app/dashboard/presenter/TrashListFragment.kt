/*
 * Shows the trash as a selectable list and runs recover, delete and empty-trash actions on its
 * items. onViewCreated binds the view model's items to LastAdapter, wires pull-to-refresh to
 * loadData, and observes errors, the selection count and hasItems. The last two rebuild the
 * options menu, and onCreateOptionsMenu picks the menu from that state. Menu actions pass the
 * matching items and a per-item coroutine to runApiRequests, and the destructive ones do so only
 * after a confirmation dialog. Views that have been looked up are cached by id until the view is
 * destroyed.
 */
package app.dashboard.presenter

import app.extensions.showToast
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.ui.binding.ItemTextsBindingBase
import app.ui.binding.RecyclerRefreshBaseBinding
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.ViewModelHost
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

@Suppress("unused")
class TrashListFragment : BaseFragment<RecyclerRefreshBaseBinding, TrashListViewModel>() {

    /**
     * ViewModelInitializer reads this through the ViewModelHost cast, so it must be assigned
     * before viewModel is first read, or an UninitializedPropertyAccessException is thrown.
     */
    override lateinit var viewModelFactory: ViewModelFactory<TrashListViewModel>

    /**
     * Created on first access and reused after that, scoped to this fragment by ViewModelProvider.
     */
    override val viewModel: TrashListViewModel by lazy {
        ViewModelInitializer(this)()
    }
    /**
     * Maps view ids to views. It stays null until the first findViewCache call and is emptied by
     * onCleanup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Menu follows state: edit actions while anything is selected, otherwise the deactivated menu
     * only while the trash holds items; with neither, no menu is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when {
            (viewModel.countSelectedItems.value ?: 0) > 0 -> {
                inflater.inflate(R.menu.menu_trash_edit_mode_activated, menu)
            }
            // Comparing with == true treats a hasItems that has no value yet as false.
            viewModel.hasItems.value == true -> {
                inflater.inflate(R.menu.menu_trash_edit_mode_deactivated, menu)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_trash, inflater, container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While a load is running, every menu action is ignored.
        if (viewModel.isLoading.get()) return false
        when (item.itemId) {
            // Emptying the trash asks for confirmation first, and EmptyTrashAction then sends
            // every item, whether selected or not.
            R.id.action_trash_empty -> {
                showConfirmDialog(
                    title = context?.getString(R.string.trash_warning_dialog_empty_trash_selected_title),
                    message = context?.getString(R.string.trash_warning_dialog_empty_trash_selected_message),
                    action = EmptyTrashAction(viewModel)
                )
            }
            // Recovering runs at once, with no confirmation, on the items selected at this moment.
            R.id.action_trash_recover -> {
                viewModel.runApiRequests(
                    viewModel.items.filter(TrashItem::selected),
                    RecoverSelectedItemsCoroutine(viewModel)
                )
            }
            R.id.action_trash_delete -> {
                // Falls back to 0 when the count has no value. The same number chooses the plural
                // form and fills the message, so 3 selects the form for three and inserts 3.
                val selectedItemsCount = viewModel.countSelectedItems.value ?: 0
                showConfirmDialog(
                    title = context?.getString(R.string.trash_warning_dialog_delete_selected_title),
                    message = context?.resources?.getQuantityString(
                        R.plurals.trash_warning_dialog_delete_selected_message,
                        selectedItemsCount,
                        selectedItemsCount
                    ),
                    action = DeleteSelectedItemsAction(viewModel)
                )
            }
        }
        // Returning false even for handled actions lets normal menu processing continue.
        return false
    }

    @Suppress("ReplaceSingleLineLet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // region Setup RecyclerView
        (findViewCache(ViewIds.trashRecyclerView) as RecyclerView?)?.let { recyclerView ->
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // Passing true enables stable ids, which TrashItem derives from its hash.
            val adapter = LastAdapter(viewModel.items, 6, true)
            val type = Type<ItemTextsBindingBase>(R.layout.item_trash, null)
            // Attaches the click handler that toggles selection before the type is mapped to
            // TrashItem.
            AdapterConfigurator(this)(type)
            adapter.map(TrashItem::class.java, type)
            adapter.into(recyclerView)
        }
        // endregion
        // region Setup SwipeRefreshLayout and observers
        (findViewCache(ViewIds.trashSwipeToRefresh) as SwipeRefreshLayout?)?.setOnRefreshListener {
            // Pull-to-refresh reloads the list through the view model.
            viewModel.loadData()
        }
        // Errors appear as toasts at the top centre, but only while the fragment has a context.
        viewModel.error.observe(viewLifecycleOwner, { message ->
            context?.let {
                it.showToast(message.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        })
        // Selection count and whether the trash holds items decide which menu is inflated, so
        // either change rebuilds it.
        viewModel.countSelectedItems.observe(viewLifecycleOwner, {
            activity?.invalidateOptionsMenu()
        })
        viewModel.hasItems.observe(viewLifecycleOwner, {
            activity?.invalidateOptionsMenu()
        })
        // endregion
    }

    @Suppress("SameParameterValue")
    private fun showConfirmDialog(title: String?, message: String?, action: () -> Unit) {
        // No dialog is shown when the fragment is not attached to a context.
        val context = this.context ?: return
        AlertDialog.Builder(context, R.style.InvoicelyAlertDialogTheme)
            .apply {
                setTitle(title)
                setMessage(message)
                // Confirming runs the action and then dismisses the dialog, while cancelling only
                // dismisses it.
                setPositiveButton(
                    R.string.trash_warning_dialog_positive_button,
                    ConfirmClickListener(action)
                )
                setNegativeButton(
                    R.string.trash_warning_dialog_negative_button,
                    DismissClickListener
                )
            }
            .show()
    }

    /**
     * Finds a view by id once and caches it. It returns null when the fragment has no view. A null
     * lookup result is stored, but because it reads back as null, the lookup is tried again on the
     * next call.
     */
    fun findViewCache(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val fragmentView = this.view ?: return null
            view = fragmentView.findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here keeps findViewCache from handing out views from a destroyed
        // layout.
        onCleanup()
    }

    override fun onCleanup() {
        viewCache?.clear()
    }

    /**
     * Passes the items selected when confirm is tapped, with a per-item delete coroutine, to
     * runApiRequests.
     */
    class DeleteSelectedItemsAction(
        private val viewModel: TrashListViewModel
    ) : () -> Unit {

        override fun invoke() {
            viewModel.runApiRequests(
                viewModel.items.filter(TrashItem::selected),
                DeleteSelectedItemsCoroutine(viewModel)
            )
        }

    }

    /**
     * toList takes a copy of all the items, so the batch is fixed when confirm is tapped.
     */
    class EmptyTrashAction(
        private val viewModel: TrashListViewModel
    ) : () -> Unit {

        override fun invoke() {
            viewModel.runApiRequests(
                viewModel.items.toList(),
                EmptyTrashCoroutine(viewModel)
            )
        }

    }

    /**
     * Builds the view model with the host's factory. The fragment must implement ViewModelHost, or
     * the cast throws ClassCastException.
     */
    class ViewModelInitializer(private val fragment: Fragment) {

        operator fun invoke(): TrashListViewModel {
            val viewModelFactory = (fragment as ViewModelHost<TrashListViewModel>).viewModelFactory
            return ViewModelProvider(fragment, viewModelFactory).get(TrashListViewModel::class.java)
        }

    }

    class ConfirmClickListener(
        private val action: () -> Unit
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            // The action runs before the dialog is dismissed.
            action()
            dialogInterface.dismiss()
        }

    }

    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }

    }

}
