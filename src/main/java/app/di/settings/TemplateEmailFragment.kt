/*
 * Hosts the template email screen: it reads the template type from the fragment arguments, hands
 * it to TemplateEmailViewModel, then reacts to the view model's loading and error LiveData. A
 * loading change rebuilds the activity's options menu, and each error is shown as a toast.
 */
package app.di.settings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DetailBinding
import app.extensions.showToast
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.bramenix.template.TemplateEmailType
import com.galrodex.invoicely.android.R
import com.galrodex.invoicely.android.data.error.ErrorMessage
import javax.inject.Inject

class TemplateEmailFragment : BaseFragment<DetailBinding, TemplateEmailViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<TemplateEmailViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (arguments?.getSerializable("invoicely.extras.template.type") as? TemplateEmailType)?.let {
            // Runs only if the arguments hold a TemplateEmailType under this key; otherwise
            // initWith is never called. Reading viewModel here creates it, so viewModelFactory
            // must already be injected.
            viewModel.initWith(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(R.layout.fragment_template_email, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added afresh when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { error: ErrorMessage ->
            context?.let {
                // Shown at the top, centred horizontally; skipped when the fragment has no
                // context.
                it.showToast(error.message, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val viewModel: TemplateEmailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TemplateEmailViewModel::class.java)
    }
}
