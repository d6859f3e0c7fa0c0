/*
 * Shows the categories of one type in a swipe-to-refresh list backed by CategoryListViewModel.
 * newInstance packs the type and flags into the arguments. onCreate reads them, initializes the
 * view model and starts a fetch. onViewCreated then binds the view model's items to the
 * RecyclerView and wires pull-to-refresh, menu rebuilding and error toasts. When the fragment
 * allows edit mode, a long click or the edit action turns it on, and clicks then toggle rows into
 * itemsList. Delete, cancel and onPause turn it off. Outside edit mode, a click hands the item to
 * a picker host or opens the category detail screen.
 */
package app.di.category

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.showToast
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.InvoiceItemBinding
import app.ui.binding.SwipeRefreshBindingBase
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.toCategoryDto
import com.galrodex.invoicely.android.ui.category.detail.CategoryDetailActivity
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity
import com.github.nitrico.lastadapter.LastAdapter
import javax.inject.Inject

class CategoryListFragment : BaseFragment<SwipeRefreshBindingBase, CategoryListViewModel>() {

    /**
     * Must be set before viewModel is first read in onCreate, or the lateinit access throws.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<CategoryListViewModel>

    /**
     * Built on first access and scoped to this fragment, so the same instance is returned on every
     * later read.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CategoryListViewModel::class.java)
    }

    companion object {
        /**
         * onCreate reads the type and edit mode keys; saveOptional is handed on to the category
         * editor that a click opens.
         */
        fun newInstance(
            type: CategoryType,
            saveOptional: Boolean = true,
            editMode: Boolean = true
        ): CategoryListFragment {
            // The type is stored as a Serializable; onCreate casts it back and requires it.
            val arguments = Bundle().apply {
                putSerializable(ResultKeys.TYPE_KEY, type)
                putBoolean(ResultKeys.SAVE_OPTIONAL_KEY, saveOptional)
                putBoolean(ResultKeys.EDIT_MODE_KEY, editMode)
            }
            return CategoryListFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        val extras = arguments
        // A missing or wrong-typed type becomes null and ends in error() below, which throws
        // IllegalStateException.
        val type = extras?.getSerializable(ResultKeys.TYPE_KEY) as? CategoryType
        // The true default applies only when there are no arguments at all; a bundle without the
        // key yields false from getBoolean.
        val editMode = extras?.getBoolean(ResultKeys.EDIT_MODE_KEY) ?: true

        if (type != null) {
            // initialize must run first because fetchCategoryItems reads the lateinit type it
            // sets.
            viewModel.initialize(type, editMode)
            viewModel.fetchCategoryItems()
        } else {
            error("No category type passed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflateBinding(R.layout.fragment_category_list, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout has no such view, the list setup is skipped instead of crashing.
        requireView().findViewById<RecyclerView?>(R.id.categoryItemsRecyclerView)?.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // 6 is the data binding variable that receives each item
            LastAdapter(viewModel.items, 6, true)
                .map<CategoryListItem, InvoiceItemBinding>(R.layout.item_category_item) {
                    // Looks the item up by the holder's current position at click time, so the
                    // click acts on the row shown now.
                    onClick { holder -> onItemClick(viewModel.items[holder.adapterPosition]) }
                    onLongClick { onItemLongClick() }
                }
                .into(this)
        }

        // Pull-to-refresh reloads from the repository; the view model ignores it while a load or
        // delete is running.
        requireView().findViewById<SwipeRefreshLayout?>(R.id.categoryItemsSwipeToRefresh)
            ?.setOnRefreshListener { viewModel.fetchCategoryItems() }

        // Rebuilds the options menu whenever edit mode flips, so onCreateOptionsMenu picks the
        // matching menu.
        viewModel.editModeLiveData.observe(viewLifecycleOwner) { activity?.invalidateOptionsMenu() }
        // Each error message is shown as a toast at the top center; it is skipped while detached
        // from a context.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            context?.let { context ->
                context.showToast(error.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends any active edit mode and clears the selection flags on every
        // row.
        viewModel.exitEditMode()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // No menu at all when the fragment was created with edit mode disallowed.
        if (viewModel.editMode) {
            if (viewModel.editModeLiveData.value == true)
                inflater.inflate(R.menu.menu_saved_items_edit_mode_activated, menu)
            else
                inflater.inflate(R.menu.menu_saved_items_edit_mode_deactivated, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_saved_item_edit -> {
                if (viewModel.editMode) {
                    // Turns edit mode on, then rebuilds every row with editMode true and selected
                    // false, so rows can show selection controls.
                    viewModel.editModeState.value = true
                    viewModel.refreshItems()
                }
            }
            R.id.action_saved_item_delete -> viewModel.deleteSelectedItems()
            R.id.action_saved_item_cancel -> viewModel.exitEditMode()
        }
        // Returning false reports the item as not consumed, so other handlers may still see it.
        return false
    }

    /**
     * In edit mode a click toggles selection; itemsList mirrors the selected flags and is what
     * deleteSelectedItems removes. Otherwise it hands the item back to the picker, or opens it.
     */
    private fun onItemClick(item: CategoryListItem) {
        // Selection state lives both on the row and in itemsList; both must change together.
        if (viewModel.editModeLiveData.value == true) {
            item.selected = !item.selected
            // Removal matches by id, so every copy with that id leaves the list.
            if (item.selected) viewModel.itemsList.add(item) else viewModel.itemsList.removeAll { it.id == item.id }
        } else when (val host = activity) {
            is SelectCategoryItemActivity -> SelectCategoryItemActivity.deliverItem(host, item.toCategoryDto())
            // A detached fragment has no host to deliver to or start from, so the click is
            // ignored.
            null -> Unit
            else -> startActivity(CategoryDetailActivity.createIntent(host, item.id, item.type,
                arguments?.getBoolean(ResultKeys.SAVE_OPTIONAL_KEY) ?: true))
        }
    }

    /**
     * Same effect as the edit menu action; ignored when edit mode is disallowed.
     */
    private fun onItemLongClick() {
        if (viewModel.editMode) {
            viewModel.editModeState.value = true
            viewModel.refreshItems()
        }
    }

    /**
     * Argument keys of [CategoryListFragment].
     */
    private object ResultKeys {
        /**
         * Namespaced strings, so they cannot collide with other extras in the bundle.
         */
        const val TYPE_KEY = "invoicely.extras.category.type"
        const val SAVE_OPTIONAL_KEY = "invoicely.extras.category.save_optional"
        const val EDIT_MODE_KEY = "invoicely.extras.category.edit_mode"
    }

}
