/*
 * Builds the sign-in screen: the sign-in button calls hideKeyboard and then
 * SignInViewModel.signIn, and each error the view model emits is shown as a toast. The button is
 * looked up once and kept in viewCache, which onDestroyView empties through onCleanup.
 */
package app.di.module.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewIds
import app.presentation.home.BaseFragment
import app.presentation.home.ViewModelFactory
import app.presentation.home.hideKeyboard
import app.ui.binding.SignInBinding
import com.galrodex.invoicely.android.R
import javax.inject.Inject

class SignInFragment : BaseFragment<SignInBinding, SignInViewModel>() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory<SignInViewModel>
    /**
     * Created on first access, after viewModelFactory has been injected.
     */
    override val viewModel: SignInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    // Views looked up by id, cleared in onCleanup()
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(R.layout.fragment_sign_in, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Checks the cache first and searches the view tree only on a miss, storing the result for
        // later lookups.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var signInButton = cache[ViewIds.signInButton]
        if (signInButton == null) {
            val root = this.view
            if (root != null) {
                signInButton = root.findViewById(ViewIds.signInButton)
                cache[ViewIds.signInButton] = signInButton
            }
        }
        (signInButton as Button).setOnClickListener { v ->
            v.hideKeyboard()
            viewModel.signIn()
        }
        // Tied to viewLifecycleOwner so the observer is removed with the view.
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorToast(it.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so views from the destroyed hierarchy are not reused.
        onCleanup()
    }

    override fun onCleanup() {
        viewCache?.clear()
    }
}
