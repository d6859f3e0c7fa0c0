/*
 * Shows the file list in a RecyclerView bound to the view model's items, with swipe-to-refresh,
 * edit-mode selection and error toasts. The view model is scoped to the host activity when one is
 * attached, so its state outlives this fragment's view. Edit-mode changes invalidate the options
 * menu, and the rebuild picks the menu resource from the current edit-mode value. Taps toggle
 * selection only on items whose edit flag is set, while long presses add the item to the view
 * model's selected list.
 */
package app.di.download

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.showToast
import app.ui.binding.FileListBaseBinding
import app.ui.binding.ItemFileBinding
import app.extensions.openUrl
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import com.galrodex.invoicely.android.R
import com.github.nitrico.lastadapter.LastAdapter
import javax.inject.Inject

class FileListFragment : BaseFragment<FileListBaseBinding, FilesListViewModel>() {

    @Inject override lateinit var viewModelFactory: ViewModelFactory<FilesListViewModel>

    /**
     * Falls back to fragment scope only when no activity is attached; otherwise fragments in the
     * same activity share one instance.
     */
    override val viewModel: FilesListViewModel by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory)[FilesListViewModel::class.java] }
            ?: ViewModelProvider(this, viewModelFactory)[FilesListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * A null edit-mode value is treated like false and inflates the deactivated menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = when (viewModel.editMode.value) {
        true -> inflater.inflate(R.menu.menu_saved_items_edit_mode_activated, menu)
        else -> inflater.inflate(R.menu.menu_saved_items_edit_mode_deactivated, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateBinding(
        R.layout.fragment_file_list,
        inflater,
        container
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.fileListRecyclerView)?.let {
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))

            // item binding variable 6, stable ids enabled
            val adapter = LastAdapter(viewModel.items, 6, true)
            // The logo listener is attached once per holder and reads the currently bound item at
            // click time, so a recycled holder opens the url of its new item.
            adapter.map<FileListItem, ItemFileBinding>(R.layout.item_file) {
                onCreate { holder ->
                    holder.binding.logoImage.setOnClickListener {
                        context?.let { context ->
                            context.openUrl(holder.binding.loadingState?.url)
                        }
                    }
                }
                onClick { holder ->
                    val item = holder.binding.loadingState ?: return@onClick
                    // Selection only changes in edit mode; selected is a mutable field, so the
                    // list is not replaced and invalidateAll is needed to redraw the row.
                    if (item.editMode) {
                        item.selected = !item.selected
                        holder.binding.invalidateAll()
                    }
                }
                // Long press appends the bound item to selectedItems; this handler makes no check
                // for an existing entry.
                onLongClick { holder ->
                    holder.binding.loadingState?.let { item -> viewModel.selectedItems.add(item) }
                }
            }

            adapter.into(it)
        }

        // fetchFiles returns early while a fetch is running, so repeated swipes do not start
        // parallel fetches.
        view.findViewById<SwipeRefreshLayout>(R.id.fileListSwipeToRefresh)?.setOnRefreshListener {
            viewModel.fetchFiles()
        }

        // Observed with the view lifecycle so the observer goes away with the view; invalidating
        // the menu reruns onCreateOptionsMenu with the new value.
        viewModel.editMode.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })

        // Errors arrive as one-shot events and are shown as a toast at the top centre.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer {
            context?.showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        })
    }
}
