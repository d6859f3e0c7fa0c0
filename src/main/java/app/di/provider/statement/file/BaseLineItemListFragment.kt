/*
 * Runs a statement's editable line-item list: a RecyclerView whose rows show each item's links,
 * date, tags, files and pricing items as chips, plus the dialogs and pickers that change them.
 * Subclasses supply the row types and adapters. This base wires their view holders to a shared
 * BaseStatementDetailListViewModel, which supplies the data for binding and receives the edits.
 * Pickers launched with request codes 100, 200, 300 and 400 return through onActivityResult, which
 * puts the chosen client or category item into the view model and its baseEditor. Drag moves run
 * from the row handle through DragStarter and ItemTouchHelper to LineItemMoveListener.
 */
package app.di.provider.statement.file

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.additionalinfo.AdditionalInfoFragment
import app.di.provider.statement.StatementSwipeCallback
import app.extensions.showToast
import app.invoice.duedate.chooser.DueDateChooserFragment
import app.invoice.forms.PricingCalculator
import app.invoice.forms.ViewHolderClickListener
import app.invoice.forms.addFileChip
import app.invoice.forms.addLinkChip
import app.invoice.forms.addTagChip
import app.invoice.selecttype.SelectTypeFragment
import app.presentation.home.BaseFragment
import app.presentation.settings.provider.SelectorFragment
import app.presentation.settings.provider.SelectorType
import app.category.editor.CategoryDto
import app.statement.editor.PricingItemTypeOrderComparator
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.LineItemType
import com.galrodex.invoicely.android.data.model.PricingItemType
import com.galrodex.invoicely.android.data.model.StatementType
import com.galrodex.invoicely.android.data.toEditableLineItem
import com.galrodex.invoicely.android.data.toEditablePricingItem
import com.galrodex.invoicely.android.ui.category.select.SelectCategoryItemActivity
import com.galrodex.invoicely.android.ui.clients.detail.ClientDetailActivity
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import unnamed.RemoveItemClickListener

