package app.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment(), ViewModelHost<VM> {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Releases what a subclass keeps for its view; subclasses call it when their view goes.
     */
    open fun onCleanup() {}

    /**
     * Uses context, which is null once the fragment is detached.
     */
    fun showErrorToast(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Not attached to container, because the fragment manager adds the returned root itself.
     */
    fun inflateBinding(layoutResId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // 10 is the binding variable id of the view model
        binding.setVariable(10, viewModel)
        // Lets LiveData in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }
}
