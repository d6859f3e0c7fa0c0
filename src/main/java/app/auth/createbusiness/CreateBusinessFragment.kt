/*
 * Shows the create-business form, opens the keyboard on the subdomain field, and on button press
 * reads the business name, vanity URL and subdomain flag from the view model and asks it to create
 * the business. The view model is built lazily from the injected factory, so viewModelFactory must
 * be assigned before viewModel is first read. Errors the view model publishes are shown as toasts
 * while the fragment's view exists.
 */
package app.auth.createbusiness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.ui.binding.EditFormBinding
import com.galrodex.invoicely.android.R
import app.presentation.home.hideKeyboard
import app.presentation.home.showKeyboard

class CreateBusinessFragment :
    BaseFragment<EditFormBinding, CreateBusinessViewModel>() {

    override lateinit var viewModelFactory: ViewModelFactory<CreateBusinessViewModel>

    override val viewModel: CreateBusinessViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(CreateBusinessViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(
            R.layout.fragment_create_business,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<EditText>(ViewIds.subDomainEditText).showKeyboard()

        requireView().findViewById<Button>(ViewIds.createBusinessButton)
            .setOnClickListener {
                it.hideKeyboard()
                // Taps are ignored while the view model's creating flag is set, so a running
                // request is not started again.
                if (!viewModel.creating) {
                    // Unset fields are sent as empty strings rather than null.
                    val businessName = viewModel.businessName.get() ?: ""
                    val vanityUrl = viewModel.vanityUrl.get() ?: ""
                    val subdomainAllowed = viewModel.subDomainField.get()
                    viewModel.createBusiness(
                        businessName,
                        vanityUrl,
                        subdomainAllowed
                    )
                }
            }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorToast(it.message)
        }
    }
}
