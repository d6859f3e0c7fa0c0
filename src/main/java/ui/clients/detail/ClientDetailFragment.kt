/*
 * Fragment for viewing and editing one client or business. onCreate builds a descriptor from the
 * arguments, binds the matching editor, fetches the entity and subscribes to editor updates, in
 * that order. onViewCreated wires the screen to the view model. Pull-to-refresh refetches the
 * entity. The loading stream switches edit mode on and off, turning the language, currency and
 * country pickers on or off. The custom field list is bound to the view model's items. The phone,
 * mail and add-field actions read and change editor.dirty, the unsaved copy of the entity.
 */
package ui.clients.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.callPhone
import app.extensions.dp
import app.extensions.sendEmail
import app.extensions.toastLong
import app.clients.EditableCustomField
import app.clients.EntityType
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.BusinessListBinding
import app.ui.binding.ImageInputBinding
import app.ui.widget.BottomSpacingDecoration
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.CustomField
import com.galrodex.invoicely.android.data.toEditableCustomField
import javax.inject.Inject

/**
 * Expects the arguments "invoicely.extras.entity.type" and, for an existing entity,
 * "invoicely.extras.client.local_id".
 */
class ClientDetailFragment : BaseFragment<BusinessListBinding, ClientDetailViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ClientDetailViewModel>
    /**
     * Scoped to this fragment and built by the injected factory, so the factory must be set before
     * the view model is first read.
     */
    override val viewModel: ClientDetailViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the entity type argument is missing, so callers must always pass it.
        val actualEntityType = arguments?.getSerializable("invoicely.extras.entity.type") as EntityType
        // A null local id goes into the descriptor as is; isNew then decides whether the help
        // block shows.
        val item = viewModel.initializeDescriptor(
            arguments?.getString("invoicely.extras.client.local_id"),
            actualEntityType
        )
        // The editor must be bound before updateEntity and subscribeToEditor, which both act on
        // it.
        viewModel.bindEditor(item)
        // The help block shows only for an entity that already has a saved record.
        viewModel.setNeedHelpVisible(!item.isNew)
        // For a new entity this returns at once, because updateEntity skips new descriptors.
        viewModel.updateEntity()
        viewModel.subscribeToEditor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through the base class, which binds it to the view model.
        return inflateBinding(R.layout.fragment_client_detail, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh refetches the entity. A fetch that is already running, or a new entity,
        // makes the call do nothing.
        view.findViewById<SwipeRefreshLayout>(ViewIds.clientDetailSwipeToRefresh).setOnRefreshListener {
            viewModel.updateEntity()
        }

        // The value is treated as edit mode: pickers respond only while editing and their
        // listeners are cleared otherwise.
        viewModel.loading.observe(viewLifecycleOwner) { editMode ->
            // The binding hides the phone and e-mail buttons while editing; their words go with them.
            for (id in intArrayOf(ViewIds.clientDetailPhoneButton, ViewIds.clientDetailMailButton)) {
                (view.findViewById<View>(id).parent as View).visibility = if (editMode) View.GONE else View.VISIBLE
            }
            activity?.invalidateOptionsMenu()
            // The menu is invalidated on every change so its actions follow the current mode.
            if (editMode) {
                // The containers are looked up as nullable, so a layout without one of them is
                // simply skipped.
                view.findViewById<LinearLayout?>(ViewIds.clientDetailLanguageContainer)
                    ?.setOnClickListener {
                        // The popup is anchored at the tapped container, and the chosen code goes
                        // straight into the editor's dirty copy.
                        viewModel.languageMenuFactory.create(it) { newLanguageCode ->
                            viewModel.changeLanguage(newLanguageCode)
                        }
                    }
                view.findViewById<LinearLayout?>(ViewIds.clientDetailCurrencyContainer)
                    ?.setOnClickListener {
                        // The current dirty value is passed so the picker opens on the unsaved
                        // choice, not the stored one.
                        context?.currencySelectorPlugin(
                            this,
                            viewModel.editor.dirty.currency,
                            viewModel::changeCurrency
                        )
                    }
                // Opens on the unsaved country code, for the same reason as the currency picker.
                view.findViewById<LinearLayout?>(ViewIds.clientDetailCountryContainer)
                    ?.setOnClickListener {
                        context?.countrySelectorPlugin(
                            this,
                            viewModel.editor.dirty.countryCode,
                            viewModel::changeCountry
                        )
                    }
            } else {
                // Removing the listeners means a tap outside edit mode does nothing, instead of
                // opening a picker whose choice would alter the dirty copy.
                view.findViewById<LinearLayout?>(ViewIds.clientDetailLanguageContainer)
                    ?.setOnClickListener(null)
                view.findViewById<LinearLayout?>(ViewIds.clientDetailCurrencyContainer)
                    ?.setOnClickListener(null)
                view.findViewById<LinearLayout?>(ViewIds.clientDetailCountryContainer)
                    ?.setOnClickListener(null)
            }
        }
        // The saving state follows the editor's loading, and the menu is rebuilt so its actions
        // match it.
        viewModel.saving.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // Each error event is shown once as a long toast; it is dropped if the fragment is no
        // longer attached to a context.
        viewModel.errors.observe(viewLifecycleOwner) { errorMessage ->
            context?.toastLong(errorMessage.message)
        }

        view.findViewById<ImageView?>(ViewIds.clientDetailPhoneButton)?.setOnClickListener {
            // Uses the dirty phone number, so an edited but unsaved number is dialed.
            context?.callPhone(viewModel.editor.dirty.phoneNumber)
        }
        view.findViewById<ImageView?>(ViewIds.clientDetailMailButton)?.setOnClickListener {
            // Uses the unsaved e-mail address, in the same way as the phone button.
            context?.sendEmail(viewModel.editor.dirty.email)
        }

        view.findViewById<RecyclerView?>(ViewIds.clientDetailCustomFieldsList)?.apply {
            // The list sits inside the detail scroll, so its own nested scrolling is turned off.
            isNestedScrollingEnabled = false
            // Adds 4 dp of spacing below each custom field row.
            addItemDecoration(BottomSpacingDecoration(itemSpacing))
            // The adapter draws its rows from viewModel.items, which is the view model's
            // itemsAsyncList.
            val clientItemAdapter = com.github.nitrico.lastadapter.LastAdapter(viewModel.items, 6, false)
            // Each custom field row is bound through HolderBinder
            val binder = com.github.nitrico.lastadapter.Type<ImageInputBinding>(R.layout.item_client_detail_custom_field, null)
                .apply { onCreate(HolderBinder(this@ClientDetailFragment)) }
            // Rows are matched by item class; only EditableCustomField items get this binder.
            clientItemAdapter.map(EditableCustomField::class.java, binder)
            adapter = clientItemAdapter
        }

        // The new field goes through the editor, which then emits it to the item subscription;
        // that subscription refreshes the list.
        view.findViewById<LinearLayout>(ViewIds.clientDetailAddCustomField).setOnClickListener {
            viewModel.editor.updateCustomFields {
                // Adds a blank field for the user to fill in; it is kept only if the editor is
                // saved.
                add(CustomField("", "").toEditableCustomField())
            }
        }
    }

    /**
     * itemSpacing is converted with the dp extension when the companion loads.
     */
    companion object {
        /**
         * Converted once when the companion loads and shared by every instance.
         */
        private val itemSpacing = 4.dp
    }

}
