/*
 * Bottom-sheet base that injects itself in onCreate. Subclasses call inflateBinding from
 * onCreateView to inflate their layout and bind the view model.
 */
package app.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

abstract class BaseBottomSheetFragment<B : ViewDataBinding, VM : ViewModel> : BottomSheetDialogFragment(), ViewModelHost<VM> {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Not attached to the container, because the fragment returns the root and the framework
     * attaches it.
     */
    fun inflateBinding(layoutResId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // 10 is the binding variable id of the view model
        binding.setVariable(10, viewModel)
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }
}
