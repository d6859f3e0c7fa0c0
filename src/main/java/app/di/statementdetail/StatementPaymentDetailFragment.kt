/*
 * Shows one statement payment and lets the user change its type and attach links, tags and files.
 * onCreate reads the payment's local id, statement hash and statement type from the arguments,
 * gets the matching editor from the registry, stores it on the view model and starts a reload. It
 * also subscribes to the editor so that its edited flag feeds isSaving and its saving stream feeds
 * loadingState. onViewCreated wires swipe-to-refresh to the same reload, enables the type picker
 * only while isSaving is true, and shows view model errors as toasts.
 */
package app.di.statementdetail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.di.statementdetail.ContactViewModel.Companion.getEditor
import app.extensions.showToast
import app.presentation.home.ViewModelFactory
import app.presentation.settings.resources.PaymentTypeSelectorFragment
import app.statement.payment.StatementPaymentEditorRegistry
import app.taglink.FileAddListener
import app.taglink.TagLinkFileFragment
import app.tracker.model.LinkDialog
import app.ui.binding.FilterChipsBinding
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.model.PaymentType
import com.galrodex.invoicely.android.data.model.StatementType
import javax.inject.Inject

@Suppress("TooManyFunctions")
class StatementPaymentDetailFragment :
    TagLinkFileFragment<FilterChipsBinding, ContactViewModel>() {
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<ContactViewModel>

    override val viewModel: ContactViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateLayout(R.layout.fragment_statement_payment_detail, inflater, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local id may be absent; it goes into the descriptor as null, and updatePayment then
        // fetches nothing.
        val localId = arguments?.getString(INTENT_EXTRA_STATEMENT_PAYMENT_LOCAL_ID)
        val statementHash = arguments?.getString(INTENT_EXTRA_STATEMENT_PAYMENT_STATEMENT_HASH)
        val statementType =
            arguments?.getSerializable(INTENT_EXTRA_STATEMENT_PAYMENT_TYPE) as? StatementType
        // Hash and type are required; without either, creation fails with IllegalStateException.
        if (statementType == null || statementHash == null)
            error("No comment type or statement hash passed")

        viewModel.let { viewModel ->
            val descriptor =
                StatementPaymentEditorRegistry.StatementPaymentDescriptor(localId, statementHash, statementType)
            viewModel.descriptor = descriptor
            val editor = viewModel.paymentEditorMap.getEditor(descriptor)
            viewModel.editor = editor
            // The same editor instance is stored under both properties, so changes made through
            // either one affect the same object.
            viewModel.baseEditor = editor
            viewModel.editorState.set(editor)

            viewModel.updatePayment()

            viewModel.disposables.add(
                editor.state.subscribe {
                    viewModel.savingState.value = viewModel.getEditor().edited
                    viewModel.editorState.notifyChange()
                }
            )
            viewModel.disposables.add(
                editor.saving.subscribe {
                    viewModel.loadingState.set(it)
                }
            )

            // Looks up stored info for the editor's current files, sending -1 for a file without
            // an id; the callback resets the editor with the returned list.
            viewModel.updateFilesInfo(viewModel.getEditor().currentItem.files.map { it.id ?: -1L }) { files ->
                viewModel.getEditor().reset(
                    viewModel.getEditor().currentItem.copy(files = files)
                )
            }
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        view.findViewById<SwipeRefreshLayout>(ViewIds.statementPaymentDetailSwipeToRefresh).apply {
            setOnRefreshListener {
                viewModel.updatePayment()
            }
        }
        // LiveData delivers its latest value when observation starts, so the type click handler
        // matches a value set back in onCreate; the options menu is rebuilt on every change.
        viewModel.isSaving.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
            val typeView = requireView().findViewById<TextView>(ViewIds.statementPaymentDetailTypeValue)
            if (it) {
                typeView.setOnClickListener {
                    // Throws if the dirty copy has no type; the current type is passed so the
                    // selector can mark it.
                    val currentType = viewModel.getEditor().dirty.type!!
                    val listener = object : PaymentTypeSelectorFragment.PaymentTypeSelectedListener {
                        override fun onPaymentTypeSelected(type: PaymentType) {
                            viewModel.getEditor().let { editor ->
                                editor.dirty = editor.dirty.copy(type = type)
                                editor.refresh()
                            }
                        }
                    }
                    PaymentTypeSelectorFragment().apply {
                        this.listener = listener
                        arguments = Bundle().apply {
                            putSerializable(INTENT_EXTRA_SELECTED_TYPE, currentType)
                        }
                    }.show(childFragmentManager, TAG_PAYMENT_TYPE_SELECTOR)
                }
            } else {
                // Without unsaved edits the type value cannot be tapped.
                typeView.setOnClickListener(null)
            }
        }
        viewModel.errors.observe(viewLifecycleOwner) { errorMessage ->
            // show the error message to the user
            context?.let { it.showToast(errorMessage.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL) }
        }

        requireView().findViewById<ImageView>(ViewIds.paymentDetailButtonAddLink).setOnClickListener {
            LinkDialog().apply {
                // Links created in the dialog are handed back through this fragment.
                createListener = FileAddListener(this@StatementPaymentDetailFragment)
            }.show(this.childFragmentManager, TAG_ADD_LINK)
        }
        requireView().findViewById<ImageView>(ViewIds.paymentDetailButtonAddTag).setOnClickListener {
            openTagPicker()
        }
        requireView().findViewById<ImageView>(ViewIds.paymentDetailButtonAddFile).setOnClickListener {
            attachFile()
        }
    }

    /**
     * Argument keys read in onCreate, the key under which the current type is passed to the
     * selector, and tags for the child dialogs.
     */
    private companion object {
        const val INTENT_EXTRA_STATEMENT_PAYMENT_LOCAL_ID = "invoicely.extras.statement_payment.local_id"
        const val INTENT_EXTRA_STATEMENT_PAYMENT_STATEMENT_HASH = "invoicely.extras.statement_payment.statement_hash"
        const val INTENT_EXTRA_STATEMENT_PAYMENT_TYPE = "invoicely.extras.statement_payment.type"
        const val INTENT_EXTRA_SELECTED_TYPE = "invoicely.extra.selected_type"
        const val TAG_PAYMENT_TYPE_SELECTOR = "invoicely.tag.statement_payment.type_selector"
        const val TAG_ADD_LINK = "invoicely.tag.statement_payment.link"
    }
}
