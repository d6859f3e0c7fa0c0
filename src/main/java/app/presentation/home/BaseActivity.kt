/*
 * Activity base that injects itself and then binds a data-binding layout to its view model.
 */
package app.presentation.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import dagger.android.AndroidInjection

abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity(), ViewModelHost<VM> {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the factory exists before anything reads viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    fun bindLayout(layoutID: Int) {
        binding = DataBindingUtil.setContentView(this, layoutID)
        // 10 is the binding variable id of the view model
        binding.setVariable(10, viewModel)
        // Applies the bindings at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
