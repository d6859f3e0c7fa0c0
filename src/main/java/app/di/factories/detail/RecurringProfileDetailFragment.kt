/*
 * Shows and edits one recurring profile as a list of schedule, profile details, header, line item
 * and total rows, plus a second list of pricing items. onCreate reads the profile type, action and
 * optional local id from the arguments and picks an editor for that descriptor. It then feeds the
 * editor's profile, loading and saving streams into the view model. Rows created by the adapters
 * observe that view model state through binders and switch between read and edit mode by attaching
 * or removing click listeners. Views found by id are cached until the view is destroyed.
 */
package app.di.factories.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.di.provider.statement.file.BaseLineItemListFragment
import app.di.provider.statement.file.BindPricingItemHint
import app.di.provider.statement.file.BindPricingItemHolder
import app.di.provider.statement.file.DueAfterListener
import app.presentation.home.ViewModelFactory
import app.invoice.forms.ViewHolderClickListener
import app.presentation.settings.nightmode.FrequencyOption
import app.presentation.settings.nightmode.FrequencySelectorFragment
import app.recurring.RecurringProfileEditorMap
import app.ui.binding.DetailsBaseBinding
import app.ui.binding.ItemListBinding
import app.ui.binding.ProfileBaseBinding
import app.ui.binding.RadioGroupBinding
import androidx.databinding.ViewDataBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CategoryType
import com.galrodex.invoicely.android.data.model.FrequencyType
import com.galrodex.invoicely.android.data.model.LineItemType
import com.galrodex.invoicely.android.data.model.RecurringProfileType
import com.galrodex.invoicely.android.data.toStatementType
import com.galrodex.invoicely.android.ui.clients.select.SelectClientActivity
import com.github.nitrico.lastadapter.BaseType
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringProfileDetailFragment : BaseLineItemListFragment<ProfileBaseBinding, RecurringProfileDetailListViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<RecurringProfileDetailListViewModel>

    /**
     * Created on first access and kept by the ViewModelProvider for this fragment; reading it
     * before viewModelFactory is set throws, because the factory is lateinit.
     */
    override val viewModel: RecurringProfileDetailListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecurringProfileDetailListViewModel::class.java)
    }

    /**
     * Maps view ids to found views. A failed lookup stores null. Entries point into one view
     * hierarchy, so they must be dropped when that view is destroyed.
     */
    private var viewCache: HashMap<Int, View?> = HashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // type and action are required and throw below when absent; localId may be null and passes
        // into the descriptor as is.
        val type = arguments?.getSerializable("invoicely.extras.profile.type") as? RecurringProfileType
        val specificAction = arguments?.getParcelable<RecurringProfileEditorMap.Action>("invoicely.extras.profile.action")
        val localId = arguments?.getString("invoicely.extras.profile.local_id")
        if (type == null || specificAction == null) {
            throw IllegalStateException("No statement type passed")
        }
        val descriptor = RecurringProfileEditorMap.Descriptor(
            type = type,
            id = localId,
            action = specificAction
        )
        // The descriptor is stored first because other code reads viewModel.descriptor, such as
        // the action listener when it builds its success messages.
        viewModel.descriptor = descriptor
        val baseEditor = viewModel.profileEditorMap.getEditor(descriptor)
        viewModel.editor = baseEditor
        viewModel.baseEditor = baseEditor
        // editor and baseEditor get the same instance, while editorLiveData is written only when
        // it holds a different one, so an unchanged editor is not set again.
        if (baseEditor != viewModel.editorLiveData.get()) {
            viewModel.editorLiveData.set(baseEditor)
        }
        viewModel.fetchProfile()
        // Each stream subscription is held in the view model's disposables rather than by this
        // fragment instance.
        viewModel.disposables.add(
            baseEditor.profiles
                .doOnNext(FunctionConsumer(ProfileListMapper(viewModel)))
                .subscribe()
        )
        viewModel.disposables.add(
            baseEditor.loading
                .doOnNext { viewModel.loadingKey.value = it }
                .subscribe()
        )
        // Rows are not editable while a save runs.
        viewModel.disposables.add(
            baseEditor.saving
                .doOnNext { viewModel.editable.value = !it }
                .subscribe()
        )
        // Default pricing items are fetched only for the Create action.
        if (descriptor.action is RecurringProfileEditorMap.Action.Create) {
            viewModel.viewModelScope.launch {
                viewModel.getDefaultPricingItems()
            }
        }
        // subscribeToFiles runs before the file info fetch is launched. That fetch runs in
        // viewModelScope, so it ends with the view model, not with the fragment.
        baseEditor.subscribeToFiles()
        viewModel.viewModelScope.launch {
            viewModel.fetchFilesInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(
            R.layout.fragment_recurring_profile_detail_list,
            inflater,
            container
        )
    }

    /**
     * Checks the cache first, then the fragment's root view, and stores what it finds. Returns
     * null without caching when there is no view yet. A cached null counts as a miss, so an absent
     * id is looked up again on every call.
     */
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache.get(id)
        if (cachedView == null) {
            val root = view ?: return null
            cachedView = root.findViewById<View>(id)
            viewCache[id] = cachedView
        }
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The casts throw if the layout lacks these ids, because findCachedView then returns null;
        // pulling to refresh refetches the profile.
        val swipeRefreshLayout = findCachedView(
            ViewIds.profileDetailSwipeRefresh
        ) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener { viewModel.fetchProfile() }
        val recyclerView = findCachedView(ViewIds.profileDetailList) as RecyclerView
        setupItemTouchHelper(recyclerView)
    }

    /**
     * Builds the main adapter over viewModel.items. The handler picks a layout by item class on
     * each lookup and attaches a binder on row creation for schedule, profile and total rows. Line
     * items defer to createLineItemAdapter with the line item's type and the click listener, and
     * any other item throws.
     */
    override fun createDragHelper(listener: ViewHolderClickListener): LastAdapter {
        return LastAdapter(viewModel.items, 6).apply {
            handler(object : TypeHandler {
                override fun getItemType(
                    item: Any,
                    position: Int
                ): BaseType {
                    return when (item) {
                        is ListItem.Schedule -> {
                            Type<RadioGroupBinding>(
                                R.layout.item_profile_detail_schedule
                            ).apply { onCreate(HeaderBinder(
                                this@RecurringProfileDetailFragment
                            )) }
                        }
                        is ListItem.Profile -> {
                            Type<DetailsBaseBinding>(
                                R.layout.item_profile_detail_profile
                            ).apply { onCreate(DetailBinder(this@RecurringProfileDetailFragment)) }
                        }
                        is ListItem.Header -> { Type<ViewDataBinding>(R.layout.item_profile_detail_list_header) }
                        is ListItem.LineItem -> {
                            createLineItemAdapter(
                                item.item.type,
                                listener
                            )
                        }
                        is ListItem.Total -> {
                            Type<ItemListBinding>(
                                R.layout.item_profile_detail_total
                            ).apply { onCreate(PricingBinder(
                                this@RecurringProfileDetailFragment
                            )) }
                        }
                        else -> throw java.lang.IllegalArgumentException("Unknown type = $item")
                    }
                }
            })
        }
    }

    /**
     * Only a layout here; getItemTouchHelper attaches the create and bind callbacks.
     */
    override fun createAddButtonAdapter(): Type<ViewDataBinding> {
        return Type(R.layout.item_profile_detail_pricing_item)
    }

    override fun getItemTouchHelper(): LastAdapter {
        // Only ListItem.PricingItem is mapped in the summary list, with a holder set up on
        // creation and a hint applied on every bind.
        return LastAdapter(viewModel.summaryItems, 6).apply {
            map(ListItem.PricingItem::class.java, createAddButtonAdapter().apply {
                onCreate(BindPricingItemHolder(this@RecurringProfileDetailFragment))
                onBind(BindPricingItemHint(this@RecurringProfileDetailFragment))
            })
        }
    }

    override fun createItemAdapter(type: LineItemType): Type<ViewDataBinding> {
        // The when has no else branch, so it must cover every LineItemType; a new type needs its
        // layout added here before the code compiles again.
        return when (type) {
            LineItemType.ITEM -> {
                Type(R.layout.item_profile_detail_list_item)
            }
            LineItemType.EXPENSE -> {
                Type(R.layout.item_profile_detail_list_expense)
            }
            LineItemType.MILEAGE -> {
                Type(R.layout.item_profile_detail_list_mileage)
            }
            LineItemType.TIME -> {
                Type(R.layout.item_profile_detail_list_time)
            }
        }
    }

    /**
     * Cached views belong to the destroyed hierarchy, so they are cleared to keep a recreated view
     * from getting stale lookups.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }

    // Clears the cached view lookups.
    override fun onCleanup() {
        viewCache.clear()
    }

    /**
     * In edit mode the five tappable areas get listeners, and otherwise each listener is set to
     * null so taps do nothing. Repeated calls replace listeners rather than adding more.
     */
    private fun bindDetailEditMode(editMode: Boolean, binding: DetailsBaseBinding) {
        if (editMode) {
            binding.layout3.setOnClickListener { showLanguageSelector() }
            binding.layout.setOnClickListener { showCurrencySelector() }
            // A bill picks its sender from the clients and an invoice its recipient; the business
            // side opens the business details instead.
            binding.textView.setOnClickListener {
                // Request code 100 pairs with textView3 and 200 with textView4, so the result
                // tells which side was picked.
                if (viewModel.descriptor.type == RecurringProfileType.BILL) selectClient(binding.textView3, 100)
                else openClientDetail(binding.textView3)
            }
            binding.textView2.setOnClickListener {
                if (viewModel.descriptor.type != RecurringProfileType.BILL) selectClient(binding.textView4, 200)
                else openClientDetail(binding.textView4)
            }
            binding.layout2.setOnClickListener {
                // Nothing opens while the binding has no view model or the view model has no type.
                binding.mViewModel?.type?.let { showStatementSelector(it.toStatementType(), DueAfterListener(this)) }
            }
            // Hints follow the same side rule. A bill hints textView and any other type hints
            // textView2, with no hint on the other field. Hints are set only in edit mode, and
            // read mode leaves them unchanged.
            val bill = viewModel.descriptor.type == RecurringProfileType.BILL
            binding.textView.hint = if (bill) getString(R.string.title_select_client) else null
            binding.textView2.hint = if (bill) null else getString(R.string.title_select_client)
        } else {
            binding.layout3.setOnClickListener(null)
            binding.layout.setOnClickListener(null)
            binding.textView.setOnClickListener(null)
            binding.textView2.setOnClickListener(null)
            binding.layout2.setOnClickListener(null)
        }
    }
    // The picked client arrives in onActivityResult under requestCode.
    private fun selectClient(label: TextView, requestCode: Int) {
        // Does nothing when the fragment has no context. The label takes focus before the picker
        // opens.
        context?.also {
            label.requestFocus()
            startActivityForResult(SelectClientActivity.createIntent(it, false), requestCode)
        }
    }
    private fun bindHeaderEditMode(editMode: Boolean, binding: RadioGroupBinding) {
        if (editMode) {
            binding.radioContainer.setOnClickListener {
                showFrequencyPicker(FrequencySelectorFragment.SelectorMode.FREQUENCY)
            }
            binding.title.setOnClickListener {
                showFrequencyPicker(FrequencySelectorFragment.SelectorMode.TYPE)
            }
        } else {
            binding.radioContainer.setOnClickListener(null)
            binding.title.setOnClickListener(null)
        }
    }
    /**
     * The picker opens on the editor's current frequency type and repeat interval. The radio
     * container passes mode FREQUENCY and the title passes TYPE.
     */
    private fun showFrequencyPicker(mode: FrequencySelectorFragment.SelectorMode) {
        childFragmentManager.let { fm ->
            val frequencyType = viewModel.editor.dirty.schedule.recurringFrequencyType
            val frequencyCount = viewModel.editor.getRepeatInterval()
            FrequencySelectorFragment().apply {
                listener = frequencyListener()
                arguments = Bundle().apply {
                    putSerializable("invoicely.extras.frequency_type", frequencyType)
                    putInt("invoicely.extras.frequency_count", frequencyCount)
                    putSerializable("invoicely.extras.mode", mode)
                }
            }.show(fm, "invoicely.tags.frequency")
        }
    }
    /**
     * A new listener is made for each dialog. A picked type replaces dirty with a copy whose
     * schedule carries that type and then calls notifyChanged, while a picked option goes straight
     * to setFrequency.
     */
    private fun frequencyListener(): FrequencySelectorFragment.SelectorListener {
        return object : FrequencySelectorFragment.SelectorListener {
            override fun onFrequencyTypeSelected(type: FrequencyType) {
                viewModel.editor.dirty = viewModel.editor.dirty.copy(
                    schedule = viewModel.editor.dirty.schedule.copy(
                        recurringFrequencyType = type
                    )
                )
                viewModel.editor.notifyChanged()
            }
            override fun onFrequencySelected(option: FrequencyOption) {
                viewModel.editor.setFrequency(option)
            }
        }
    }
    /**
     * Runs once for each created profile row. The loading value drives edit mode through
     * EditModeObserver, and editable only refreshes the bindings. Both observers are tied to
     * viewLifecycleOwner, so they stop with the view.
     */
    inner class DetailBinder(
        val fragment: RecurringProfileDetailFragment
    ) : Function1<Holder<DetailsBaseBinding>, Unit> {
        override fun invoke(holder: Holder<DetailsBaseBinding>) {
            fragment.viewModel.loading
                .observe(fragment.viewLifecycleOwner, EditModeObserver(this, holder))
            fragment.viewModel.editable
                .observe(fragment.viewLifecycleOwner, RefreshObserver(holder))
        }
    }
    /**
     * Same pattern for the schedule row, whose edit mode also comes from the loading value.
     */
    inner class HeaderBinder(
        val fragment: RecurringProfileDetailFragment
    ) : Function1<Holder<RadioGroupBinding>, Unit> {
        override fun invoke(holder: Holder<RadioGroupBinding>) {
            fragment.viewModel.loading
                .observe(fragment.viewLifecycleOwner, HeaderEditModeObserver(this, holder))
            fragment.viewModel.editable
                .observe(fragment.viewLifecycleOwner, HeaderRefreshObserver(holder))
        }
    }
    /**
     * Both loading and editable only refresh the totals row. The nested list is set up once per
     * holder. The first, second and third icons open the discount, shipping and tax editors.
     */
    inner class PricingBinder(
        val fragment: RecurringProfileDetailFragment
    ) : Function1<Holder<ItemListBinding>, Unit> {
        override fun invoke(holder: Holder<ItemListBinding>) {
            fragment.viewModel.loading
                .observe(fragment.viewLifecycleOwner, ListRefreshObserver(holder))
            fragment.viewModel.editable
                .observe(fragment.viewLifecycleOwner, ListRefreshObserver(holder))
            holder.binding.apply {
                fragment.setupRecyclerView(recyclerView)
                firstIcon.setOnClickListener {
                    startEditCategory(CategoryType.DISCOUNT)
                }
                thirdIcon.setOnClickListener {
                    startEditCategory(CategoryType.TAX)
                }
                secondIcon.setOnClickListener {
                    startEditCategory(CategoryType.SHIPPING)
                }
                footerLayout.setOnClickListener { showAddItemTypeDialog() }
            }
        }
    }
    inner class EditModeObserver(
        val editor: DetailBinder,
        val holder: Holder<DetailsBaseBinding>
    ) : Observer<Any?> {
        /**
         * The observed value must be a non-null Boolean, or the cast throws.
         * executePendingBindings applies pending binding values now instead of on the next frame.
         */
        override fun onChanged(editMode: Any?) {
            editor.fragment.bindDetailEditMode(editMode as Boolean, holder.binding)
            holder.binding.executePendingBindings()
        }
    }
    inner class RefreshObserver(
        val holder: Holder<DetailsBaseBinding>
    ) : Observer<Any?> {
        /**
         * Ignores the value and only applies pending bindings.
         */
        override fun onChanged(refresh: Any?) {
            holder.binding.executePendingBindings()
        }
    }
    inner class HeaderEditModeObserver(
        val binder: HeaderBinder,
        val holder: Holder<RadioGroupBinding>
    ) : Observer<Any?> {
        /**
         * Same contract as EditModeObserver, for the schedule row.
         */
        override fun onChanged(editMode: Any?) {
            binder.fragment.bindHeaderEditMode(editMode as Boolean, holder.binding)
            holder.binding.executePendingBindings()
        }
    }
    inner class HeaderRefreshObserver(
        val holder: Holder<RadioGroupBinding>
    ) : Observer<Any?> {
        override fun onChanged(refresh: Any?) {
            holder.binding.executePendingBindings()
        }
    }
    inner class ListRefreshObserver(
        val holder: Holder<ItemListBinding>
    ) : Observer<Any?> {
        /**
         * Registered twice per totals row, once for loading and once for editable, and either
         * change flushes the bindings.
         */
        override fun onChanged(refresh: Any?) {
            holder.binding.executePendingBindings()
        }
    }
}