abstract class BaseLineItemListFragment<B : ViewDataBinding, VM : ViewModel> :
    BaseFragment<B, VM>() {

    /**
     * The cast runs once, on first use. It throws ClassCastException if the subclass's view model
     * is not a BaseStatementDetailListViewModel, and every helper below depends on that type.
     */
    private val viewModel2: BaseStatementDetailListViewModel by lazy {
        viewModel as BaseStatementDetailListViewModel
    }

    fun viewModel(): BaseStatementDetailListViewModel {
        return viewModel2
    }

    /**
     * Adds a vertical divider, then installs on the list the adapter returned by
     * getItemTouchHelper.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        getItemTouchHelper().into(recyclerView)
    }

    fun showCurrencySelector() {
        val listener = object : SelectorFragment.SelectionListener {
            override fun onSelected(id: String) {
                viewModel().onStatusFilter(id)
            }
        }
        // The value from getTitle() is passed as the preselected id. The same value is used as the
        // currency when pricing chips are formatted.
        SelectorFragment.newFragment(SelectorType.CURRENCY,
            viewModel().getTitle(), listener)
            .show(childFragmentManager, "invoicely.tags.currency")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled pickers are ignored before any request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                // A missing extra throws IllegalStateException through error() instead of leaving
                // the selection unchanged.
                val clientId = data?.getStringExtra("invoicely.extras.select_client.local_id")
                    ?: error("No client id passed")
                viewModel().selectFromCompany(clientId)
            }
            200 -> {
                val clientId = data?.getStringExtra("invoicely.extras.select_client.local_id")
                    ?: error("No client id passed")
                viewModel().selectToCompany(clientId)
            }
            // 300 adds a picked category item as a line item, 400 as a pricing item
            300, 400 -> {
                val dto = data?.getParcelableExtra<CategoryDto>("invoicely.extras.category.item")
                val type = data?.getSerializableExtra("invoicely.extras.category.type") as? CategoryType
                // After this check both values are smart-cast to non-null, so the conversions
                // below can use them directly.
                if (dto == null || type == null) {
                    error("No dto or type passed")
                }
                val editor = viewModel().baseEditor
                if (requestCode == 300) {
                    val item = dto.toEditableLineItem(type)
                    // The list is copied, extended and handed back through updateLineItems. The
                    // notifyChanged call that follows lets observers see the new row.
                    editor.getLineItems().toMutableList().also {
                        it.add(item)
                        editor.updateLineItems(it)
                    }
                    editor.notifyChanged()
                } else if (requestCode == 400) {
                    val item = dto.toEditablePricingItem(type)
                    editor.getPricingItems().toMutableList().also {
                        it.add(item)
                        // Pricing items are kept ordered by PricingItemTypeOrderComparator.
                        // Sorting is skipped when the new item is the only one, since a single
                        // item is already in order.
                        if (it.size > 1) {
                            it.sortWith(PricingItemTypeOrderComparator())
                        }
                        editor.setPricingItems(it)
                    }
                    editor.notifyChanged()
                }
            }
        }
    }

    fun showStatementSelector(type: StatementType,
                              listener: DueDateChooserFragment.Listener) {
        // The current filter becomes the chooser's preselected value. The chooser reports the
        // result only through the listener set on it.
        val value = viewModel().getCurrentFilter()
        DueDateChooserFragment().also { fragment ->
            fragment.listener = listener
            val args = Bundle().also {
                it.putSerializable("invoicely.extras.selected_value", value)
                it.putSerializable("invoicely.extras.type", type)
            }
            fragment.arguments = args
            fragment.show(parentFragmentManager, null)
        }
    }

    fun showLanguageSelector() {
        val listener = object : SelectorFragment.SelectionListener {
            override fun onSelected(id: String) {
                viewModel().onNoteChanged(id)
            }
        }
        SelectorFragment.newFragment(SelectorType.LANGUAGE,
            viewModel().getSearchText(), listener)
            .show(childFragmentManager, "invoicely.tags.language")
    }

    fun showAddPricingItemDialog(index: Int) {
        // hasNextPage() decides the has_pricing_items flag passed to the dialog.
        // PricingItemEditCallbacks receives the index of the row being edited.
        val hasPricingItems = viewModel().hasNextPage()
        val callbacks = PricingItemEditCallbacks(this, index)
        AdditionalInfoFragment().also {
            it.listener = callbacks
            val args = Bundle()
            args.putBoolean("invoicely.extras.has_pricing_items", hasPricingItems)
            it.arguments = args
            it.show(parentFragmentManager, "invoicely.tags.add_line_item")
        }
    }

    fun showAddItemTypeDialog() {
        val listener = object : SelectTypeFragment.TypeSelectedListener {
            override fun onTypeSelected(type: LineItemType) {
                // Line item types map to category types by their declaration order
                when (type.ordinal) {
                    0 -> startSelectCategory(CategoryType.ITEM)
                    1 -> startSelectCategory(CategoryType.EXPENSE)
                    2 -> startSelectCategory(CategoryType.TRIP)
                    3 -> startSelectCategory(CategoryType.TASK)
                }
            }
        }
        SelectTypeFragment().also {
            it.listener = listener
            it.arguments = Bundle()
            it.show(parentFragmentManager, "invoicely.tags.add_new_item")
        }
    }

    fun startSelectCategory(type: CategoryType) {
        // Nothing is started while the fragment has no context, for example when it is detached.
        context?.also {
            val intent = SelectCategoryItemActivity.createIntent(it, type)
            // Request code 300 makes onActivityResult append the picked item as a line item.
            startActivityForResult(intent, 300)
        }
    }

    fun startEditCategory(type: CategoryType) {
        context?.also {
            val intent = SelectCategoryItemActivity.createIntent(it, type)
            // Request code 400 turns the result into a pricing item instead, although both methods
            // launch the same picker.
            startActivityForResult(intent, 400)
        }
    }

    fun openClientDetail(view: View?) {
        context?.also { ctx ->
            view?.requestFocus()
            // Opens the detail screen for the hash of the session's current business, not for a
            // client chosen in this list.
            startActivity(ClientDetailActivity.createIntent(ctx,
                viewModel().sessionStore.getCurrentBusiness().hash))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each loading change rebuilds the activity's options menu. Both observers are tied to the
        // view lifecycle, so they stop when the view is destroyed.
        viewModel().loading.observe(viewLifecycleOwner, Observer<Boolean> { isLoading ->
            activity?.invalidateOptionsMenu()
        })
        viewModel().error.observe(viewLifecycleOwner, Observer<ErrorMessage> {
            // Errors appear as a toast anchored at the top centre.
            context?.also { ctx -> ctx.showToast(it.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun createLineItemAdapter(type: LineItemType, dragStarter: ViewHolderClickListener)
            : AbsType<*> {
        val builder = createItemAdapter(type)
        // Runs once for each new view holder. Because its observers use viewLifecycleOwner, every
        // created holder keeps its own loading and editable subscriptions until the view is
        // destroyed.
        fun onCreateHolder(holder: Holder<out ViewDataBinding>) {
            holder.itemView.tag = "draggable"
            viewModel().loading.observe(viewLifecycleOwner, BooleanBindingObserver(holder))
            viewModel().editable.observe(viewLifecycleOwner, RefreshObserver(holder))
            // Touching the move handle goes through DetailScreenHost to dragStarter, which starts
            // the ItemTouchHelper drag.
            holder.binding.root.findViewById<ImageView>(R.id.lineItemMoveButton)
                .setOnTouchListener(ViewPressListener(DetailScreenHost(this, dragStarter), holder))
            // The remove and additional-info buttons use the same RemoveItemClickListener class
            // and are told apart only by the values 0 and 1.
            holder.binding.root.findViewById<ImageView>(R.id.lineItemRemoveButton)
                .setOnClickListener(RemoveItemClickListener(0, ::onCreateHolder, holder))
            holder.binding.root.findViewById<ImageView>(R.id.lineItemAddAdditionalInfo)
                .setOnClickListener(RemoveItemClickListener(1, ::onCreateHolder, holder))
        }
        fun onBindHolder(holder: Holder<out ViewDataBinding>) {
            // The descriptor is looked up by the holder's current adapter position, so the view
            // model's row order must match the adapter's when binding happens.
            val d = viewModel().getItemDescriptor(holder.adapterPosition)
            val chipGroup = holder.binding.root.findViewById<ChipGroup>(R.id.lineItemChipGroup)
            // Recycled holders still carry chips from their previous row, so the group is cleared
            // first. Chips are then rebuilt in this order: links, date, tags, files, pricing
            // items.
            chipGroup.removeAllViews()

            // Close icons are shown only while loading is true. A null value counts as false.
            val editable = viewModel().loading.value == true
            val date = d.date
            for (link in d.links) {
                val removeLinkListener = RemoveLinkListener(link, LineItemHolder(this), chipGroup, editable, holder)
                addLinkChip(chipGroup, link, editable, removeLinkListener,
                    LinkEditClickListener(this@BaseLineItemListFragment, link, holder.adapterPosition))
            }
            if (date != null) {
                val dateTimeFormatter = viewModel().dateTimeFormatter
                val removeDateListener = ClearItemListener(LineItemHolder(this), holder)
                val chip = Chip(chipGroup.context, null)
                chip.text = dateTimeFormatter.formatDate(date)
                chip.setTextColor(Color.WHITE)
                chip.isCloseIconVisible = editable
                chip.setChipBackgroundColorResource(R.color.chip_date)
                chip.setCloseIconTintResource(R.color.white)
                chip.setOnCloseIconClickListener(removeDateListener)
                chipGroup.addView(chip)
            }
            for (tag in d.tags) {
                addTagChip(chipGroup, tag, editable,
                    RemoveTagListener(tag, LineItemHolder(this), chipGroup, editable, holder))
            }
            for (shortFile in d.files) {
                // The fourth argument is true when the file has no name yet or when a download for
                // its id is running in the editor's downloadStorage.
                addFileChip(chipGroup, shortFile, editable,
                    shortFile.fileName.isNullOrEmpty() ||
                            viewModel().baseEditor.downloadStorage
                                .isRunning(shortFile.id.toString()),
                    RemoveFileListener(shortFile, LineItemHolder(this), chipGroup, editable, holder),
                                DownloadClickListener(this@BaseLineItemListFragment, shortFile, chipGroup.context))
            }
            for (item in d.pricingItems) {
                val total = d.total
                val netAmount = d.netAmount
                val currency = viewModel().getTitle()
                val currencyFormatter = viewModel().currencyFormatter
                val removePricingItemListener =
                    RemovePricingItemListener(item, LineItemHolder(this), chipGroup, d, editable, holder)
                var label = if (item.type == PricingItemType.TAX &&
                    item.amount.contains('%')) {
                    val parsed = PricingCalculator.parseAmount(netAmount, item.amount)
                    "${item.name} (${item.amount}) = ${currencyFormatter.formatAmount(parsed,
                        currency)}"
                } else if (item.type == PricingItemType.DISCOUNT &&
                    item.amount.contains('%')) {
                    val discount = PricingCalculator.discountAmount(total, item.amount)
                    "${item.name} (${item.amount}) = ${currencyFormatter.formatNegative(discount,
                        currency)}"
                } else {
                    "${item.name} (${currencyFormatter.formatAmount(item.amount.toDouble(),
                        currency)}) = ${
                    if (item.type == PricingItemType.DISCOUNT) {
                        currencyFormatter.formatNegative(item.amount.toDouble(), currency)
                    } else {
                        currencyFormatter.formatAmount(item.amount.toDouble(), currency)
                    }}"
                }
                // Pricing chips use the same styling as the date chip except for the background
                // colour.
                val chip = Chip(chipGroup.context, null)
                chip.text = label
                chip.setTextColor(Color.WHITE)
                chip.isCloseIconVisible = editable
                chip.setChipBackgroundColorResource(R.color.chip_pricing_item)
                chip.setCloseIconTintResource(R.color.white)
                chip.setOnCloseIconClickListener(removePricingItemListener)
                chipGroup.addView(chip)
            }
        }
        // Both local functions are registered before the builder is returned, so the adapter calls
        // them for every row of this type.
        builder.onCreate(::onCreateHolder)
        builder.onBind(::onBindHolder)
        return builder
    }

    abstract fun createItemAdapter(type: LineItemType): Type<out ViewDataBinding>

    fun setupItemTouchHelper(recyclerView: RecyclerView) {
        // The swipe callback reports moves to LineItemMoveListener, which updates the view model
        // and the editor.
        val helper = ItemTouchHelper(
            StatementSwipeCallback(LineItemMoveListener(recyclerView, this)))
        // DragStarter holds this same helper, so drag handles in rows built by createDragHelper
        // start drags on the attached helper.
        val dragListener = DragStarter(helper)
        helper.attachToRecyclerView(recyclerView)
        createDragHelper(dragListener).into(recyclerView)
    }

    abstract fun createDragHelper(dragStarter: ViewHolderClickListener): LastAdapter

    abstract fun createAddButtonAdapter(): Type<out ViewDataBinding>

    abstract fun getItemTouchHelper(): LastAdapter

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: BaseLineItemListFragment<*, *>) = fragment.viewModel()
    }
}

/** The selector sheet of [type] opened on [selectedId], reporting the choice to [listener]. */
private fun SelectorFragment.Companion.newFragment(
    type: SelectorType,
    selectedId: String,
    listener: SelectorFragment.SelectionListener
) = SelectorFragment().also {
    it.listener = listener
    it.arguments = Bundle().apply {
        putSerializable(SelectorFragment.ARG_SELECTOR_TYPE, type)
        putString(SelectorFragment.ARG_SELECTED_ID, selectedId)
    }
}
