/*
 * Shows the set-new-password form for a reset that already has a token. onCreate copies the token
 * from the fragment arguments into the view model. A button tap sends the view model's newPassword
 * to resetPassword, and errors the view model emits become toasts.
 */
package app.di.module.alerts.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.hideKeyboard
import app.ui.binding.SetPasswordBaseBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

class SetNewPasswordFragment : BaseFragment<SetPasswordBaseBinding, SetNewPasswordViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<SetNewPasswordViewModel>

    override val viewModel: SetNewPasswordViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(SetNewPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching viewModel here builds it, so viewModelFactory must be injected by now. If there
        // is no argument under this key, the lateinit token stays unset. The later reset call then
        // fails inside runCatching and appears as an error toast.
        arguments?.getString("invoicely.extras.reset_token")?.let { viewModel.resetToken = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(R.layout.fragment_set_new_password, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.setPasswordButton).setOnClickListener {
            it.hideKeyboard()
            with(viewModel) { resetPassword(newPassword) }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showErrorToast(it.message)
        })
    }
}
