/*
 * Shows a statement's detail rows in a refreshable list and prepares the view model's editor for
 * that statement. onCreate reads the statement type, local id and action from the arguments,
 * builds a descriptor, and, if the editor map has an editor for it, feeds the editor's streams
 * into view model fields and the row list. Those subscriptions are kept in vm.disposables. Two
 * LastAdapters follow: one over viewModel.items that picks a layout per row kind, and one over
 * summaryItemList for pricing rows. applyEditMode is called from EditModeObserver to switch the
 * header's click listeners on or off.
 */
package app.di.provider.statement.file

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.DetailRowBinding2
import app.ui.binding.RefreshRecyclerBinding
import app.ui.binding.RowEditPriceBinding
import app.invoice.forms.ViewHolderClickListener
import app.presentation.home.ViewModelFactory
import app.statement.editor.StatementEditorMap
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.LineItemType
import com.galrodex.invoicely.android.data.model.StatementType
import com.github.nitrico.lastadapter.BaseType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ButtonClickListener
import unnamed.StatementTypeClickListener

internal class StatementDetailFragment : BaseLineItemListFragment<RefreshRecyclerBinding, StatementDetailListViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<StatementDetailListViewModel>

    /**
     * Lazy, so viewModelFactory is read only on the first viewModel access; that access must come
     * after injection, because reading the lateinit property before then throws.
     */
    private val viewModelHolder = lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[StatementDetailListViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code 201 reloads the statement, whatever its result code or
        // data.
        if (requestCode == 201) viewModel.refreshStatement()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // The as? cast yields null when the stored value is not a StatementType; id may be null
        // and goes into the descriptor as null.
        val type = arguments?.getSerializable("invoicely.extras.statement.type") as? StatementType
        val id = arguments?.getString("invoicely.extras.statement.local_id")
        val action = arguments?.getParcelable<StatementEditorMap.Action>("invoicely.extras.statement.action")

        // A missing type or action stops creation; a missing id does not.
        if (type == null || action == null) {
            throw IllegalStateException("No statement type or action passed")
        }

        // Set up the view model's editor for the statement described by the arguments
        val vm = viewModel
        val descriptor = StatementEditorMap.Descriptor(type, id, action)
        vm.descriptor = descriptor

        // Without a matching editor, the code below is skipped: no editor is assigned, no stream
        // is subscribed and no files are fetched, and only the descriptor is set.
        if (vm.statementEditorMap.hasEditor(descriptor)) {
            val editor = vm.statementEditorMap.getEditor(vm.descriptor)
            vm.editor = editor;
            vm.baseEditor = editor;

            val liveData = vm.editorLiveData
            // This is an identity check, so the live data is set only when it holds a different
            // instance, not merely an equal one.
            if (editor !== liveData.get()) {
                liveData.set(editor)
            }

            vm.refreshStatement()
            // The original statement sets both the displayed and the original copy before
            // MapToListReference builds the rows from it.
            vm.disposables.add(
                vm.editor.originalStream
                    .doOnNext { vm.displayStatement = it }
                    .doOnNext { vm.originalStatement = it }
                    .doOnNext(MapToListReference(vm))
                    .subscribe()
            )

            // Loading flags from the editor are copied into loadingKey and userProfileLoading;
            // these subscriptions sit in vm.disposables, not in the fragment.
            vm.disposables.add(
                vm.editor.loading.doOnNext { vm.loadingKey.value = it }.subscribe()
            )
            vm.disposables.add(
                vm.editor.loadingStream.doOnNext { vm.userProfileLoading = it }.subscribe()
            )

            // Default pricing items are fetched only when a statement is being created, in a
            // coroutine on the view model's scope.
            if (vm.descriptor.action is StatementEditorMap.Action.Create) {
                vm.viewModelScope.launch {
                    vm.getDefaultPricingItems()
                }
            }

            // This runs for every descriptor that has an editor, whatever its action, and it comes
            // before the coroutine that fetches file info.
            vm.editor.subscribeToFiles()

            vm.viewModelScope.launch {
                vm.fetchFilesInfo()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_statement_detail_list, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pulling to refresh reloads the statement through the same call as the result handler.
        view.findViewById<SwipeRefreshLayout>(R.id.statementDetailSwipeRefresh).setOnRefreshListener {
            viewModel.refreshStatement()
        }

        // Passes the list view to the base class's drag and row setup.
        setupItemTouchHelper(view.findViewById<RecyclerView>(R.id.statementDetailList))
    }

    override fun createDragHelper(holderClickListener: ViewHolderClickListener): LastAdapter {
        val adapter = LastAdapter(viewModel.items, 6)
        adapter.handler(object : TypeHandler {
            // This is called for each item and builds a new Type each time; the header and footer
            // Types get their create callbacks here, and any other item class throws.
            override fun getItemType(item: Any, index: Int): BaseType {
                return when (item) {
                    is StatementDetailItem.DetailHeader -> {
                        Type<DetailRowBinding2>(R.layout.item_statement_detail_header).apply {
                            this.onCreate(DetailLambda(this@StatementDetailFragment));
                        }
                    }
                    is StatementDetailItem.Header -> {
                        Type<ViewDataBinding>(R.layout.item_statement_detail_list_header)
                    }
                    is StatementDetailItem.LineItem -> {
                        // Line item rows take their Type from the base class, keyed by the item's
                        // line item type, with the click listener passed on.
                        createLineItemAdapter(item.item.type, holderClickListener);
                    }
                    is StatementDetailItem.DetailFooter -> {
                        Type<RowEditPriceBinding>(R.layout.item_statement_detail_footer).apply {
                            this.onCreate(DetailPricingLambda(this@StatementDetailFragment));
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown type = $item")
                }
            }
        })
        return adapter
    }

    override fun createAddButtonAdapter(): Type<out ViewDataBinding> {
        return Type<ViewDataBinding>(R.layout.item_statement_detail_pricing_item)
    }


    override fun getItemTouchHelper(): LastAdapter {
        // This second adapter lists summaryItemList; only PricingItem rows are mapped, and each
        // one gets a create callback and a bind callback.
        return LastAdapter(viewModel.summaryItemList, 6).apply {
            val item2 = createAddButtonAdapter();
            item2.onCreate(BindPricingItemHolder(this@StatementDetailFragment));
            item2.onBind(BindPricingItemHint(this@StatementDetailFragment));

            // Registers the add-button adapter as the one used for PricingItem rows in this
            // adapter.
            map(StatementDetailItem.PricingItem::class.java, item2);
        }
    }

    override fun createItemAdapter(itemType: LineItemType): Type<out ViewDataBinding> {
        // The when is exhaustive over LineItemType, so a new enum value will not compile until it
        // is given a layout here.
        return when (itemType) {
            LineItemType.ITEM -> Type<ViewDataBinding>(R.layout.item_statements_detail_list_item)
            LineItemType.EXPENSE -> Type<ViewDataBinding>(R.layout.item_statements_detail_list_expense)
            LineItemType.TIME -> Type<ViewDataBinding>(R.layout.item_statements_detail_list_time)
            LineItemType.MILEAGE -> Type<ViewDataBinding>(R.layout.item_statements_detail_list_mileage)
        }
    }

    /**
     * Every access goes through the lazy holder, so all accesses after the first return the same
     * instance.
     */
    override val viewModel: StatementDetailListViewModel
        get() = viewModelHolder.value

    companion object {
        // Attaches the header's click listeners in edit mode and removes them otherwise
        fun applyEditMode(fragment: StatementDetailFragment, editMode: Boolean, binding: DetailRowBinding2) {
            // The numeric first arguments choose which action each listener handles; all listeners
            // share the same fragment and binding.
            if (editMode) {
                binding.footerRow.setOnClickListener(ButtonClickListener(0, fragment))
                binding.firstRow.setOnClickListener(ButtonClickListener(1, fragment))
                binding.titleText.setOnClickListener(StatementTypeClickListener(0, fragment, binding))
                binding.subtitleText.setOnClickListener(StatementTypeClickListener(1, fragment, binding))
                binding.secondRow.setOnClickListener(StatementTypeClickListener(2, fragment, binding))
                // The side that picks the client says so: From on a bill, To otherwise.
                val bill = fragment.viewModel.descriptor.type == StatementType.BILL
                // With a BILL descriptor, the title shows the select-client hint and the subtitle
                // has none; with any other type, such as an invoice, it is the reverse.
                binding.titleText.hint = if (bill) fragment.getString(R.string.title_select_client) else null
                binding.subtitleText.hint = if (bill) null else fragment.getString(R.string.title_select_client)
            } else {
                binding.footerRow.setOnClickListener(null)
                binding.firstRow.setOnClickListener(null)
                binding.titleText.setOnClickListener(null)
                binding.subtitleText.setOnClickListener(null)
                binding.secondRow.setOnClickListener(null)
            }
        }
    }
}
