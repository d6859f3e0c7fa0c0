/*
 * Shows one contact for editing: onCreate builds an editor descriptor from the contact id
 * argument, takes the matching editor from the view model's registry, runs an initial saveContact
 * and subscribes two observers to the editor's streams. The view then wires swipe-to-refresh back
 * to saveContact and reacts to the view model's dirty and error LiveData.
 */
package app.contact.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ViewIds
import app.contact.factory.ContactEditorRegistry.EditorDescriptor
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.RefreshableListBinding
import com.galrodex.invoicely.android.R
import app.extensions.showToast

class ContactDetailFragment : BaseFragment<RefreshableListBinding, ContactDetailFragmentViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<ContactDetailFragmentViewModel>

    /**
     * Created on first access, so viewModelFactory must be assigned before onCreate runs;
     * ViewModelProvider returns the same instance for this fragment across configuration changes.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory).get(ContactDetailFragmentViewModel::class.java)
    }

    override val viewModel: ContactDetailFragmentViewModel
        get() {
            return viewModelLazy
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument gives a null id, which makes saveContact skip the update; a
        // non-numeric string makes toLong throw.
        val id = arguments?.getString("invoicely.extras.contact.id")?.toLong()
        val descriptor = EditorDescriptor(id)
        // Order matters: saveContact reads descriptor.id and updateContact reads editor, so both
        // are set before the call.
        viewModel.descriptor = descriptor
        viewModel.editor = viewModel.contactEditorMap.getEditor(descriptor)
        viewModel.editorLiveData.set(viewModel.editor)
        viewModel.saveContact()

        viewModel.editor.apply {
            viewModel.disposables
                .add(
                    contacts.subscribe(EditorChangeObserver(viewModel))
                )

            viewModel.disposables
                .add(
                    saving.subscribe(DirtyStateObserver(viewModel))
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_contact_detail, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<SwipeRefreshLayout>(ViewIds.contactDetailSwipeToRefresh)
            .setOnRefreshListener {
                viewModel.saveContact()
            }

        // Each change of the dirty flag forces the options menu to be rebuilt.
        viewModel.isDirty.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })

        // context is null once the fragment is detached, and the error is then dropped.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { message ->
            context?.let { ctx ->
                ctx.showToast(message.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        })
    }
}
